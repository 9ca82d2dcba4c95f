/*
 * Builds a page-event report for the statistics path with a page key, an action type and a
 * comment. It is the only request here that passes 1 instead of 0 as the second superclass
 * argument.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RSetStatisRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;


    public RSetStatisRequest(String pageKey,int actionType,String comment) {//用户页面事件上报
        super(TYPE_NORMAL, 1, "statistics", "");
        mRequestParams.add("pageKey",pageKey);
        mRequestParams.add("actionType",actionType + "");
        mRequestParams.add("comment",comment);
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
