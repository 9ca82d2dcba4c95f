/*
 * Carries a list of AccountRecordEntity items as data, alongside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.AccountRecordEntity;

import java.util.List;

public class AccountListResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public List<AccountRecordEntity> data;
}
