package com.lorvoza.flqk.http.request;

import android.text.TextUtils;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetConfigListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetConfigListRequest(String[] keys) {
        // The keys go comma-joined under "keys"; primary base URL.
        super(AnRequestBase.TYPE_NORMAL, 0, "config/getConfigByKey", "", 1);
        this.mRequestParams.add("keys", TextUtils.join(",", keys));
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
