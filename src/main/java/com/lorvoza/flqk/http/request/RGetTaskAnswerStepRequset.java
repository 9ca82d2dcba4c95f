/*
 * Builds an aid/flash/getAdDatiStepDetail request from a step id and a step ad type, both sent as
 * decimal text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskAnswerStepRequset extends AnRequestBase {

	// aid/flash/getAdDatiStepDetail 任务接口
	private static final long serialVersionUID = 1l;

	public RGetTaskAnswerStepRequset(int stepId, int stepAdType) {
		super(TYPE_NORMAL, 0, "aid/flash/getAdDatiStepDetail", "", 1);

		mRequestParams.add("stepId", stepId + "");
		mRequestParams.add("stepAdType", stepAdType + "");
		// Logged after both adds so the logged query shows them.
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
