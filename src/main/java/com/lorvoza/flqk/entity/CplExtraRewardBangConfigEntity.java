/*
 * Carries an existence flag and a picture info string, both public.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 是否弹窗
 */
public class CplExtraRewardBangConfigEntity extends BaseEntity {


    public boolean exist;
    public String picInfo;
}
