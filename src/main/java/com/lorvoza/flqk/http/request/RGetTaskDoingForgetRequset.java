/*
 * Builds an adUser/flash/giveUpAd request naming a reason id and an ad id, the latter under key
 * aid.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskDoingForgetRequset extends AnRequestBase {

	// adUser/flash/giveUpAd
	private static final long serialVersionUID = 1l;

	public RGetTaskDoingForgetRequset(int reasonId, int aid) {
		super(TYPE_NORMAL, 0, "adUser/flash/giveUpAd", "", 1);

		// Both ints become decimal text, so a reasonId of 2 is sent as "2".
		mRequestParams.add("reasonId", reasonId + "");
		mRequestParams.add("aid", aid + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
