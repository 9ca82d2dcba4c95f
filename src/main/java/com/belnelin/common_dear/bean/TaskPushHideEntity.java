package com.belnelin.common_dear.bean;

/**
 * A pushed task hidden until disposeAt (ms).
 */
public class TaskPushHideEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int adId;
    public long disposeAt;
    public int weightUsed;
}
