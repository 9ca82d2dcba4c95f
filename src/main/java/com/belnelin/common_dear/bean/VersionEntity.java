package com.belnelin.common_dear.bean;

/**
 * 版本: the newest version, its download url, tips and whether the update is forced (hard 1).
 */
public class VersionEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private int code;
    private int hard;
    private String url;
    private String tips;

    public int getCode() {
        return code;
    }

    public int getHard() {
        return hard;
    }

    public String getUrl() {
        return url;
    }

    public String getTips() {
        return tips;
    }
}
