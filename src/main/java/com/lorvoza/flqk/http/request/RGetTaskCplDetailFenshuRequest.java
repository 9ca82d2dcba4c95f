/*
 * Builds an adUser/cpl/status request for one ad id, sent as decimal text, and logs the URL and
 * parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplDetailFenshuRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// adUser/cpl/status cpl广告状态
	public RGetTaskCplDetailFenshuRequest(int adId) {

		super(TYPE_NORMAL, 0, "adUser/cpl/status", "", 1);
		mRequestParams.add("adId", adId + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
