package com.belnelin.common_dear.bean;

/**
 * 推啊配置: the turntable page url.
 */
public class TuiaConfigEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String turntable;
}
