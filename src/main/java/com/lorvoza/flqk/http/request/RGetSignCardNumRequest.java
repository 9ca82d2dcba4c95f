/*
 * Builds a request to taskSign/ticket that adds no parameters, then logs the resulting URL and
 * parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignCardNumRequest extends AnRequestBase {

	// taskSign/ticket补签卡数量
	public RGetSignCardNumRequest() {

		super(TYPE_NORMAL, 0, "taskSign/ticket", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
