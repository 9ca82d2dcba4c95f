/*
 * Two public counts, signed-in days and tickets, both zero until set.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class SignTicketNumAndCountEntity extends BaseEntity {
    public int sign; //已签到天数
    public int ticket; //卡券张数
}
