/*
 * Builds a request to taskSign/receiveReissueCard that adds no parameters of its own, then logs
 * the URL and whatever parameter text the base holds.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetReissueTicketLingquRequest extends AnRequestBase {

	// taskSign/receiveReissueCard领取补签卡
	private static final long serialVersionUID = 1l;

	public RGetReissueTicketLingquRequest() {
		super(TYPE_NORMAL, 0, "taskSign/receiveReissueCard", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
