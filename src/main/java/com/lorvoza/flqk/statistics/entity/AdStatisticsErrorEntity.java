/*
 * Pairs an ad upload record with the AdCallback that belongs to it.
 */
package com.lorvoza.flqk.statistics.entity;

import ad.AdCallback;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdStatisticsErrorEntity extends BaseEntity {
    public AdUploadEntity entity;
    public AdCallback callBack;
}
