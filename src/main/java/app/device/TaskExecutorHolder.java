/*
 * A lazily created singleton holding one TaskExecutors per holder; getInstance uses double-checked
 * locking on the class.
 */
package app.device;

public class TaskExecutorHolder {
    public static TaskExecutorHolder INSTANCE = null;
    public final Marker executor;
    {
        executor = new TaskExecutors();
    }

    public static TaskExecutorHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (TaskExecutorHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskExecutorHolder();
                }
            }
        }
        return INSTANCE;
    }
}
