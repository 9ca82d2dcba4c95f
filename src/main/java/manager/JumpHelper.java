package manager;

import android.content.Context;

import app.task.JumpNavigator;

/**
 * The navigator under the name the task dialogs import; every method is JumpNavigator's.
 */
public class JumpHelper extends JumpNavigator {

    private static JumpHelper instance;

    public static JumpHelper getInstance() {
        if (instance == null) {
            synchronized (JumpHelper.class) {
                if (instance == null) {
                    instance = new JumpHelper();
                }
            }
        }
        return instance;
    }

    public void openTodayTask(Context context) {
        openTodayTaskAtIndex(context, 0);
    }
}
