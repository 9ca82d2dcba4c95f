/*
 * Holds one SignTicketNumAndCountEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.SignTicketNumAndCountEntity;

public class SignCardNumResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public SignTicketNumAndCountEntity data;

}
