package com.lorvoza.flqk.answer.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * The category of a quiz question, such as 地理知识.
 */
public class AnswerTypeEntity extends BaseEntity {

    /**
     * 类型名
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
