/*
 * Adapter for the category list. It reports only two item types, 47 and 0, and draws rows through
 * the two providers registered in its constructor.
 */
package com.cyrilia.module_task.taskcpl;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.task.core.ui.TaskCateDefaultProvider;
import app.task.core.ui.TaskCateSpecialProvider;

import java.util.List;

public class TaskCateAdapter extends BaseProviderMultiAdapter<TaskCateEntity> {

    public TaskCateAdapter() {
        addItemProvider(new TaskCateSpecialProvider());
        addItemProvider(new TaskCateDefaultProvider());
    }

    @Override
    public int getItemType(List<? extends TaskCateEntity> list, int i) {
        if (list.get(i).viewType == 47) {
            return 47;
        } else {
            return 0;
        }
    }

}
