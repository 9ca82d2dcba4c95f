/*
 * Response wrapper exposing a NeedShowAgreementEntity through a getter and setter over a private
 * field, unlike the public data fields elsewhere.
 */
package com.lorvoza.flqk.http.result.account;

import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.http.result.BaseResult;

public class NeedShowAgreementResult extends BaseResult {

    private NeedShowAgreementEntity data;

    public NeedShowAgreementEntity getData() {
        return data;
    }

    public void setData(NeedShowAgreementEntity data) {
        this.data = data;
    }
}
