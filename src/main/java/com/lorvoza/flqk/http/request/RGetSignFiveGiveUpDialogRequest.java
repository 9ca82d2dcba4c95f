/*
 * Builds a taskSign/giveupSign request carrying one id.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignFiveGiveUpDialogRequest extends AnRequestBase {

	// taskSign/giveupSign放弃签到
	private static final long serialVersionUID = 1l;

	public RGetSignFiveGiveUpDialogRequest(int id) {
		super(TYPE_NORMAL, 0, "taskSign/giveupSign", "");

		// Added before logging so the logged query includes it; id 7 is sent as "7".
		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
