/*
 * Pairs a title, a description, a version and a reward with a list of RushRewardRecordEntity rows;
 * TaskCplRewardTypeEntity holds these as topReward.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class RushRewardEntity extends BaseEntity {
    public String title;
    public int newVersion;
    public String description;
    public float mediaUserReward;
    public List<RushRewardRecordEntity> records;
}
