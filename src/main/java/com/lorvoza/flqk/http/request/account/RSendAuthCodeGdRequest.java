/*
 * Builds a request for "user/idCard/riskControl/getCode" that adds the given phone under "phone",
 * then logs it under the "req:" tag with the URL and parameters.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * <获取身份绑定验证码>
 */
public class RSendAuthCodeGdRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RSendAuthCodeGdRequest(String phone) {
		super(AnRequestBase.TYPE_NORMAL, 0, "user/idCard/riskControl/getCode", "");
		mRequestParams.add("phone", phone);
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
