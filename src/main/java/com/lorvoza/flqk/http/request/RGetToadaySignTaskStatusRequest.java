/*
 * Builds a taskSign/userIsSignToday request that adds no parameters, then logs its URL together
 * with the parameter text held by the base class.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetToadaySignTaskStatusRequest extends AnRequestBase {

	// taskSign/userIsSignToday得到用户今天有没有签到
	private static final long serialVersionUID = 1l;

	public RGetToadaySignTaskStatusRequest() {
		super(TYPE_NORMAL, 0, "taskSign/userIsSignToday", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
