/*
 * Builds an aid/cpl/rewardList/get request for one id, sent as decimal text, and logs the URL with
 * its parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplTaskRequest extends AnRequestBase {

	// 点cpl获取step列表
	private static final long serialVersionUID = 1l;

	public RGetTaskCplTaskRequest(int id) {
		super(TYPE_NORMAL, 0, "aid/cpl/rewardList/get", "", 1);

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
