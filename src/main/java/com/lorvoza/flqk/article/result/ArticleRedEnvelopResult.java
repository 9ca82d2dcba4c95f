/*
 * Response wrapper holding an ArticleRedEnvelopListEntity; unlike the other two result classes,
 * its data field is private and reached through getData and setData.
 */
package com.lorvoza.flqk.article.result;

import com.lorvoza.flqk.article.entity.ArticleRedEnvelopListEntity;
import com.lorvoza.flqk.http.result.BaseResult;

public class ArticleRedEnvelopResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	private ArticleRedEnvelopListEntity data;

	public ArticleRedEnvelopListEntity getData() {
		return data;
	}

	public void setData(ArticleRedEnvelopListEntity data) {
		this.data = data;
	}

}
