package manager;

import android.content.Context;

import app.task.TaskManager;

/**
 * Asks whether an app is installed on the device.
 */
public class AppManager {

    private static AppManager instance;

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public boolean isAppInstalled(Context context, String packageName) {
        return TaskManager.getInstance().isPackageInstalled(context, packageName);
    }
}
