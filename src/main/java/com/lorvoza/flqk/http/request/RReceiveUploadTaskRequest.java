/*
 * Builds a request for adUser/flash/receiveAd that carries a single integer aid as decimal text,
 * then logs the action, URL and parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RReceiveUploadTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RReceiveUploadTaskRequest(int aid) {//领取上传任务
        super(TYPE_NORMAL, 0, "adUser/flash/receiveAd", "", 1);
        mRequestParams.add("aid", aid + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
