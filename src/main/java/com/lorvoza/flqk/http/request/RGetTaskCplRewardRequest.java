/*
 * Builds an experience/cpl/reward/get request from an id, a step id, a device id and a phone.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplRewardRequest extends AnRequestBase {

	// 得到cpl分次领取任务接口
	private static final long serialVersionUID = 1l;

	public RGetTaskCplRewardRequest(int id, int stepId, String deviceId, String phone) {
		super(TYPE_NORMAL, 0, "experience/cpl/reward/get", "", 1);

		mRequestParams.add("id", id + "");
		mRequestParams.add("stepId", stepId + "");
		// The string arguments are passed through unchanged, unlike the ints converted above.
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("phone", phone);
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
