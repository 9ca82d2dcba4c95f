/*
 * Sends the chosen reason id as reasonId to task/giveUpTaskToday on the secondary base URL,
 * converting the int to a string first.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCommitAbandonTaskReason extends AnRequestBase {

    public RCommitAbandonTaskReason(int id) {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/giveUpTaskToday", "");
        this.mRequestParams.add("reasonId", id + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
