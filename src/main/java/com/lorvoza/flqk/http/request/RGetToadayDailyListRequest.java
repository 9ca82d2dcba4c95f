/*
 * Builds a task/getDailyTaskForJune request that adds no parameters, then logs its URL with the
 * parameter text held by the base.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayDailyListRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// task/getDailyTaskForJune
	public RGetToadayDailyListRequest() {

		super(TYPE_NORMAL, 0, "task/getDailyTaskForJune", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
