package com.belnelin.common_dear.bean;

/**
 * 配置: one key/value pair of the server's config list.
 */
public class ConfigEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private String contentKey;
    private String contentValue;

    public String getContentKey() {
        return contentKey;
    }

    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }
}
