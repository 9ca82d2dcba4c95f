/*
 * Loads the lantern screen's data and exposes it through five MutableLiveData fields. onLoadResult
 * resets page and starts three independent loads: a remote config for tips, the lantern entity and
 * the poll user list. loadNextDialog and submitTask are separate calls, and a successful
 * submitTask reruns onLoadResult to refresh everything. Results are filtered before publishing, so
 * a LiveData keeps its last value when a response is empty or rejected.
 */
package com.lorvoza.flqk.lantern.model;

import androidx.lifecycle.MutableLiveData;

import callback.ResultCallback;
import app.http.ConfigLoader;
import app.lantern.api.LanternRepository;
import app.net.observer.ResultObserver;

import com.lorvoza.flqk.lantern.entity.LanternEntity;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.lorvoza.flqk.lantern.entity.LanternPollEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

public class LanternModle extends BaseModel {

    public MutableLiveData<LanternEntity> lanternLiveData = new MutableLiveData<>();
    public MutableLiveData<String> tipsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LanternPollEntity>> pollLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> dialogShownLiveData = new MutableLiveData<>();
    public MutableLiveData<LanternNextDialogEntity> nextDialogLiveData = new MutableLiveData<>();

    @Override
    public void onLoadResult(boolean success) {
        super.onLoadResult(success);
        // Set to 2 before the loads start. loadLantern and loadPoll each call finishLoad in
        // onFinish, while subscribeTips does not.
        page = 2;
        subscribeTips();
        loadLantern();
        loadPoll();
    }

    public void clearState() {

    }

    public void loadLantern() {
        LanternRepository.getInstance().fetchLantern(new ResultObserver<LanternEntity>(disposables) {
            @Override
            public void onSuccess(LanternEntity data, String msg) {
                if (data != null) {
                    // Without an active activity the entity is not published. dialogShownLiveData
                    // receives true instead, so lanternLiveData keeps its earlier value.
                    if (data.isHasActivity()) {
                        lanternLiveData.setValue(data);
                    } else {
                        dialogShownLiveData.setValue(true);
                    }
                } else {
                    UiUtils.showLongToast(msg);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadPoll() {
        LanternRepository.getInstance().fetchUserList(new ResultObserver<List<LanternPollEntity>>(disposables) {
            @Override
            public void onSuccess(List<LanternPollEntity> data, String msg) {
                // A null or empty list is ignored, which leaves the previous poll list in place.
                if (data != null && data.size() > 0) {
                    pollLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void subscribeTips() {
        ConfigLoader.getInstance().loadConfigs(
                new String[]{"lantern_tips"}, disposables,
                this::onTipsReceived);
    }

    private void onTipsReceived(List list) {
        if (list != null && list.size() > 0) {
            // Only the first config value is used, and it must be a String or the cast throws
            // ClassCastException.
            tipsLiveData.setValue((String) list.get(0));
        }
    }

    public void loadNextDialog() {
        LanternRepository.getInstance().fetchNextDialog(new ResultObserver<LanternNextDialogEntity>(disposables) {
            @Override
            public void onSuccess(LanternNextDialogEntity data, String msg) {
                // All three conditions must hold. Failures are ignored, and this request does not
                // call finishLoad.
                if (data != null && data.isHasActivity() && !data.isDone() && data.isHasNew()) {
                    nextDialogLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void submitTask(ResultCallback callback) {
        // refreshLive is set to true before the request. On success, onLoadResult(true) reloads
        // tips, lantern and poll and resets page to 2.
        refreshLive.setValue(true);
        LanternRepository.getInstance().fetchReward(new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity data, String msg) {
                if (callback != null) callback.onFailure(msg, 200);
                onLoadResult(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }
}
