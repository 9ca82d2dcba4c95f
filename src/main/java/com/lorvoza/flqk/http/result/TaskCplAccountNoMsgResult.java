/*
 * Holds one TaskCplAccountEntity as data; its fields match TaskCplAccountResult exactly.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskCplAccountEntity;

public class TaskCplAccountNoMsgResult extends BaseResult{
	private static final long serialVersionUID = 1L;
	public TaskCplAccountEntity data ;

}
