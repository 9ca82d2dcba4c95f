package com.belnelin.common_dear.bean;

/**
 * 我的页配置: one entry of the "my" page list.
 */
public class MyConfigEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private int id;
    private int status;
    private String title;
    private String subTitle;
    private String comment;
    private String buttonName;
    private String aim;
    private String configData;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getAim() {
        return aim;
    }

    public String getConfigData() {
        return configData;
    }
}
