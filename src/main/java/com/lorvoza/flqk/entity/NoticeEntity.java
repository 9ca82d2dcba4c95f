/*
 * Carries three separate strings, content, noticeContent and statusContent, with plain accessors;
 * none is derived from another, and each stays null until its setter runs.
 */
package com.lorvoza.flqk.entity;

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

    /**
     * The setters store each reference as it is given, with no trimming and no null check.
     */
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
