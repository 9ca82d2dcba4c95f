/*
 * Groups the ids and status of one review submission with a list of ReqShenheItemEntity detail
 * items.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class ReqShenheEntity extends BaseEntity {
    public int adId;//广告id
    public int stepId;//步骤id
    public int userId;//使用者id
    public int status;//审核状态   1通过  2拒绝
    public List<ReqShenheItemEntity> adExDetails;
}
