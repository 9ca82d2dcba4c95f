/*
 * Describes one bubble: its id, gold amount, description, status, countdown seconds and type, plus
 * a nested configuration object. All of these are read and written through plain getters and
 * setters.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;

/**
 * 气泡实体类
 */
public class BubbleEntity extends BaseEntity {
    /**
     * id
     */
    private int id;
    /**
     * 金币数量
     */
    private int goldNum;
    /**
     * 气泡描述
     */
    private String comment;
    /**
     * 气泡状态
     */
    private int status;
    /**
     * 下一次显示倒计时秒数
     */
    private int nextTimeSecond;
    /**
     * 气泡类型
     */
    private int bubbleType;

    /**
     * The only object-typed field besides the description string. It stays null unless
     * setMyConfigData is called.
     */
    private MyConfigEntity myConfigData;

    public int getId() {
        return id;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getComment() {
        return comment;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Whole seconds only, since the field is an int.
     */
    public int getNextTimeSecond() {
        return nextTimeSecond;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    /**
     * Returns the stored reference directly, so changes made through it show up in this bubble.
     */
    public MyConfigEntity getMyConfigData() {
        return myConfigData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNextTimeSecond(int nextTimeSecond) {
        this.nextTimeSecond = nextTimeSecond;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public void setMyConfigData(MyConfigEntity myConfigData) {
        this.myConfigData = myConfigData;
    }
}
