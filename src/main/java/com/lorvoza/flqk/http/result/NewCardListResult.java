/*
 * Holds a list of TicketEntity items from the common library as data, beside the status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TicketEntity;

import java.util.List;

public class NewCardListResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<TicketEntity> data;
}
