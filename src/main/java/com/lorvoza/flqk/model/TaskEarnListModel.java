/*
 * Loads the earn list with argument 9 on every onLoadResult and publishes it when it is non-empty.
 * An empty reply sets countLive to 4, and a failure sets it to 2, leaving earnList unchanged in
 * both cases.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.base.BaseModel;

import java.util.List;

import app.net.observer.ResultObserver;

import api.TaskService;

public class TaskEarnListModel extends BaseModel {

    public MutableLiveData<List<MyEarnAndWithdrawEntity>> earnList = new MutableLiveData<>();

    public void clear() {

    }

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        // page is set to 1 before the single request, and that request ends in finishLoad.
        page = 1;
        loadEarnList();
    }

    public void loadEarnList() {
        TaskService.getInstance().fetchEarnList(9, new ResultObserver<List<MyEarnAndWithdrawEntity>>(disposables) {
            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> entities, String s) {
                if (entities != null && entities.size() > 0) {
                    earnList.setValue(entities);
                }
                else {
                    countLive.setValue(4);
                }
            }

            @Override
            public void onFailure(String s, int i) {
                countLive.setValue(2);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }
}
