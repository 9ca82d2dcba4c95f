/*
 * Holds a single public int, remainTime, which defaults to zero.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReceiveTaskEntity extends BaseEntity {
    public int remainTime; //剩余时间
}
