package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 数据调整变更，得到下次的显示时间
 */
public class CpaNextStayTaskEntity extends BaseEntity {
    /**
     * "commonPagePopTime": 首页弹窗时间
     * "exPagePopTime": 子页面弹窗时间
     * "exTaskPagePopTime": 提交页面弹窗时间
     * "force": 弹窗未关闭，再次返回
     */
    public int commonPagePopTime;
    /**
     * This field and the next two are covered by the note on commonPagePopTime.
     */
    public int exPagePopTime;
    public int exTaskPagePopTime;
    public boolean force;
}
