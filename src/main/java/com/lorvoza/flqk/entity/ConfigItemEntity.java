/*
 * Holds one configuration entry as a string key and a string value.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ConfigItemEntity extends BaseEntity {
    public String contentKey;
    public String contentValue;
}
