/*
 * Builds an experience/flash/getRemainderSecond request for a step and an ad.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskTimeRequest extends AnRequestBase {

	// experience/flash/getRemainderSecond任务剩余时间接口
	private static final long serialVersionUID = 1l;

	public RGetTaskTimeRequest(int stepId, int adId) {
		super(TYPE_NORMAL, 0, "experience/flash/getRemainderSecond", "", 1);

		// Argument order matters: stepId comes first both in the constructor and in the
		// parameters.
		mRequestParams.add("stepId", stepId + "");
		mRequestParams.add("adId", adId + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
