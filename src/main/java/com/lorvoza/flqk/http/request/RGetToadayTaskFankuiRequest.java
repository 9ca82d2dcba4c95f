/*
 * Builds a task/refuseTodayTaskType request carrying one type value as decimal text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayTaskFankuiRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// task/refuseTodayTaskType拒绝今日任务
	public RGetToadayTaskFankuiRequest(int type) {
		super(TYPE_NORMAL, 0, "task/refuseTodayTaskType", "");

		// Uses put, not the add that most sibling requests use.
		mRequestParams.put("type", type + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
