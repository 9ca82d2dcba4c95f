/*
 * Loads the task-wall list and a tip text for WallFragment. refresh starts both requests. The list
 * goes to tasksLiveData, while an empty result or a failure is reported as a code in the inherited
 * status field. The tip goes to tipsLiveData, and each of the two requests calls finishLoading
 * once when it ends.
 */
package com.landario.module_sdk_task_wall;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import app.common.core.util.StringUtil;
import app.module.taskwall.request.TaskWallRequest;

import java.util.List;

public class WallModel extends BaseModel {

    public MutableLiveData<List<TaskWallEntity>> tasksLiveData = new MutableLiveData<>();

    public MutableLiveData<String> tipsLiveData = new MutableLiveData<>();

    public void init() {

    }

    @Override
    public void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
        // Assigned after super.refresh, so this value wins over any value that call sets.
        loadState = 2;
        loadTasks();
        loadTips();
    }

    /**
     * 请求任务列表
     */
    public void loadTasks() {
        TaskWallRequest.getInstance().getTaskWallList(new BaseObserver<List<TaskWallEntity>>(lifecycleProvider) {
            @Override
            public void onSuccess(List<TaskWallEntity> taskWallEntities, String s) {
                // A null or empty list is reported as status 4 instead of clearing tasksLiveData,
                // so the previous list stays on screen.
                if (taskWallEntities != null && taskWallEntities.size() > 0) {
                    WallModel.this.tasksLiveData.setValue(taskWallEntities);
                } else {
                    WallModel.this.status.setValue(4);
                }
            }

            @Override
            public void onFinish() {
                // The list request releases its loading state here, apart from the success and
                // failure callbacks.
                WallModel.this.finishLoading();
            }

            @Override
            public void onFailed(String s, int i) {
                WallModel.this.status.setValue(2);
            }
        });
    }

    /**
     * 请求提示语
     */
    public void loadTips() {
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"wallTips"},
                lifecycleProvider, this::handleTips);
    }

    /**
     * 处理提示
     *
     * @param list
     */
    private void handleTips(List list) {
        // Only the first config value is used, and it is cast to String. A blank value leaves
        // tipsLiveData unchanged, but finishLoading still runs.
        if (list != null && list.size() > 0) {
            if (StringUtil.isNotEmpty((String) list.get(0))) {
                tipsLiveData.setValue((String) list.get(0));
            }
        }
        finishLoading();
    }
}
