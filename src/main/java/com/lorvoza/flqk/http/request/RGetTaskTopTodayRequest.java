/*
 * Builds a task/getTodayTaskHaveFinishedByCach request that adds no parameters, then logs its URL
 * with the parameter text held by the base.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskTopTodayRequest extends AnRequestBase {
	private static final long serialVersionUID = 1l;

	// task/getTodayTaskHaveFinishedByCach
	public RGetTaskTopTodayRequest() {
		super(TYPE_NORMAL, 0, "task/getTodayTaskHaveFinishedByCach", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
