/*
 * Extends JumpDataEntity rather than BaseEntity, adding a user's nickname, face url, amount and a
 * long timestamp.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.JumpDataEntity;

public class SignBannerEntity extends JumpDataEntity {
    public String nickName; // 用户昵称
    public String faceUrl; // 用户头像
    public float money; // 提现金额
    public long updateTime; // 时间戳
}
