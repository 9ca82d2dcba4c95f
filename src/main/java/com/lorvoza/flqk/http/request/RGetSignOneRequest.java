/*
 * Builds a request to taskSign/sign/one carrying one id as decimal text, then logs the URL and
 * parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignOneRequest extends AnRequestBase {

	// taskSign/sign/one新每日签到
	public RGetSignOneRequest(int id) {
		super(TYPE_NORMAL, 0, "taskSign/sign/one", "");

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
