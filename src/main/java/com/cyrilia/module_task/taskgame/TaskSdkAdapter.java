/*
 * Shows SDK entries through a single SdkItemProvider. The item type is 106 when an entry's
 * viewType is 106 and 0 otherwise, so that provider must handle the type it receives.
 */
package com.cyrilia.module_task.taskgame;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.cyrilia.module_task.entity.MySDKEntity;

import app.task.ui.adapter.SdkItemProvider;

import java.util.List;

public class TaskSdkAdapter extends BaseProviderMultiAdapter<MySDKEntity> {

    public TaskSdkAdapter() {
        addItemProvider(new SdkItemProvider());
    }

    @Override
    public int getItemType(List<? extends MySDKEntity> list, int i) {
        if (list.get(i).viewType == 106) {
            return 106;
        }
        return 0;
    }
}
