package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * jumpData (BaseEntity's) is a raw String here rather than a JumpDataEntity.
 */
public class SignFiveListEntity extends BaseEntity {
    public String logo;
    public String title; //名字
    public float reward; //返回金额
    public String describle; //描述
    public int adId; //广告id
}
