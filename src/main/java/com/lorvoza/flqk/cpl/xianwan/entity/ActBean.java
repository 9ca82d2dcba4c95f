package com.lorvoza.flqk.cpl.xianwan.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One navigation entry of a Xianwan game: its plugin code and the link it opens.
 */
public class ActBean extends BaseEntity {
    public String code;
    public String navigationLink;
}
