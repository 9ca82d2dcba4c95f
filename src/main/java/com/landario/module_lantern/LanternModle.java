/*
 * Holds the lantern page's state as LiveData that the activity observes. loadData fires three
 * requests (config tips, lantern info and the poll list), and each result is posted to its own
 * LiveData. loadNextDialog runs on its own and posts only when the data is worth showing.
 * receiveReward turns on the loading flag, calls the reward API, reports success through the
 * callback and then reloads the whole page.
 */
package com.landario.module_lantern;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_lantern.entity.LanternEntity;
import com.landario.module_lantern.entity.LanternNextDialogEntity;
import com.landario.module_lantern.entity.LanternPollEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;

import app.common.base.callback.OnRequestCallback;
import app.common.base.util.ToastUtil;
import app.module.lantern.api.LanternApi;

import java.util.List;

public class LanternModle extends BaseModel {

    public MutableLiveData<LanternEntity> lanternData = new MutableLiveData<>();

    public MutableLiveData<String> tipsData = new MutableLiveData<>();

    public MutableLiveData<List<LanternPollEntity>> pollData = new MutableLiveData<>();

    //关闭页面
    public MutableLiveData<Boolean> noActivityData = new MutableLiveData<>();

    //进入后，灯笼弹框数据处理
    public MutableLiveData<LanternNextDialogEntity> nextDialogData = new MutableLiveData<>();

    public void reset() {

    }

    private void postFirstTip(List tips) {
        // Only the first tip is posted; a null or empty list leaves tipsData unchanged.
        if (tips != null && tips.size() > 0) {
            ((MutableLiveData) tipsData).setValue(tips.get(0));
        }
    }

    @Override
    public void loadData(boolean showLoading) {
        super.loadData(showLoading);
        // Set before the loads start, because loadLantern and loadPolls each call finishRequest
        // from their onFinish.
        requestCount = 2;
        loadTips();
        loadLantern();
        loadPolls();
    }

    public void loadTips() {
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{
                "lantern_tips"}, lifecycle, v -> {
            postFirstTip(v);

        });
    }

    public void loadLantern() {
        LanternApi.getInstance().getLanternInfo(new BaseObserver<LanternEntity>(lifecycle) {
            @Override
            public void onSuccess(LanternEntity data, String message) {
                if (data != null) {
                    // An entity without an active campaign posts true to noActivityData, which
                    // makes the activity finish instead of binding data.
                    if (data.isHasActivity())
                        lanternData.setValue(data);
                    else
                        noActivityData.setValue(true);
                } else {
                    // A successful call with a null body shows the server message as a toast.
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public void loadPolls() {
        LanternApi.getInstance().getPollList(new BaseObserver<List<LanternPollEntity>>(lifecycle) {
            @Override
            public void onFailed(String message, int code) {
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }

            @Override
            public void onSuccess(List<LanternPollEntity> entity, String message) {
                // An empty or null list is never posted, so the poll list is not made visible for
                // it.
                if (entity != null && entity.size() > 0)
                    pollData.setValue(entity);
            }
        });
    }

    /**
     * 灯笼活动打开后，检查弹框数据
     */
    public void loadNextDialog() {
        LanternApi.getInstance().getNextDialogInfo(new BaseObserver<LanternNextDialogEntity>(lifecycle) {
            @Override
            public void onFailed(String message, int code) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(LanternNextDialogEntity data, String message) {
                // Posts only for an active, unclaimed campaign that has something new, so the
                // activity's dialog logic gets nothing in any other case.
                if (data != null && data.isHasActivity() && !data.isDone() && data.isHasNew())
                    nextDialogData.setValue(data);
            }
        });
    }

    /**
     * 领取奖励
     */
    public void receiveReward(OnRequestCallback callback) {
        // Turns on the loading overlay through the activity's loadingData observer.
        loadingData.setValue(true);

        LanternApi.getInstance().receiveReward(new BaseObserver<BaseEntity>(lifecycle) {
            @Override
            public void onFailed(String message, int code) {
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }

            @Override
            public void onSuccess(BaseEntity data, String message) {
                if (callback != null) {
                    // The success message is passed on with code 200, and then the page reloads
                    // with loading shown so the lantern state reflects the claim.
                    callback.onMessage(message, 200);
                }
                loadData(true);
            }

        });
    }
}
