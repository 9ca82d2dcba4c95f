/*
 * Builds a taskSign/sign request with one id, sent as decimal text such as "3" for 3, then logs
 * it.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignMoneyRequest extends AnRequestBase {

	// taskSign/sign每日签到
	public RGetSignMoneyRequest(int id) {
		super(TYPE_NORMAL, 0, "taskSign/sign", "");

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
