/*
 * Adapter for task rows shown in a dialog list. It reports item type 48 for rows whose viewType is
 * 48 and 0 for all others, and draws rows through the two providers registered in its constructor.
 */
package com.cyrilia.module_task.taskcpl;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnelin.common_dear.bean.TaskEntity;

import app.task.core.ui.TaskMyCplDefaultProvider;
import app.task.core.ui.TaskMyCplSpecialProvider;

import java.util.List;

public class TaskMyCplDialogAdapter extends BaseProviderMultiAdapter<TaskEntity> {


    public TaskMyCplDialogAdapter() {
        addItemProvider(new TaskMyCplDefaultProvider());
        addItemProvider(new TaskMyCplSpecialProvider());
    }

    @Override
    public int getItemType(List<? extends TaskEntity> list, int i) {
        if (list.get(i).viewType == 48) {
            return 48;
        } else {
            return 0;
        }
    }

}
