/*
 * Holds one TaskCplRewardTypeEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskCplRewardTypeEntity;

public class TaskCplRewardResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TaskCplRewardTypeEntity data;

}
