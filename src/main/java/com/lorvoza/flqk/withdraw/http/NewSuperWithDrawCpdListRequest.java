/*
 * Builds an AnRequestBase.TYPE_NORMAL request for the "aid/flash/getCpdList" path and logs its
 * action and full URL with parameters as soon as it is constructed.
 */
package com.lorvoza.flqk.withdraw.http;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class NewSuperWithDrawCpdListRequest extends AnRequestBase {


    public NewSuperWithDrawCpdListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/flash/getCpdList", "", 1);
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

    private static final long serialVersionUID = 1L;
}
