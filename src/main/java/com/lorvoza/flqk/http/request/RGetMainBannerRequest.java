/*
 * Requests config/homeBanner on the secondary base URL with control type 1, adding the type
 * argument under the key dataType.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetMainBannerRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetMainBannerRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 1, "config/homeBanner", "");
        this.mRequestParams.add("dataType", type + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }

}
