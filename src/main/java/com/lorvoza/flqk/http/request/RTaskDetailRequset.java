/*
 * Builds a request for adUser/getUndo/needJumpUndo. The data argument is sent as dataType and
 * taskId as adId, both as decimal text, and then everything is logged.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RTaskDetailRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RTaskDetailRequset(int data,int taskId) {//获取任务详情
        super(TYPE_NORMAL, 0, "adUser/getUndo/needJumpUndo", "", 1);
        mRequestParams.add("dataType",data + "");
        mRequestParams.add("adId",taskId+"");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
