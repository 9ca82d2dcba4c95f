/*
 * Four public int fields that default to zero, so a sort that is never set reads as its 0 option.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReissueTicketEntity extends BaseEntity {
    public int consumeTaskNum;//消耗任务数量
    public int doneTaskNum;//完成任务数量
    public int sort;//0 重新接单，1查看排名
    public int status; // 重试后的状态
}
