/*
 * Builds a request to taskSign/finish that adds no parameters, then logs its URL with the base's
 * parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignTaskFinishRequest extends AnRequestBase {

	// taskSign/finish
	public RGetSignTaskFinishRequest() {
		super(TYPE_NORMAL, 0, "taskSign/finish", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
