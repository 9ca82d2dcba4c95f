/*
 * Builds a login request for "user/loginByPhone" from the phone, the SMS code and a numeric
 * recomUserId, then logs the URL and parameters.
 */
package com.lorvoza.flqk.http.request.login;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class PhoneLoginRequest extends AnRequestBase {

	public PhoneLoginRequest(String phone, String smsCode, int recomUserId) {
		super(AnRequestBase.TYPE_NORMAL, 1, "user/loginByPhone", "");

		mRequestParams.add("phone", phone);
		mRequestParams.add("smsCode", smsCode);
		// The int is joined to an empty string to make text, so 0 is sent as "0"; this key is
		// always added.
		mRequestParams.add("recomUserId", recomUserId + "");

		LogUtils.error("PhoneLoginRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
