/*
 * One row of the reward list, handed to each row's data binding.
 */
package com.lorvoza.flqk.invite.totalreward;

import com.belnelin.common_dear.bean.BaseEntity;

public class TotalRewardEntity extends BaseEntity {

    public String time;
    public float sum;
    public float waitNum;
    public int count;
    public int validNumAll;
}
