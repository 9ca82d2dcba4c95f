package com.belnelin.common_dear.bean;

/**
 * The tips shown around a reward video: before it plays and when it ends early.
 */
public class CommenCSJToastEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String firstTip;
    public String lastTips;
}
