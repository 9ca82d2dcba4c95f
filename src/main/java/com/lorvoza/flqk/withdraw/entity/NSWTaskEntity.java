/*
 * One task row: id, counts, type, claim status and cash reward; taskType chooses its view in
 * NSWTaskAdapter.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.NumberUtils;

public class NSWTaskEntity extends BaseEntity {

    // 任务id
    public int modelId;

    //总数量
    public int num;

    //已完成数量
    public int doneNum;

    // 任务类型
    public int taskType;

    // 领取状态
    public int status;

    public float cashReward;

    /**
     * Multiplies the total count by point before NumberUtils formats the result; num 5 with point
     * 0.2f gives about 1.0.
     */
    public String getSum(float point) {
        return NumberUtils.sumFloatsToString(num * point);
    }

}
