/*
 * Parsed reply of the CPD list request, adding the list of TaskEntity items under data to
 * BaseResult.
 */
package com.lorvoza.flqk.withdraw.http;

import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

public class NewSuperWithDrawCpdResult extends BaseResult {

    public List<TaskEntity> data;

}
