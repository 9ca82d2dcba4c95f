/*
 * Holds own-ad counts and two ID lists, which CashModel.loadOurAdDoneInfo loads.
 */
package com.landario.module_project.cash;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class OurAdHadDoneInfoEntity extends BaseEntity {
    public int needNum;//需要观看的自有广告数量
    public int doneNum;//已看自有广告数量
    public List<Integer> oneAdList;//一档自有广告ID列表
    public List<Integer> twoAdList;//二档自有广告ID列表
}
