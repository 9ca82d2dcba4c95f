/*
 * Delivers the top-today task entity through its single method onResult.
 */
package app.callback;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;

public interface TaskTopCallback {

    void onResult(TaskTopTodayEntity result);
}
