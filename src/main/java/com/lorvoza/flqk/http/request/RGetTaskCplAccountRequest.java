/*
 * Builds an adUser/cpl/account/get request carrying a device id, a phone and a numeric id.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplAccountRequest extends AnRequestBase {

	// 得到cpl账号信息请求
	private static final long serialVersionUID = 1l;

	public RGetTaskCplAccountRequest(String deviceId, String phone, int id) {
		super(TYPE_NORMAL, 0, "adUser/cpl/account/get", "", 1);

		// The two strings go in as given; only id is converted, so 12 becomes "12".
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("phone", phone);
		mRequestParams.add("id", id + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
