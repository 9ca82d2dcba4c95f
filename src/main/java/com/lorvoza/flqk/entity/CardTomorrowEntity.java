/*
 * Carries a flag, a float amount and a list of tickets, all as public fields.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.List;

public class CardTomorrowEntity extends BaseEntity {
    public boolean havaV;
    public float num;
    public List<TicketEntity> adVouchers;
}
