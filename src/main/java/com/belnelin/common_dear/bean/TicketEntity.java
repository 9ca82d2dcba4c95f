package com.belnelin.common_dear.bean;

/**
 * 奖励卡: a voucher and its amount.
 */
public class TicketEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public float voucherNum;
}
