/*
 * Builds a request for "user/userAlreadyBindIdCard" with no added parameters and logs it under the
 * short "req:" tag with the URL and its parameter string.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * <判断是否绑定身份证>
 */
public class RIsAlreadyAuthRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RIsAlreadyAuthRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "user/userAlreadyBindIdCard", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
