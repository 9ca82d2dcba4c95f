/*
 * A tag with text content and a color string, kept as public fields.
 */
package com.cyrilia.module_task.taskcpl;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplTagEntity extends BaseEntity {
    public String content;
    public String color;
}
