/*
 * Builds an aid/playing/getUnDoingAds request carrying pageIndex and pageSize.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskNotDoneListRequest extends AnRequestBase {

	// aid/playing/getUnDoingAds
	private static final long serialVersionUID = 1l;

	public RGetTaskNotDoneListRequest(int pageIndex, int pageSize) {
		super(TYPE_NORMAL, 0, "aid/playing/getUnDoingAds", "", 1);

		// Both values are sent as decimal text, so 1 and 20 become "1" and "20".
		mRequestParams.add("pageIndex", pageIndex + "");
		mRequestParams.add("pageSize", pageSize + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
