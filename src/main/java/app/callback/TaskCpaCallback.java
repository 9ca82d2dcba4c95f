package app.callback;

import com.belnelin.common_dear.bean.TaskCpaFinishEntity;

import java.util.List;

/**
 * Told the task's finish data: onResult with the list (null when there is none), then onFinish
 * when the request ends. The screens override these under other names, so each default hands on
 * to the next name: onResult, onSuccess, onCpaFinished; onFinish, onFailure, onFail, onFailed,
 * onCpaError.
 */
public interface TaskCpaCallback {

    default void onResult(boolean result, List<TaskCpaFinishEntity> list) {
        onSuccess(result, list);
    }

    default void onSuccess(boolean result, List<TaskCpaFinishEntity> list) {
        onCpaFinished(result, list);
    }

    default void onCpaFinished(boolean result, List<TaskCpaFinishEntity> list) {
    }

    default void onFinish() {
        onFailure();
    }

    default void onFailure() {
        onFail();
    }

    default void onFail() {
        onFailed();
    }

    default void onFailed() {
        onCpaError();
    }

    default void onCpaError() {
    }
}
