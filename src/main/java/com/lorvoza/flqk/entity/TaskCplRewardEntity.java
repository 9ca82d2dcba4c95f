package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCplRewardEntity extends BaseEntity {

    /**
     * stepType runs from 1 to 7 and status from 1 to 3. Ints read 0 when absent.
     */
    public int stepType;//  1、打开应用市场   2：点击下载   3：安装   4：启动游戏    5：分享    6：激活    7：打开应用
    public int status;//步骤状态 1，已开始，2，已完成，3：被拒绝,通过
    public int stepId;//步骤id
    public float mediaUserReward;//步骤媒介提供金额
    public float hostReward;//步骤任务者获得金额
    public int adId;//任务id
    public String describle;//描述
    public String comment;//步骤后填上来的备注
    public boolean hasWX;
    public float extra;//额外收获的卡年提供的奖励
    public float cardMoney;
    /**
     * The explicit 0 equals the int default.
     */
    public int clickCount = 0;
    public long clickTime;
    public int pos;
}
