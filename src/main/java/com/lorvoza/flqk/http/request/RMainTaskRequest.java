/*
 * Builds a request for the aid/featuredTask path that carries a data type, a page index and a page
 * size, each turned into decimal text, and then logs the action with the URL and parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RMainTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RMainTaskRequest(int dataType, int pageIndex, int pageSize) {//获取任务列表
        super(TYPE_NORMAL, 0, "aid/featuredTask", "", 1);
        mRequestParams.add("dataType", dataType + "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
