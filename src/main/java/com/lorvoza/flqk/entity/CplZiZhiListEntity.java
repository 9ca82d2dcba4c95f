/*
 * One name-value qualification row with an integer sort key.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (赚钱-热门应用-查看资质-list)
 */
public class CplZiZhiListEntity extends BaseEntity {
    public String name;
    public String value;
    public int sort;
}
