/*
 * Builds a task/getTodayTaskOneForJune request that adds no parameters, then logs its URL with the
 * base's parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadayTaskRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// task/getTodayTaskOneForJune
	public RGetToadayTaskRequest() {

		super(TYPE_NORMAL, 0, "task/getTodayTaskOneForJune", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
