/*
 * Builds an adUser/playing/getDoingList request that adds no parameters, then logs its URL with
 * the parameter text held by the base.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskDoingListRequest extends AnRequestBase {

	// adUser/playing/getDoingList
	private static final long serialVersionUID = 1l;

	public RGetTaskDoingListRequest() {
		super(TYPE_NORMAL, 0, "adUser/playing/getDoingList", "", 1);

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
