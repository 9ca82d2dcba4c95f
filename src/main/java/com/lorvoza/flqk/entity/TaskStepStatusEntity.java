/*
 * One step's title with three selection flags, all false by default.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskStepStatusEntity extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public boolean isSelect; // 是否已完成
    public boolean rightSelect;
    public boolean leftSelect;
    public String stepTitle; // 每一步的操作
}
