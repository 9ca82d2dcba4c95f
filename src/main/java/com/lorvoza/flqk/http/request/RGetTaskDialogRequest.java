/*
 * Builds an aid/getRecommendAd request for one ad id, sent as decimal text, and logs the URL with
 * its parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskDialogRequest extends AnRequestBase {

	// aid/getRecommendAd试玩后推荐广告
	private static final long serialVersionUID = 1l;

	public RGetTaskDialogRequest(int adId) {

		super(TYPE_NORMAL, 0, "aid/getRecommendAd", "", 1);

		mRequestParams.add("adId", adId + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
