/*
 * Builds an experience/flash/datiSubmit request from four ids and an answer text.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetTaskAnswerContentRequset extends AnRequestBase {

	// experience/flash/datiSubmit 任务接口
	private static final long serialVersionUID = 1l;

	public RGetTaskAnswerContentRequset(int adId, int stepId, int stepDetailid, int questionid, String aContent) {
		super(TYPE_NORMAL, 0, "experience/flash/datiSubmit", "", 1);

		mRequestParams.add("adId", adId + "");
		mRequestParams.add("stepId", stepId + "");
		// Argument stepDetailid is sent under key stepDetailId, and questionid under questionId.
		mRequestParams.add("stepDetailId", stepDetailid + "");
		mRequestParams.add("questionId", questionid + "");
		// Appending an empty string turns a null aContent into the text "null".
		mRequestParams.add("aContent", aContent + "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
