/*
 * Response body that getAllData parses into public fields and that allData carries to the UI. The
 * two long fields use LongTypeAdapter through Gson's @JsonAdapter.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class NSWAllEntity extends BaseEntity {
    public boolean popOpenWin;// 弹窗
    public int expireAddHour;

    /**
     * Gson reads this field through LongTypeAdapter instead of its default long handling.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long expireMilliSecond;
    public float restCash;
    public float restStepReward;
    public int stepNo;
    public List<Integer> oneAdList;
    public List<Integer> twoAdList;
    public List<NSWTaskEntity> taskRecords;
    public List<NSWDayEntity> stepRecords;

    @JsonAdapter(LongTypeAdapter.class)
    public long activityExpireDate;// 活动结束时间
}
