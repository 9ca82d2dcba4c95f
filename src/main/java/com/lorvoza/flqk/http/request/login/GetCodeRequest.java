/*
 * Builds a request for "user/phone/getLoginPhoneCode" that adds the given phone, passes 1 as the
 * second base argument and logs the result.
 */
package com.lorvoza.flqk.http.request.login;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class GetCodeRequest extends AnRequestBase {

	public GetCodeRequest(String phone) {
		super(AnRequestBase.TYPE_NORMAL, 1, "user/phone/getLoginPhoneCode", "");
		mRequestParams.add("phone", phone);
		LogUtils.error("LoginGetCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
