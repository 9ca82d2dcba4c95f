/*
 * Builds the read/getUserReadInfo request with no parameters of its own and logs its URL and
 * parameter map.
 */
package com.lorvoza.flqk.article.request;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class ArticleMessageRequest extends AnRequestBase {

	public ArticleMessageRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "read/getUserReadInfo", "");
		
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
