/*
 * Data holder for invite income amounts (today, all, waiting) and recommended and valid user
 * counts, today and overall.
 */
package com.lorvoza.flqk.invite.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class InviteRecomEntity extends BaseEntity {

    public float incomeToday;
    public float incomeAll;
    public float incomeWaitAll;
    public int recomNumToday;
    public int recomNumAll;
    public int validNumToday;
    public int validNumAll;
}
