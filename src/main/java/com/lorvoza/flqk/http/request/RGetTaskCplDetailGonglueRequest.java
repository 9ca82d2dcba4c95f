/*
 * Builds an aid/cpl/getInstruction request for a single id, converted to decimal text, then logs
 * its URL with parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplDetailGonglueRequest extends AnRequestBase {

	// 请求cpl广告攻略接口
	private static final long serialVersionUID = 1l;

	public RGetTaskCplDetailGonglueRequest(int id) {
		super(TYPE_NORMAL, 0, "aid/cpl/getInstruction", "", 1);

		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
