/*
 * Holds a single TaskEntity, not a list, as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

public class TaskAnswerRsesult extends BaseResult{
	private static final long serialVersionUID = 1L;
	
	public TaskEntity data;

}
