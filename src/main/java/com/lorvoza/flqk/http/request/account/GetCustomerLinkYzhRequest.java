/*
 * Builds a request for the "account/yzh/getCustomerLinkYzh" path with no added parameters, then
 * logs the action with the URL joined to its parameter string.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * <跳转接口>
 */
public class GetCustomerLinkYzhRequest extends AnRequestBase {

	public GetCustomerLinkYzhRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "account/yzh/getCustomerLinkYzh", "");
		LogUtils.error("GetCustomerLinkYzhRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
