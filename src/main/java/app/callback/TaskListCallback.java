/*
 * Delivers a list of task entities through its one method, callBack.
 */
package app.callback;

import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

public interface TaskListCallback {
    void callBack(List<TaskEntity> list);
}
