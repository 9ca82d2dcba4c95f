/*
 * Remaining seconds and a status, both public ints that default to zero.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskTimeEntity extends BaseEntity {
    public int remainderSec;
    public int status;
}
