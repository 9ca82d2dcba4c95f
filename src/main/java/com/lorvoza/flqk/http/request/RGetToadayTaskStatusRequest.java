/*
 * Builds a task/getTodayTaskHaveDone request that adds no parameters, then logs its URL with the
 * parameter text held by the base class.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayTaskStatusRequest extends AnRequestBase {
	private static final long serialVersionUID = 1l;

	// task/getTodayTaskHaveDone
	public RGetToadayTaskStatusRequest() {
		super(TYPE_NORMAL, 0, "task/getTodayTaskHaveDone", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
