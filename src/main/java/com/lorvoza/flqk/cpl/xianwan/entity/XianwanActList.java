package com.lorvoza.flqk.cpl.xianwan.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * The navigation entries of a Xianwan game.
 */
public class XianwanActList extends BaseEntity {
    public List<ActBean> navigation;
}
