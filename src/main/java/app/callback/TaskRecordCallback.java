/*
 * Reports whether loading worked, together with the task record list.
 */
package app.callback;

import com.lorvoza.flqk.entity.TaskRecordEntity;

import java.util.List;

public interface TaskRecordCallback {

    void onResult(boolean isSuccess, List<TaskRecordEntity> recordList);
}
