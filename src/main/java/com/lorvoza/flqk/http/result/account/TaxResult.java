/*
 * Response wrapper exposing a TaxEntity through a getter and setter over a private data field on
 * top of BaseResult.
 */
package com.lorvoza.flqk.http.result.account;

import com.lorvoza.flqk.entity.TaxEntity;
import com.lorvoza.flqk.http.result.BaseResult;

public class TaxResult extends BaseResult {

    private TaxEntity data;

    public TaxEntity getData() {
        return data;
    }

    public void setData(TaxEntity data) {
        this.data = data;
    }
}
