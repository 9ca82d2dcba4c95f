/*
 * Binds a task's new count into a progress view, and reports finishing with a run flag.
 */
package app.callback;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.widget.MyProgressView;

public interface TaskProgressCallback {

    void bindProgress(TaskEntity task, MyProgressView progressView, int newNum);

    void onFinish(boolean isRun);
}
