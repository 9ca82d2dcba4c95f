/*
 * Multi-type list of TaskCateEntity items whose provider is chosen for each item from its
 * viewType.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorvoza.flqk.entity.TaskCateEntity;

import java.util.List;

import app.task.provider.TaskCateProvider;
import app.task.provider.TaskCateWithdrawHistoryProvider;

public class TaskCateAdapter extends BaseProviderMultiAdapter<TaskCateEntity> {

    public TaskCateAdapter() {
        // Both providers are registered here, and the library picks one by matching its item type
        // to the value from getItemType.
        addItemProvider(new TaskCateWithdrawHistoryProvider());
        addItemProvider(new TaskCateProvider());
    }

    @Override
    public int getItemType(List<? extends TaskCateEntity> list, int position) {
        // viewType 47 keeps its own type, and every other value, including unknown ones, maps to
        // 0.
        if (list.get(position).viewType == 47) {
            return 47;
        }
        return 0;
    }
}
