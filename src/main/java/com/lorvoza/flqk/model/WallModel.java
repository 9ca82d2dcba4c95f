/*
 * Loads task-wall entries and a tip string into LiveData for observers. Each onLoadResult sets
 * page to 2 and starts both requests. Each request calls finishLoad when it ends. An empty or
 * failed task load sets a status code on countLive instead of updating wallTasks.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.entity.TaskWallEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ConfigLoader;

import java.util.List;

import app.net.observer.ResultObserver;

import api.WallService;

public class WallModel extends BaseModel {
    public MutableLiveData<List<TaskWallEntity>> wallTasks = new MutableLiveData<>();
    public MutableLiveData<String> tips = new MutableLiveData<>();

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        this.page = 2;
        this.loadWallTasks();
        this.listenForTips();
    }

    public void loadWallTasks() {
        WallService.getInstance().fetchWallTasks(new ResultObserver<List<TaskWallEntity>>(disposables) {

            @Override
            public void onFinish() {
                finishLoad();
            }

            @Override
            public void onSuccess(List<TaskWallEntity> entities, String msg) {
                // A null or empty list counts as no data, and wallTasks keeps its previous value.
                if (entities != null && entities.size() > 0) {
                    wallTasks.setValue(entities);
                } else {
                    // 4: no data
                    countLive.setValue(4);
                }
            }

            @Override
            public void onFailure(String msg, int errCode) {
                // 2: load error
                countLive.setValue(2);
            }
        });
    }

    public void listenForTips() {
        ConfigLoader.getInstance().loadConfigs(new String[]{"wallTips"}, disposables, this::applyTips);
    }

    private void applyTips(List<String> list) {
        // A blank or missing tip leaves the previous tips value in place. finishLoad runs in
        // either case.
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            tips.setValue(list.get(0));
        }
        this.finishLoad();
    }

    public void release() {

    }
}
