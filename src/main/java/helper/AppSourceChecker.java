package helper;

import android.app.Activity;

import com.belnelin.common_dear.bean.TaskEntity;

import app.callback.BooleanCallback;
import app.http.TaskActionManager;

/**
 * 安装来源检查: whether a task's app came from another channel, by TaskActionManager's channel
 * checks.
 */
public class AppSourceChecker {

    /** For an app already installed. */
    public static void checkInstalledSource(Activity activity, TaskEntity task, BooleanCallback callback) {
        TaskActionManager.checkStallChannel(activity, task, callback);
    }

    public static void checkSource(Activity activity, TaskEntity task, BooleanCallback callback) {
        TaskActionManager.checkTaskChannel(activity, task, callback);
    }
}
