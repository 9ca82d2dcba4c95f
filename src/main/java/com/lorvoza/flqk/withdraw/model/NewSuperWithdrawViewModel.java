/*
 * Backs the super-withdraw screen: each load method starts one network call and publishes its
 * outcome into a public MutableLiveData that the view observes. onLoadResult resets page to 2 and
 * fetches the main withdraw data and the banners, while the other loaders are called on their own
 * by the view. All calls except sendAction register with the shared disposables container.
 * submitWithdraw and loadCpdList raise refreshLive and clear it themselves, getReward raises it
 * but ends with finishLoad, and the remaining loaders end in finishLoad as well.
 */
package com.lorvoza.flqk.withdraw.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.entity.NSWGetRewardEntity;
import com.lorvoza.flqk.withdraw.http.NewSuperWithDrawCpdListRequest;
import com.lorvoza.flqk.withdraw.http.NewSuperWithDrawCpdResult;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;
import app.net.observer.ResultObserver;

import api.ApiResponseHandler;
import api.UserService;

import callback.RefreshCallback;

import bounty.GameBountyApi;
import withdraw.SuperWithdrawApi;

import java.util.List;

public class NewSuperWithdrawViewModel extends BaseModel {

    public void init() {

    }

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        // Runs after the base class has handled the result; isSuccess is not checked here, so page
        // is reset and both reloads start on success and failure alike.
        page = 2;
        loadAllData();
        loadBanners();
    }
    //**************************************************页面显示***************************************************//

    public MutableLiveData<NSWAllEntity> allEntity = new MutableLiveData<>();
    public MutableLiveData<List<CashBannerEntity>> banners = new MutableLiveData<>();
    /**
     * Stays null until loadTabAdVisibility first resolves it; that null check decides whether a
     * lookup happens.
     */
    public MutableLiveData<Boolean> tabAdVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> withdrawResult = new MutableLiveData<>();
    public MutableLiveData<NSWGetRewardEntity> rewardEntity = new MutableLiveData<>();
    /**
     * Null means there is nothing to show: set when the activity is missing or already done, and
     * when the call fails.
     */
    public MutableLiveData<LanternHasEntity> lanternEntity = new MutableLiveData<>();
    /**
     * Only ever set with a non-empty list; an empty reply leaves the previous value in place.
     */
    public MutableLiveData<List<TaskEntity>> cpdTasks = new MutableLiveData<>();
    /**
     * Null tells the view to hide the bounty entry; set on failure and whenever isHave is false.
     */
    public MutableLiveData<GameBountyShowEntity> bountyShow = new MutableLiveData<>();

    //**************************************************超级提现***************************************************//

    //超级提现
    public void submitWithdraw() {
        // Progress stays visible for the whole call; onFinish below clears it on either outcome.
        refreshLive.setValue(true);
        SuperWithdrawApi.getInstance().withdraw(new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity baseEntity, String msg) {
                // The server message is toasted on both paths, so the view only needs
                // withdrawResult to react.
                withdrawResult.setValue(true);
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
                withdrawResult.setValue(false);
            }

            @Override
            public void onFinish() {
                refreshLive.setValue(false);
            }
        });
    }

    /**
     * Reports through the callback: onSuccess only for a successful reply with at least one task,
     * onFail with the same no-ad text for every other parsed reply and for errors.
     */
    public void loadCpdList(RefreshCallback callback) {
        refreshLive.setValue(true);
        HttpRequestHelper.sendPlatformRequest(new NewSuperWithDrawCpdListRequest(), new ApiResponseHandler(activity, NewSuperWithDrawCpdResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                // The cast holds because the handler was built with
                // NewSuperWithDrawCpdResult.class as its parse target.
                NewSuperWithDrawCpdResult cpdResult = (NewSuperWithDrawCpdResult) result;
                // A null result, a failed status, or a null or empty list all fall through to the
                // onFail call below.
                if (cpdResult != null && cpdResult.isSuccess()) {
                    if (cpdResult.data != null && !cpdResult.data.isEmpty()) {
                        cpdTasks.setValue(cpdResult.data);
                        callback.onSuccess();
                        return;
                    }
                }
                callback.onFail("暂无广告数据");
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                callback.onFail("暂无广告数据");
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Clears the progress flag raised at the start, independent of which callback
                // reported the outcome.
                refreshLive.setValue(false);
            }
        });
    }

//广告开关

    public void loadTabAdVisibility() {
        // Only the first call resolves the flag; later calls re-post the cached value.
        if (tabAdVisible.getValue() == null) {
            // A stored true for this preference key shows the ad tab without asking the server.
            boolean registerShow = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            if (registerShow) {
                tabAdVisible.setValue(true);
            } else {
                UserService.getInstance().getHideModuleConfig(new ResultObserver<ConfigHideModuleEntity>(disposables) {
                    @Override
                    public void onSuccess(ConfigHideModuleEntity configHideModuleEntity, String msg) {
                        // Visible only when the config arrives and getHideTabAd() is 0; a value of
                        // 1 or a null entity hides the tab.
                        tabAdVisible.setValue(configHideModuleEntity != null && configHideModuleEntity.getHideTabAd() == 0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        UiUtils.showLongToast(msg);
                        tabAdVisible.setValue(false);
                    }

                    @Override
                    public void onFinish() {
                        finishLoad();
                    }
                });
            }
        } else {
            // setValue dispatches even for an equal value, so active observers run again with the
            // cached flag.
            tabAdVisible.setValue(tabAdVisible.getValue());
        }

    }

    //游戏奖励
    public void loadBounty() {
        GameBountyApi.getInstance().getBountyShow(new ResultObserver<GameBountyShowEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyShowEntity showEntity, String msg) {
                if (showEntity != null && showEntity.isHave()) {
                    bountyShow.setValue(showEntity);
                } else {
                    bountyShow.setValue(null);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                bountyShow.setValue(null);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadLantern() {
        UserService.getInstance().getLanternInfo(new ResultObserver<LanternHasEntity>(disposables) {
            @Override
            public void onSuccess(LanternHasEntity hasEntity, String msg) {
                // Published only while an activity exists and is not done; for example
                // isHasActivity true with isDone true clears it to null.
                if (hasEntity != null && hasEntity.isHasActivity() && !hasEntity.isDone()) {
                    lanternEntity.setValue(hasEntity);
                } else {
                    lanternEntity.setValue(null);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                lanternEntity.setValue(null);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadAllData() {
        SuperWithdrawApi.getInstance().getAllData(new ResultObserver<NSWAllEntity>(disposables) {
            @Override
            public void onSuccess(NSWAllEntity nswAllEntity, String msg) {
                // A null body on success toasts the server message and leaves allEntity at its
                // previous value.
                if (nswAllEntity != null) {
                    allEntity.setValue(nswAllEntity);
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

    //领取奖励
    public void getReward(int id, int type) {
        // Raises refreshLive like submitWithdraw, but onFinish below calls finishLoad instead of
        // setting it back to false.
        refreshLive.setValue(true);
        SuperWithdrawApi.getInstance().getReward(id, type, new ResultObserver<NSWGetRewardEntity>(disposables) {
            @Override
            public void onSuccess(NSWGetRewardEntity rewardEntity, String msg) {
                if (rewardEntity != null) {
                    // The qualified this is needed because the callback parameter rewardEntity
                    // hides the field of the same name.
                    NewSuperWithdrawViewModel.this.rewardEntity.setValue(rewardEntity);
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

    //banner数据
    public final void loadBanners() {
        UserService.getInstance().getCashBanners(new ResultObserver<List<CashBannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashBannerEntity> cashBannerEntities, String msg) {
                // A null or empty list is ignored, so the last banners shown stay on screen.
                if (cashBannerEntities != null && !cashBannerEntities.isEmpty()) {
                    banners.setValue(cashBannerEntities);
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

    public void sendAction(int id, int action) {
        // Passes no disposables, unlike every other call here, and every outcome is ignored.
        SuperWithdrawApi.getInstance().sendAction(id, action, new ResultObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity, String msg) {

            }

            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void release() {

    }
}
