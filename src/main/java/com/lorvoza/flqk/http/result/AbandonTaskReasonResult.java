/*
 * Carries a list of AbandonTaskReasonEntity items as data, beside the status fields it inherits
 * from BaseResult.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.AbandonTaskReasonEntity;

import java.util.List;

/**
 *	<放弃任务原因>
 */
public class AbandonTaskReasonResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public List<AbandonTaskReasonEntity> data;
	
}
