/*
 * Holds one TaskCplAccountEntity as data, the same shape as TaskCplAccountNoMsgResult.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskCplAccountEntity;

public class TaskCplAccountResult extends BaseResult{
	private static final long serialVersionUID = 1L;
	public TaskCplAccountEntity data;

}
