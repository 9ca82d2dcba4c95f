/*
 * Builds a request to taskSign/getReissueCardList that adds no parameters, then logs its URL with
 * the parameter text held by the base class.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetReissueTicketRequest extends AnRequestBase {

	// taskSign/getReissueCardList补签卡详情
	private static final long serialVersionUID = 1l;

	public RGetReissueTicketRequest() {
		super(TYPE_NORMAL, 0, "taskSign/getReissueCardList", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
