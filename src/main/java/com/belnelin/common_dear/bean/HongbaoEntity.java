package com.belnelin.common_dear.bean;

/**
 * 红包: one red packet of the invite page.
 */
public class HongbaoEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int hongbaoId;
    /** 0 unopened, 1 opened */
    public int status;
    public float lingqian;
    public String tips;
    public String createTime;
}
