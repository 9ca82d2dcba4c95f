package task;

import app.task.JumpNavigator;

/**
 * The navigator under the name its callers import; every method is JumpNavigator's.
 */
public class PageNavigator extends JumpNavigator {

    private static PageNavigator instance;

    public static PageNavigator getInstance() {
        if (instance == null) {
            synchronized (PageNavigator.class) {
                if (instance == null) {
                    instance = new PageNavigator();
                }
            }
        }
        return instance;
    }
}
