/*
 * Builds a request for "user/idCard/getPhoneCode" that puts the given phone under the "phone" key,
 * then logs the action with the URL and parameters.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class GetPhoneCodeRequest extends AnRequestBase {

	public GetPhoneCodeRequest(String phone) {
		super(AnRequestBase.TYPE_NORMAL, 0, "user/idCard/getPhoneCode", "");
		mRequestParams.put("phone", phone);
		LogUtils.error("GetPhoneCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
