/*
 * Carries the data for a continue-or-not popup: ad id, type codes, first-step reward, totals, VIP
 * bonus, title and logo.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 其他接口正在做，是否继续的弹窗
 */
public class DoningDialogEntity extends BaseEntity {
    public int adId;
    public int easyAd;
    public float firstStepReward;
    public int firstStepType;
    public boolean havaGetUndo;
    public float incomeAll;
    public float vipAdd;
    public String title;
    public String logo;
}
