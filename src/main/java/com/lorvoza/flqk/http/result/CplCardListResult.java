/*
 * Holds a single TaskCplCardTicketEntity, not a list, as its data payload.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskCplCardTicketEntity;

public class CplCardListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TaskCplCardTicketEntity data;
}
