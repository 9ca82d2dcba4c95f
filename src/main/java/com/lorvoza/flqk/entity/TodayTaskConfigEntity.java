/*
 * A popup interval in minutes and a give-up flag.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayTaskConfigEntity extends BaseEntity {
    public int popTime; //弹框时距(分钟)
    public boolean giveUpOn; //放弃是否窒息
}
