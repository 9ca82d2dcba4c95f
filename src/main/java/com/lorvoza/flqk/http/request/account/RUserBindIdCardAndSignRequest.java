/*
 * Builds a request for "account/yzh/userBindIdCardAndSign" from the ID card number, real name,
 * phone and phone code, plus an optional opeType, then logs the URL and parameters.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RUserBindIdCardAndSignRequest extends AnRequestBase {

    public RUserBindIdCardAndSignRequest(String idCard, String realName, String phone, String phoneCode, int opeType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/yzh/userBindIdCardAndSign", "");

        mRequestParams.add("idCard", idCard);
        mRequestParams.add("realName", realName);
        mRequestParams.add("phone", phone);
        mRequestParams.add("phoneCode", phoneCode);
        // -1 marks opeType as absent and drops the key; any other value, such as 0, is sent as its
        // decimal text.
        if (opeType != -1) {
            mRequestParams.add("opeType", "" + opeType);
        }

        LogUtils.error("RUserBindIdCardAndSignRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
