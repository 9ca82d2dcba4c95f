/*
 * Builds an aid/cpl/getById request for one id, sent as decimal text, and logs the resulting URL
 * and parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplDetailRequest extends AnRequestBase {

	// 请求cpl广告详情接口
	private static final long serialVersionUID = 1l;

	public RGetTaskCplDetailRequest(int id) {
		super(TYPE_NORMAL, 0, "aid/cpl/getById", "", 1);

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
