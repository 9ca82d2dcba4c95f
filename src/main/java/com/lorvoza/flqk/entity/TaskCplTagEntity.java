/*
 * A tag's text content and its color, both stored as strings.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplTagEntity extends BaseEntity {
    public String content;
    public String color;
}
