/*
 * Builds an experience/addTime request reporting a long time value for an ad.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCpaDetailTimeRequest extends AnRequestBase {

	// experience/addTime上报任务时长
	private static final long serialVersionUID = 1l;

	public RGetTaskCpaDetailTimeRequest(int adId, long time, Integer stepId) {
		super(TYPE_NORMAL, 0, "experience/addTime", "", 1);

		mRequestParams.add("adId", adId + "");
		mRequestParams.add("time", time + "");
		// A null stepId leaves the key out; otherwise a value such as 4 is sent as "4".
		if (null != stepId)
			mRequestParams.add("stepId", stepId + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
