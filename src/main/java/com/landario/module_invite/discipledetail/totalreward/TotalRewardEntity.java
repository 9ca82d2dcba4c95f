/*
 * One entry of the reward list: a time label, income sum, disciple count, valid invites and
 * expected income.
 */
package com.landario.module_invite.discipledetail.totalreward;

import com.belnelin.common_dear.bean.BaseEntity;

public class TotalRewardEntity extends BaseEntity {

    public String time;
    public float sum;//收益总和
    public int count;//徒弟个数
    public int validNumAll;//有效邀请总数
    public float waitNum;//预计收益
}
