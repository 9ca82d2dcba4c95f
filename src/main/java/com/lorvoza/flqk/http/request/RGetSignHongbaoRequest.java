/*
 * Builds a request to taskSign/list that adds no parameters, then logs its URL and parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignHongbaoRequest extends AnRequestBase {

	// taskSign/list得到可签到红包列表
	public RGetSignHongbaoRequest() {

		super(TYPE_NORMAL, 0, "taskSign/list", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
