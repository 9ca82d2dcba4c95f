/*
 * Builds a user/phone/riskControl/bind request on the secondary base URL, adding the phone and
 * code arguments under keys of the same names, then logs it.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RAddGdPhoneRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RAddGdPhoneRequest(String phone, String code) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/phone/riskControl/bind", "");
        this.mRequestParams.add("phone", phone);
        this.mRequestParams.add("code", code);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
