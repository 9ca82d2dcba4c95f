/*
 * Loads the played-task list on every onLoadResult and publishes its list, or null when the reply
 * entity is null. The request uses page3 and pageSize4 rather than page, so each call asks with 1
 * and 10 unless another class changes those fields. A failure shows a toast and keeps the previous
 * list.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.entity.TaskPlayedListEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

import app.net.observer.ResultObserver;

import api.TaskService;

public class TaskPlayedViewModel extends BaseModel {

    public MutableLiveData<List<TaskNotDoneEntity>> playedList = new MutableLiveData<>();

    public void clear() {

    }

    /**
     * Passed straight into fetchPlayedList as its paging arguments, and nothing in this class
     * changes either one.
     */
    public int page3 = 1;
    public int pageSize4 = 10;

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        page = 1;
        loadPlayed();
    }

    public void loadPlayed() {
        TaskService.getInstance().fetchPlayedList(page3, pageSize4, new ResultObserver<TaskPlayedListEntity>(disposables) {
            @Override
            public void onSuccess(TaskPlayedListEntity entity, String s) {
                if (entity != null) {
                    playedList.setValue(entity.list);
                }
                else {
                    playedList.setValue(null);
                }
            }

            @Override
            public void onFailure(String s, int i) {
                UiUtils.showLongToast(s);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }
}
