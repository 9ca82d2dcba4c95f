/*
 * Holds one DoningDialogEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.DoningDialogEntity;

public class DoingDialogResult extends BaseResult {
    public DoningDialogEntity data;
}
