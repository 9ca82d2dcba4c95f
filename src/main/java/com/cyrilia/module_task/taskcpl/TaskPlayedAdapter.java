/*
 * Adapter for the horizontal in-progress list: rows with viewType 46 get item type 46 and all
 * others get 0, each drawn by one of the two registered providers. The fragment's click handler
 * treats those same 46 rows as a link to the full list.
 */
package com.cyrilia.module_task.taskcpl;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import app.task.core.ui.TaskPlayedDefaultProvider;
import app.task.core.ui.TaskPlayedSpecialProvider;

import java.util.List;

public class TaskPlayedAdapter extends BaseProviderMultiAdapter<TaskNotDoneEntity>  {


    public TaskPlayedAdapter() {
        addItemProvider(new TaskPlayedDefaultProvider());
        addItemProvider(new TaskPlayedSpecialProvider());
    }

    @Override
    public int getItemType(List<? extends TaskNotDoneEntity> list, int i) {
        if(list.get(i).viewType == 46){
            return 46;
        }else{
            return 0;
        }
    }

}
