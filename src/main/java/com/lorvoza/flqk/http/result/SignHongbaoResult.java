/*
 * Holds one CommenSignEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CommenSignEntity;

public class SignHongbaoResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public CommenSignEntity data;
}
