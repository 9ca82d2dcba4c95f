/*
 * Holds a list of ReissueTicketEntity items as data, with the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.ReissueTicketEntity;

import java.util.List;

public class ReissueTicketResult extends BaseResult {

    public List<ReissueTicketEntity> data;
}
