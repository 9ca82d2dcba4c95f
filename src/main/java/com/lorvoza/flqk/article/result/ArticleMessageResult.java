/*
 * Response wrapper whose public data field holds an ArticleMessageEntity; the field stays null if
 * never assigned.
 */
package com.lorvoza.flqk.article.result;

import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.http.result.BaseResult;

public class ArticleMessageResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public ArticleMessageEntity data;

	
	
}
