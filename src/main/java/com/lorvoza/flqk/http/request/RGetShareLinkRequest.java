/*
 * Builds a user/recom/getQRCode request carrying one shareFor value.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetShareLinkRequest extends AnRequestBase {

	// user/recom/getQRCode获取分享二维码
	private static final long serialVersionUID = 1l;

	public RGetShareLinkRequest(int shareFor) {
		super(TYPE_NORMAL, 0, "user/recom/getQRCode", "");

		// Added before logging so the logged query shows it; shareFor 2 is sent as the text "2".
		mRequestParams.add("shareFor", shareFor + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
