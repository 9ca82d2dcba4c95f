/*
 * A public-field record of one sign-in red packet: id, amount, ticket cost, status, image, time
 * values and day number.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignHongbaoEntity extends BaseEntity {
    public int id;
    public float money;
    public int costTask; //消耗卡券数量
    public int status; //状态
    public String img; //图片
    public long createTime;
    public String showDay;
    public int signStatus;
    public int day; //返回 1-28
}
