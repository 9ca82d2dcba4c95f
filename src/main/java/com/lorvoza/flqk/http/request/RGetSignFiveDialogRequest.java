/*
 * Builds a request to taskSign/canSignLastHongbao that adds no parameters of its own, then logs
 * the URL with the base's parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetSignFiveDialogRequest extends AnRequestBase {

	// taskSign/canSignLastHongbao
	private static final long serialVersionUID = 1l;

	public RGetSignFiveDialogRequest() {
		super(TYPE_NORMAL, 0, "taskSign/canSignLastHongbao", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
