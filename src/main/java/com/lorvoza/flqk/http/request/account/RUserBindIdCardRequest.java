/*
 * Builds the same five-field bind request as the sign variant but for the "user/bindIdCard" path,
 * adding the four identity values and then an optional opeType.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RUserBindIdCardRequest extends AnRequestBase {

    public RUserBindIdCardRequest(String idCard, String realName, String phone, String phoneCode, int opeType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/bindIdCard", "");

        mRequestParams.add("idCard", idCard);
        mRequestParams.add("realName", realName);
        mRequestParams.add("phone", phone);
        mRequestParams.add("phoneCode", phoneCode);
        // Passing -1 omits opeType; any other value is added as text, so 2 becomes "2".
        if (opeType != -1) {
            mRequestParams.add("opeType", "" + opeType);
        }

        LogUtils.error("RUserBindIdCardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
