/*
 * Holds one CashSumEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CashSumEntity;

public class CashNumResult extends BaseResult {
	public CashSumEntity data;
}
