/*
 * Holds one TaskEntity from the common library as data, beside the status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

public class TaskCpaDetailResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public TaskEntity data;
}
