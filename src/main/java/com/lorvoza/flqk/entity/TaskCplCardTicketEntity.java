/*
 * Keeps gold vouchers as a TicketEntity list and fixed vouchers as a HashMap from Integer keys to
 * Float values.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TicketEntity;

import java.util.HashMap;
import java.util.List;

public class TaskCplCardTicketEntity extends BaseEntity {
    public List<TicketEntity> goldVochersList; // 金卡
    public HashMap<Integer, Float> fixVochersMap; // 普通卡
}
