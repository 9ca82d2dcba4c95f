/*
 * Holds one CplExtraRewardBangConfigEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CplExtraRewardBangConfigEntity;

/**
 * 赚钱任务悬浮窗榜单排名活动 排名信息 榜单内容
 */
public class CplExtraRewardBangConfigResult extends BaseResult {

    public CplExtraRewardBangConfigEntity data;
}
