/*
 * Builds the read/updateUserReadRecordAndReward request for one reading record and logs its URL
 * and parameters.
 */
package com.lorvoza.flqk.article.request;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class ArticleCompleteRequest extends AnRequestBase {

	public ArticleCompleteRequest(int readRecordId) {
		super(AnRequestBase.TYPE_NORMAL, 0, "read/updateUserReadRecordAndReward", "");
		// Concatenation turns the int into text, so 42 is sent as "42".
		mRequestParams.put("readRecordId", "" + readRecordId);
		
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
