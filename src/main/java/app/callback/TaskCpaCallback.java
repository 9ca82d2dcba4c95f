package app.callback;

import com.belnelin.common_dear.bean.TaskCpaFinishEntity;

import java.util.List;

/**
 * Two abstract methods, so implementations need a class, not a lambda.
 */
public interface TaskCpaCallback {
    void onFinish();

    void onResult(boolean result, List<TaskCpaFinishEntity> list);
}
