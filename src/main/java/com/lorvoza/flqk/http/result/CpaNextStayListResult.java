/*
 * Holds a list of TaskEntity items from the common library as data.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

/**
 *	<任务列表>
 */
public class CpaNextStayListResult extends BaseResult {

	public List<TaskEntity> data;
}
