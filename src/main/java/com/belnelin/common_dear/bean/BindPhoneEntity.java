package com.belnelin.common_dear.bean;

/**
 * Whether the account must bind a phone first.
 */
public class BindPhoneEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public boolean needBindPhone;
}
