/*
 * Builds a task/rewardTodayTask request that adds no parameters, then logs its URL with the
 * parameter text held by the base.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayReceiveStatusRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// task/rewardTodayTask
	public RGetToadayReceiveStatusRequest() {

		super(TYPE_NORMAL, 0, "task/rewardTodayTask", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
