/*
 * Carries a single message string parsed from a response.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWGetRewardEntity extends BaseEntity {

    public String message;

}
