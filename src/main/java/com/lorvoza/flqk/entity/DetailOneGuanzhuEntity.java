/*
 * Holds a total count, a followed flag and a progress number for one follow task.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (试玩任务-单独关注)
 */
public class DetailOneGuanzhuEntity extends BaseEntity {
    public int allNum;
    public boolean haveGuanzhu;
    public int process;
}
