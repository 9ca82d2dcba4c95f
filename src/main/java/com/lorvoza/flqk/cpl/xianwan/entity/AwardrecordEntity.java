package com.lorvoza.flqk.cpl.xianwan.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One row of an activity's ranking: rank, member id and money (such as "5元").
 */
public class AwardrecordEntity extends BaseEntity {
    public String arank;
    public String merid;
    public String money;
}
