/*
 * Shows TaskNotDoneEntity rows in a provider-based multi-type list, registering two item providers
 * and choosing each row's view type from the entity's viewType field.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import java.util.List;

import app.task.provider.TaskPlayedMoreProvider;
import app.task.provider.TaskPlayedProvider;

/**
 * 任务Adapter
 */

public class TaskPlayedAdapter extends BaseProviderMultiAdapter<TaskNotDoneEntity> {

    public TaskPlayedAdapter() {
        addItemProvider(new TaskPlayedProvider());
        addItemProvider(new TaskPlayedMoreProvider());
    }

    @Override
    public int getItemType(List<? extends TaskNotDoneEntity> data, int position) {
        // Only a viewType of 46 passes through as is; every other value, for example 7, maps to
        // type 0.
        if (data.get(position).viewType == 46) {
            return 46;
        }
        return 0;
    }

}
