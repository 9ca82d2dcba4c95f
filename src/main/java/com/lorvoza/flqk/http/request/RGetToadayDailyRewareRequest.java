/*
 * Builds a task/rewardDailyTask request carrying a type and a float requireTotalNum.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayDailyRewareRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// task/rewardDailyTask
	public RGetToadayDailyRewareRequest(int type, float requireTotalNum) {

		super(TYPE_NORMAL, 0, "task/rewardDailyTask", "");
		mRequestParams.add("type", type + "");
		// Float-to-string conversion keeps a decimal part, so 5f is sent as "5.0", not "5".
		mRequestParams.add("requireTotalNum", requireTotalNum + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
