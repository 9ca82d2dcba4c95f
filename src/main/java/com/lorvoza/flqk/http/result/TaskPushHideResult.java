/*
 * Response shape pairing a list of TaskPushHideEntity records with an integer lastAdId; it extends
 * BaseEntity, not BaseResult.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;

import java.util.List;

public class TaskPushHideResult extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int lastAdId;
    public List<TaskPushHideEntity> data;
}
