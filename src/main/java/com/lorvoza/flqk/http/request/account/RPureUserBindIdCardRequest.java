/*
 * Builds a request for "user/riskControl/bindIdCard" that always carries four keys (ID card
 * number, real name, phone and phone code) and no opeType, then logs it.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RPureUserBindIdCardRequest extends AnRequestBase {

    public RPureUserBindIdCardRequest(String idCard, String realName, String phone, String phoneCode) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/riskControl/bindIdCard", "");

        mRequestParams.add("idCard", idCard);
        mRequestParams.add("realName", realName);
        mRequestParams.add("phone", phone);
        mRequestParams.add("phoneCode", phoneCode);

        // The logged string holds all four values exactly as they were added above.
        LogUtils.error("RUserBindIdCardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
