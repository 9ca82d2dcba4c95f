/*
 * Holds one TaskAnswerEntity from the common library as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskAnswerEntity;

public class TaskAnswerStepRsesult extends BaseResult{
	private static final long serialVersionUID = 1L;
	public TaskAnswerEntity data;
}
