/*
 * One task category: a numeric type id, a display name and an icon string.
 */
package com.cyrilia.module_task.taskcpl;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCateEntity extends BaseEntity {
    public int typeId;
    public String typeName;
    public String icon;
}
