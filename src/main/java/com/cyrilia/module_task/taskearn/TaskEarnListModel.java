/*
 * View-model that fetches the earnings list from TaskApi and publishes the outcome. A non-empty
 * result goes to earnList, a null or empty one sets pageStatus to 4, and a failure sets it to 2;
 * the fragment turns these into the empty view or a load-more failure. Every refresh restarts at
 * page 1, and earnList is left unchanged when no data arrives.
 */
package com.cyrilia.module_task.taskearn;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import shared.http.task.api.TaskApi;

import java.util.List;

public class TaskEarnListModel extends BaseModel {
    public MutableLiveData<List<MyEarnAndWithdrawEntity>> earnList;

    public TaskEarnListModel() {
        earnList = new MutableLiveData<>();
    }

    public void initData() {

    }

    @Override
    public void refresh(boolean isLoadMore) {
        super.refresh(isLoadMore);
        page = 1;

        loadEarnList();
    }

    // 获取收益情况
    public void loadEarnList() {
        // Passing disposables ties this request to the base model's subscriptions.
        TaskApi.getInstance().getEarnAndWithdrawList(9, new BaseObserver<List<MyEarnAndWithdrawEntity>>(disposables) {
            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    earnList.setValue(data);
                } else {
                    pageStatus.setValue(4);
                }

            }

            @Override
            public void onFailed(String errorMsg, int isShow) {
                pageStatus.setValue(2);
            }

            @Override
            public void onFinish() {
                // The qualified this reaches the outer model, not the anonymous observer.
                TaskEarnListModel.this.finishLoad();
            }
        });
    }
}
