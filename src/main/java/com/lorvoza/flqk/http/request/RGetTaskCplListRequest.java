/*
 * Builds an aid/cpl/get request, optionally filtered by serviceType.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskCplListRequest extends AnRequestBase {

	// 请求cpl广告数据接口
	private static final long serialVersionUID = 1l;

	public RGetTaskCplListRequest(int serviceType) {
		super(TYPE_NORMAL, 1, "aid/cpl/get", "", 1);

		// Only values from 0 upward are sent: 0 gives "0", while -1 leaves the key out.
		if (serviceType > -1)
			mRequestParams.add("serviceType", serviceType + "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
