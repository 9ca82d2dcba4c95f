/*
 * One day's sign-in entry: a day string, a nickname, a status code and a reward.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignDayEntity extends BaseEntity {
    public String day; //1
    public String nickName;
    public int status; //-1未签到 0可补签 1已签到 2未领取红包 3已领取红包
    public float reward; //红包金额

    /**
     * Leaves status at 0, which the status comment lists as "can make up the sign-in", not -1.
     */
    public SignDayEntity() {
    }


    /**
     * Sets only day, status and reward; nickName stays null.
     */
    public SignDayEntity(String day, int status, float reward) {
        this.day = day;
        this.status = status;
        this.reward = reward;
    }
}
