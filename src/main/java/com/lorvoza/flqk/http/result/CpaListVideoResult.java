/*
 * Holds one CpaListVideoEntity as data, alongside the shared status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CpaListVideoEntity;

public class CpaListVideoResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public CpaListVideoEntity data;
}
