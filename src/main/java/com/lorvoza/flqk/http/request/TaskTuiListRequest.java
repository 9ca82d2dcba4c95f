/*
 * Builds a request for aid/recommendList/new. The shuffle flag is always sent as true or false,
 * while dataType and needNum are optional.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class TaskTuiListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;
    public TaskTuiListRequest(Integer data, boolean shuffle, Integer needNum) {//获取推荐任务列表
        super(TYPE_NORMAL, 0, "aid/recommendList/new", "", 1);
        // A null Integer leaves the key out entirely. Without this check, joining null to a string
        // would send the text null.
        if (data != null)
            mRequestParams.add("dataType", data + "");
        mRequestParams.add("shuffle", shuffle + "");
        if (needNum != null)
            mRequestParams.add("needNum", needNum + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
