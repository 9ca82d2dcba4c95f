/*
 * Carries one abandon-task reason: its source type, id, message and status.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (试玩任务-放弃任务)
 */
public class AbandonTaskReasonEntity extends BaseEntity {

    public int sourceType;
    public int reasonId;
    public String reasonMsg;
    public int status;

}
