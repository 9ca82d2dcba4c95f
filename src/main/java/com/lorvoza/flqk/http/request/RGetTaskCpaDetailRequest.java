/*
 * Builds an aid/flash/getAdMix request for one id, sent as decimal text, and logs the URL with its
 * parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCpaDetailRequest extends AnRequestBase {

	// aid/flash/getAdMix得到任务详情
	private static final long serialVersionUID = 1l;

	public RGetTaskCpaDetailRequest(int id) {
		super(TYPE_NORMAL, 0, "aid/flash/getAdMix", "", 1);

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
