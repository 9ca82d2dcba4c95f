/*
 * Holds three independent text fields on top of BaseEntity, each with a plain getter and setter;
 * none are checked, combined or defaulted, so any may be null until set.
 */
package com.landario.module_project.my.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NoticeEntity extends BaseEntity {
    private String content;
    private String noticeContent;
    private String statusContent;

    public String getContent() {
        return content;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }
}
