/*
 * A flat public-field record that links an order and an ad to one instruction's title, content and
 * picture; picWidth and picLength hold the picture size as ints.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplGonglueEntity extends BaseEntity {
    public int orderId;
    public int adId;
    public String adTitle;
    public int instructionId;
    public String instructionTitle;
    public String instructionContent;
    public String instructionPic;
    public String comment;
    public int status;
    public int instructionType;
    public int picWidth;
    public int picLength;
}
