/*
 * Lists MySDKEntity rows through a single registered provider, typing each row by its viewType
 * field.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorvoza.flqk.entity.MySDKEntity;

import java.util.List;

import app.task.provider.TaskSdkConfigProvider;

public class TaskSdkAdapter extends BaseProviderMultiAdapter<MySDKEntity> {

    public TaskSdkAdapter() {
        addItemProvider(new TaskSdkConfigProvider());
    }

    @Override
    public int getItemType(List<? extends MySDKEntity> data, int position) {
        // A viewType of 106 passes through; any other value maps to type 0.
        if (data.get(position).viewType == 106) {
            return 106;
        }
        return 0;
    }

}
