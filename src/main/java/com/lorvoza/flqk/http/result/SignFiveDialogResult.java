/*
 * Holds one SignFiveEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.SignFiveEntity;

public class SignFiveDialogResult extends BaseResult {

    public SignFiveEntity data;
}
