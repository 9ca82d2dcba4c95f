/*
 * Delivers the task reward entity through its single method onResult.
 */
package app.callback;

import com.lorvoza.flqk.entity.TaskCplRewardEntity;

public interface TaskRewardCallback {

    void onResult(TaskCplRewardEntity entity);
}
