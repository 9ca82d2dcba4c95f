/*
 * Builds an adUser/doingAndRecommend request for one pageIndex, sent as decimal text, then logs
 * the URL and its parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RMainDoingRequest extends AnRequestBase {

	// adUser/doingAndRecommend主页正在试玩的接口
	private static final long serialVersionUID = 1l;

	public RMainDoingRequest(int pageIndex) {
		super(TYPE_NORMAL, 0, "adUser/doingAndRecommend", "", 1);

		mRequestParams.add("pageIndex", pageIndex + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
