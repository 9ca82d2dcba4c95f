/*
 * Sorts reward steps into three TaskCplRewardEntity lists, experience, fuliExperience and
 * recharge, each beside an icon string, plus a topReward list of RushRewardEntity.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TaskCplRewardTypeEntity extends BaseEntity {
    public String headIcon;
    public List<TaskCplRewardEntity> experience;//0
    public String fuliIcon;
    public List<TaskCplRewardEntity> fuliExperience;//3
    public String expIcon;
    public List<TaskCplRewardEntity> recharge;//1
    public String rechargeIcon;
    public List<RushRewardEntity> topReward;//2
}
