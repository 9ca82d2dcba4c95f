/*
 * Builds a request for "user/phone/isAllowLogin" with no added parameters, passing 1 as the second
 * base argument, as the other login requests do.
 */
package com.lorvoza.flqk.http.request.login;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class GetCanCodeRequest extends AnRequestBase {

	public GetCanCodeRequest() {
		super(AnRequestBase.TYPE_NORMAL, 1, "user/phone/isAllowLogin", "");
		LogUtils.error("LoginGetCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
