/*
 * Builds an aid/flash/getAdStepDetail request from a step id and a step ad type, both sent as
 * decimal text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskUploadItemRequest extends AnRequestBase {

	// aid/flash/getAdStepDetail任务step接口
	private static final long serialVersionUID = 1l;

	public RGetTaskUploadItemRequest(int stepId, int stepAdType) {
		super(TYPE_NORMAL, 0, "aid/flash/getAdStepDetail", "", 1);

		mRequestParams.add("stepId", stepId + "");
		mRequestParams.add("stepAdType", stepAdType + "");
		// Logged after both adds so the logged query includes them.
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
