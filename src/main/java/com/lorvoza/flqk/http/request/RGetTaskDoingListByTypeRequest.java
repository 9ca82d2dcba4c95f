/*
 * Builds an adUser/playing/getDoingListByDataType request carrying one dataType value.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskDoingListByTypeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// adUser/playing/getDoingListByDataType
	public RGetTaskDoingListByTypeRequest(int dataType) {

		super(TYPE_NORMAL, 0, "adUser/playing/getDoingListByDataType", "", 1);
		// Added before the log call, so the logged query includes dataType as decimal text.
		mRequestParams.add("dataType", dataType + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
