/*
 * Builds an aid/flash/popWindowTodayTask request carrying an ad id and an aimType, each as decimal
 * text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCpaFinishRequest extends AnRequestBase {

	// 任务完成弹窗接口

	private static final long serialVersionUID = 1l;

	public RGetTaskCpaFinishRequest(int adId, int aimType) {
		super(TYPE_NORMAL, 0, "aid/flash/popWindowTodayTask", "");

		// Uses put rather than the add used by most sibling requests.
		mRequestParams.put("adId", adId + "");
		mRequestParams.put("aimType", aimType + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
