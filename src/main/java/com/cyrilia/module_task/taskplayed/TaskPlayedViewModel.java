/*
 * Fetches pages of played tasks for the activity, using pageIndex and pageSize, and publishes each
 * page through listLiveData.
 */
package com.cyrilia.module_task.taskplayed;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_task.taskcpl.TaskPlayedListEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import lib.common.base.util.ToastUtil;
import lib.task.module.request.TaskRequest;

import java.util.List;

public class TaskPlayedViewModel extends BaseModel {

    public MutableLiveData<List<TaskNotDoneEntity>> listLiveData = new MutableLiveData<>();

    /**
     * The activity moves pageIndex forward after each full page; this class only reads it when
     * building the request.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);

        pageState = 1;

        fetchList();
    }

    public void init() {

    }

    public void fetchList() {
        TaskRequest.getInstance().getPlayedTaskList(pageIndex, pageSize, new BaseObserver<TaskPlayedListEntity>(compositeDisposable) {

            @Override
            public void onFailed(String msg, int code) {
                // On failure nothing is published, so the list keeps the data it already shows.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(TaskPlayedListEntity result, String msg) {
                if (result != null) {
                    listLiveData.setValue(result.list);
                } else {
                    // A null result publishes null, which the activity handles like an empty page.
                    listLiveData.setValue(null);
                }
            }

            @Override
            public void onFinish() {
                // Loading is hidden here rather than in onSuccess or onFailed.
                TaskPlayedViewModel.this.hideLoading();
            }
        });
    }

}
