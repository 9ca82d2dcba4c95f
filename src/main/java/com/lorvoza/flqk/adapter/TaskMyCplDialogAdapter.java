/*
 * Lists TaskEntity rows through two registered item providers, each row's type coming from its
 * viewType field.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

import app.task.provider.TaskMyCplProvider;
import app.task.provider.TaskMyCplNoMoreProvider;

public class TaskMyCplDialogAdapter extends BaseProviderMultiAdapter<TaskEntity> {

    public TaskMyCplDialogAdapter() {
        super();
        addItemProvider(new TaskMyCplProvider());
        addItemProvider(new TaskMyCplNoMoreProvider());
    }

    /**
     * Only viewType 48 keeps its own type; any other value, e.g. 3, maps to 0, so both must match
     * provider item types.
     */
    @Override
    public int getItemType(List<? extends TaskEntity> data, int position) {
        TaskEntity mult = data.get(position);
        if (mult.viewType == 48) {
            return 48;
        }
        return 0;
    }

}
