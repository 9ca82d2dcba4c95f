/*
 * Builds an aid/flash/getAllList request carrying one type value, passing 1 rather than 0 as the
 * second base argument.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskUploadListRequest extends AnRequestBase {
	// aid/flash/getAllList
	private static final long serialVersionUID = 1l;

	public RGetTaskUploadListRequest(int type) {
		super(TYPE_NORMAL, 1, "aid/flash/getAllList", "", 1);

		mRequestParams.add("type", type + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
