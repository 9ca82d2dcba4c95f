package com.lorvoza.flqk.ksvideo.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/****
 * 视频福利红包
 **/
public class VideoEntity extends BaseEntity {
    /**
     * Unset numbers read 0 and msg reads null until filled.
     */
    public int needCircleNum;/*滑动次数*/
    public int lun;/*轮次*/
    public int bigHongbao;/*红包数量*/
    public int currentNum;/*当前未领取之前的数量*/
    public String msg;/*提示*/
}
