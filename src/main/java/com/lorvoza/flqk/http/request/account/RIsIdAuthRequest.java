/*
 * Builds a request for "account/needIDCardVerify" that puts opeType as an int rather than as text,
 * as the agreement and bind requests send it, then logs it.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * <判断是否要身份认证>
 */
public class RIsIdAuthRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RIsIdAuthRequest(int opeType) {
		super(AnRequestBase.TYPE_NORMAL, 0, "account/needIDCardVerify", "");
		mRequestParams.put("opeType", opeType);
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
