package com.belnelin.common_dear.bean;

/**
 * The game account message of a CPL task.
 */
public class TaskCplAccountEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String accountMsg;
}
