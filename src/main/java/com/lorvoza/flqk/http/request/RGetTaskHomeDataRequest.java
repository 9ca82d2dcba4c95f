/*
 * Builds an aid/flash/auditPassNotice request that adds no parameters of its own, then logs the
 * URL with the base's parameter text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskHomeDataRequest extends AnRequestBase {

	private static final long serialVersionUID = 1l;

	// aid/flash/auditPassNotice
	public RGetTaskHomeDataRequest() {

		super(TYPE_NORMAL, 0, "aid/flash/auditPassNotice", "");

		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());

	}

}
