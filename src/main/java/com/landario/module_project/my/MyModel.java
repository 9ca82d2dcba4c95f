/*
 * Fetches the data for a personal page from several request helpers and exposes each result
 * through its own MutableLiveData field for observers. loadData starts a batch of requests, and
 * some callbacks start follow-up ones: lantern data leads to the game bounty and then the withdraw
 * flag, a true sign status leads to the new-welfare request, and the hide config decides whether
 * the SDK and earn lists are fetched. The inherited requestCount, together with finishRequest
 * calls in onFinish, tracks the batch, and each conditional follow-up raises requestCount before
 * it starts. User actions such as claiming rewards, signing in and submitting tasks set loading,
 * call the server and then reload the data they affect.
 */
package com.landario.module_project.my;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.cyrilia.module_task.entity.MySDKEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.module_project.daka.DaKaEntity;
import com.landario.module_project.daka.DakaSuccessEntity;
import com.landario.module_project.my.entity.NewWelfareEntity;
import com.landario.module_project.my.entity.NewWelfareListEntity;
import com.landario.module_project.my.entity.NoticeEntity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.MyJsonConfigDataEntity;
import com.belnelin.common_dear.bean.UserEntity;

import app.common.base.callback.OnRequestCallback;
import app.common.base.util.AppUtil;
import app.common.base.util.LogUtil;
import app.common.base.util.SpHelper;
import app.common.base.util.StringUtil;
import app.common.base.util.ToastUtil;
import app.modules.common.request.SwitchRequestUtil;
import app.modules.task.request.TaskRequestUtil;
import app.project.game.request.GameRequestUtil;
import app.project.my.request.MyRequestUtil;

import java.util.Iterator;
import java.util.List;

public class MyModel extends BaseModel {

    /**
     * Every field here is written with setValue from a BaseObserver callback. LiveData.setValue
     * throws when called off the main thread, so those callbacks must arrive on the main thread
     * for this class to work.
     */
    public MutableLiveData<ConfigHideModuleEntity> hideModule = new MutableLiveData<>();
    public MutableLiveData<Boolean> signStatus = new MutableLiveData<>();
    public MutableLiveData<NewWelfareEntity> newWelfare = new MutableLiveData<>();
    public MutableLiveData<Integer> todayCount = new MutableLiveData<>();
    public MutableLiveData<List<MyConfigEntity>> configList = new MutableLiveData<>();
    public MutableLiveData<List<MyEarnAndWithdrawEntity>> earnList = new MutableLiveData<>();
    public MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    public MutableLiveData<DaKaEntity> dakaInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> signMoney = new MutableLiveData<>();
    public MutableLiveData<GoldVideoEntity> goldVideo = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> account = new MutableLiveData<>();
    public MutableLiveData<Integer> reward = new MutableLiveData<>();
    //福利超时
    public MutableLiveData<Long> welfareEndMillis = new MutableLiveData<>();
    public MutableLiveData<NoticeEntity> notice = new MutableLiveData<>();
    public MutableLiveData<List<BannerEntity>> banners = new MutableLiveData<>();
    public MutableLiveData<List<MySDKEntity>> sdkList = new MutableLiveData<>();
    public MutableLiveData<GameBountyShowEntity> gameBounty = new MutableLiveData<>();
    public MutableLiveData<LanternHasEntity> lantern = new MutableLiveData<>();

    /**
     * Filled by loadWithdrawFlag from the switch status request. It is separate from the
     * hasActivity flag inside the lantern entity.
     */
    public MutableLiveData<Boolean> hasActivity = new MutableLiveData<>();

    public MutableLiveData<NewWelfareListEntity> welfareItem = new MutableLiveData<>();

    /**
     * Reloads the whole page. After the base class handles isLoad, the pending count is reset and
     * ten requests are started without waiting on one another, so their callbacks can come back in
     * any order. loadLantern is started last, and through its onFinish it starts loadGameBounty
     * and then loadWithdrawFlag, so those three run one after another.
     */
    @Override
    public void loadData(boolean isLoad) {
        super.loadData(isLoad);
        // 待完成的请求数
        requestCount = 9;
        // Each of these calls finishRequest from its onFinish. loadSignStatus and loadHideConfig
        // can raise requestCount and start further requests before their own onFinish runs.
        loadNotice();
        loadSignStatus();
        loadSignInfo();
        loadBanners();
        loadGoldVideo();
        loadAccount();
        loadHideConfig();
        loadConfigList();
        loadUserInfo();
        loadLantern();
    }

    public void loadWithdrawFlag() {
        // Publishes the switch status into hasActivity. On failure it shows the error and
        // publishes false, so observers get a value in both cases, and onFinish calls
        // finishRequest either way.
        SwitchRequestUtil.getInstance().getSwitchStatus(new BaseObserver<Boolean>(requestOwner) {
            @Override
            public void onSuccess(Boolean data, String msg) {
                hasActivity.setValue(data);
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                hasActivity.setValue(false);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public void loadAccount() {
        // Publishes account prize data only when the body is non-null. A null body or a failure
        // leaves the previous account value in place. This method is also rerun after reward
        // claims, task submission and the today-count refresh.
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(requestOwner) {
            @Override
            public void onSuccess(AccountEntity data, String msg) {
                if (data != null) {
                    account.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public void loadLantern() {
        CommonRequestUtil.getInstance().getLanternHasData(new BaseObserver<LanternHasEntity>(requestOwner) {
            @Override
            public void onSuccess(LanternHasEntity data, String msg) {
                // The entity is published only while an activity exists and is not yet done. Every
                // other outcome, including failure, publishes null. For example, hasActivity true
                // with done true publishes null.
                if (data != null && data.isHasActivity() && !data.isDone()) {
                    lantern.setValue(data);
                } else {
                    lantern.setValue(null);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                lantern.setValue(null);
            }

            @Override
            public void onFinish() {
                // finishRequest runs before the next request starts, and loadGameBounty is started
                // whether the lantern call succeeded or failed.
                finishRequest();
                loadGameBounty();
            }
        });
    }

    public void loadGameBounty() {
        GameRequestUtil.getInstance().getGameBountyShow(new BaseObserver<GameBountyShowEntity>(requestOwner) {
            @Override
            public void onSuccess(GameBountyShowEntity data, String msg) {
                // The bounty is published only when isHave is true. Otherwise null is published,
                // and failure does the same.
                if (data != null && data.isHave()) {
                    gameBounty.setValue(data);
                } else {
                    gameBounty.setValue(null);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                gameBounty.setValue(null);
            }

            @Override
            public void onFinish() {
                finishRequest();
                // Chained here so the withdraw flag is requested only after the bounty result has
                // been handled.
                loadWithdrawFlag();
            }
        });
    }

    /**
     * SDK入口
     */
    public final void loadSdkListEntry() {
        loadSdkList();
    }

    public final void loadGoldVideo() {
        // Publishes today's gold and video counts when the body is non-null. Errors are only
        // toasted, so goldVideo keeps its previous value.
        MyRequestUtil.getInstance().getGoldVideo(new BaseObserver<GoldVideoEntity>(requestOwner) {
            @Override
            public void onSuccess(GoldVideoEntity data, String msg) {
                if (data != null) {
                    goldVideo.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * Static route to loadSdkListEntry for a given model. loadHideConfig uses it with MyModel.this
     * from inside its anonymous observer.
     */
    public static void refreshSdk(MyModel myModel) {
        myModel.loadSdkListEntry();
    }

    public final void loadSdkList() {
        // Publishes the SDK list only when it is non-empty, so a null or empty list keeps the
        // previous value, and failures are dropped without a toast. Within this class it is
        // started from loadHideConfig, which first raises requestCount.
        TaskRequestUtil.getInstance().getSdkList(5, new BaseObserver<List<MySDKEntity>>(requestOwner) {
            @Override
            public void onSuccess(List<MySDKEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    sdkList.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {

            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public final void loadBanners() {
        // Same publishing rule as the SDK list: a null or empty banner list is ignored. Here,
        // though, errors are toasted.
        MyRequestUtil.getInstance().getBannerList(5, new BaseObserver<List<BannerEntity>>(requestOwner) {
            @Override
            public void onSuccess(List<BannerEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    banners.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 刷新公告
     */
    public void loadNotice() {
        // A null notice body and any failure are ignored without a toast, so the previous notice
        // stays in notice.
        MyRequestUtil.getInstance().getNotice(new BaseObserver<NoticeEntity>(requestOwner) {
            @Override
            public void onSuccess(NoticeEntity data, String msg) {
                if (data != null) {
                    notice.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {

            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 领取奖励
     *
     * @param id
     */
    public void claimReward(int id, OnRequestCallback requestCallback) {
        // loading is switched on here and, inside this method, switched off only in onFailed.
        // onFinish is empty, so this request never reaches finishRequest.
        loading.setValue(true);
        MyRequestUtil.getInstance().receiveConfigReward(id, new BaseObserver<MyConfigRewardEntity>(requestOwner) {
            @Override
            public void onSuccess(MyConfigRewardEntity data, String msg) {
                if (data != null) {
                    // reward receives the amount returned for this claim, but only when the body
                    // is non-null.
                    reward.setValue(data.getReward());
                }
                // The callback runs on every success, even with a null body. Afterwards the
                // account and config list are reloaded so the claimed item and the balance update.
                if (requestCallback != null) {
                    requestCallback.onSuccess();
                }
                loadAccount();
                loadConfigList();
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                loading.setValue(false);
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 领取奖励
     *
     * @param requestCallback
     */
    public void claimGoldReward(OnRequestCallback requestCallback) {
        // Unlike claimReward, the callback here fires only when the response body is non-null. The
        // account and config list are reloaded in both cases, and loading is cleared only on
        // failure.
        loading.setValue(true);
        MyRequestUtil.getInstance().receiveReward(new BaseObserver<MyConfigRewardEntity>(requestOwner) {
            @Override
            public void onSuccess(MyConfigRewardEntity data, String msg) {
                if (data != null) {
                    reward.setValue(data.getReward());
                    if (requestCallback != null) {
                        requestCallback.onSuccess();
                    }
                }
                loadAccount();
                loadConfigList();
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                loading.setValue(false);
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 提交请求，成功后刷新账户和签到状态
     *
     * @param requestCallback
     */
    public void refreshTodayCount(OnRequestCallback requestCallback) {
        // Here loading is cleared in onFinish, so it goes off after both success and failure. On
        // success the server message is always toasted, and the callback fires only when a
        // non-null count is returned.
        loading.setValue(true);
        MyRequestUtil.getInstance().requestTodayCount(new BaseObserver<Integer>(requestOwner) {
            @Override
            public void onSuccess(Integer data, String msg) {
                if (data != null) {
                    todayCount.setValue(data);
                    if (requestCallback != null) {
                        requestCallback.onSuccess();
                    }
                }
                ToastUtil.show(msg);
                loadAccount();
                // This reload can in turn start loadNewWelfare if the sign status comes back true.
                loadSignStatus();
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                loading.setValue(false);
            }
        });
    }

    /**
     * 提交任务，成功后刷新账户和签到状态
     */
    public void doTaskAction() {
        loading.setValue(true);
        // Success ignores the body and only reloads the account and sign status. Failure clears
        // loading and toasts the error.
        MyRequestUtil.getInstance().submitTask(new BaseObserver<BaseEntity>(requestOwner) {
            @Override
            public void onSuccess(BaseEntity data, String msg) {
                loadAccount();
                loadSignStatus();
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                loading.setValue(false);
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 签到
     *
     * @param callback
     */
    public void signIn(OnRequestCallback callback) {
        loading.setValue(true);
        // On success the server message is toasted first. Then the whole page is reloaded through
        // loadData(true), which resets requestCount to 9 and restarts every load request.
        MyRequestUtil.getInstance().doDaka(new BaseObserver<DakaSuccessEntity>(requestOwner) {
            @Override
            public void onSuccess(DakaSuccessEntity data, String msg) {
                ToastUtil.show(msg);
                loadData(true);
                // signMoney and the callback both need a non-null body. Failure toasts the error
                // and clears loading.
                if (data != null) {
                    signMoney.setValue(data.getMoney());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                loading.setValue(false);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 刷新用户信息
     */
    public final void loadUserInfo() {
        // When a user is already cached in BaseApplication, only recomUserId is taken from the
        // response. The cached object gets the new value, is written back as Gson JSON under the
        // key sp_user_info, and that same object is published. With no cached user, the server
        // entity is published as is and nothing is stored.
        CommonRequestUtil.getInstance().getUserInfoData(new BaseObserver<UserEntity>(requestOwner) {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                if (data != null) {
                    if (BaseApplication.getInstance().getUserInfo() != null) {
                        UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
                        userEntity.recomUserId = data.recomUserId;
                        SpHelper.getInstance().putString("sp_user_info", new Gson().toJson(userEntity));
                        userInfo.setValue(userEntity);
                    } else {
                        userInfo.setValue(data);
                    }
                } else {
                    // A null body, like a failure, falls back to the cached user, which can itself
                    // be null.
                    userInfo.setValue(BaseApplication.getInstance().getUserInfo());
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                userInfo.setValue(BaseApplication.getInstance().getUserInfo());
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 刷新签到信息
     */
    public final void loadSignInfo() {
        // Publishes the DaKaEntity when non-null. Failures are toasted and leave dakaInfo
        // unchanged.
        MyRequestUtil.getInstance().getDakaInfo(new BaseObserver<DaKaEntity>(requestOwner) {
            @Override
            public void onSuccess(DaKaEntity data, String msg) {
                if (data != null) {
                    dakaInfo.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 刷新配置任务列表
     */
    public void loadConfigList() {
        // Filters the list in place before publishing it, and publishes nothing when the list is
        // null or empty. Only entries whose aim is download are examined; all other entries pass
        // through unchanged.
        MyRequestUtil.getInstance().getMyConfigList(new BaseObserver<List<MyConfigEntity>>(requestOwner) {
            @Override
            public void onSuccess(List<MyConfigEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    // An explicit Iterator is used because entries are removed during the loop.
                    // Removing through the list itself while iterating would make the loop throw
                    // ConcurrentModificationException.
                    Iterator<MyConfigEntity> it = data.iterator();
                    while (it.hasNext()) {
                        MyConfigEntity entity = it.next();
                        if ("download".equals(entity.getAim())) {
                            String configDataString = entity.getConfigData();
                            if (StringUtil.isNotEmpty(configDataString)) {
                                // Parsing happens before the status check, so malformed configData
                                // makes Gson throw here even for an entry already at status 2.
                                MyJsonConfigDataEntity myJsonConfigDataEntity = new Gson().fromJson(configDataString, new TypeToken<MyJsonConfigDataEntity>() {
                                }.getType());
                                // Entries with status 2 keep that status and skip the install
                                // check entirely.
                                if (entity.getStatus() == 2) {
                                    entity.setStatus(2);
                                    continue;
                                }

                                // If the package name or the download URL is empty, the entry is
                                // kept and its server status is left as it is.
                                if (StringUtil.isNotEmpty(myJsonConfigDataEntity.getPackageName())
                                        && StringUtil.isNotEmpty(myJsonConfigDataEntity.getDownUrl())
                                ) {
                                    // Installed packages also need the local flag stored under
                                    // myPage plus the entry id. For example, entry 7 installed
                                    // with myPage7 false is removed, installed with myPage7 true
                                    // gets status 1, and entry 7 not installed gets status 0.
                                    boolean isInstall = AppUtil.getInstance().isAppInstalled(BaseApplication.getContext(), myJsonConfigDataEntity.getPackageName());
                                    if (isInstall) {
                                        boolean beDownload = SpHelper.getInstance().getBoolean("myPage" + entity.getId(), false);
                                        //未完成
                                        if (!beDownload) {
                                            LogUtil.log("删除数据===", entity.getId() + "");
                                            it.remove();
                                            continue;
                                        }
                                        //下载完成
                                        entity.setStatus(1);
                                    } else {
                                        //未安装
                                        entity.setStatus(0);
                                    }
                                }
                            } else {
                                // A download entry without configData is dropped from the list.
                                LogUtil.log("删除数据===", entity.getId() + "");
                                it.remove();
                            }
                        }
                    }
                    // The filtered list is published even if removals have left it empty.
                    configList.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 刷新赚取提现列表
     */
    public void loadEarnList() {
        // Publishes only a non-empty list, and errors are toasted. Within this class it is started
        // from loadHideConfig when the ad-recommend tab is not hidden, after requestCount has been
        // raised.
        TaskRequestUtil.getInstance().getEarnAndWithdrawList(6, new BaseObserver<List<MyEarnAndWithdrawEntity>>(requestOwner) {
            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    earnList.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * Publishes the welfare entity and its end time, then picks the current item from
     * showWelfareList using num as a 1-based position. For example, with num 3 and five items,
     * welfareItem gets index 2. A null or empty list leaves welfareItem unchanged.
     */
    public void loadNewWelfare() {
        MyRequestUtil.getInstance().getNewWelfare(new BaseObserver<NewWelfareEntity>(requestOwner) {
            @Override
            public void onSuccess(NewWelfareEntity data, String msg) {
                if (data != null) {
                    newWelfare.setValue(data);
                    welfareEndMillis.setValue(data.getEndDateMillisecond());
                    if (data.getShowWelfareList() != null && data.getShowWelfareList().size() > 0) {
                        if (data.getShowWelfareList().size() < data.getNum()) {
                            // The return only skips welfareItem; newWelfare and welfareEndMillis
                            // have already been published by this point.
                            return;
                        }
                        welfareItem.setValue(data.getShowWelfareList().get(data.getNum() - 1));
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 刷新签到
     */
    public void loadSignStatus() {
        // A null body publishes nothing. A failure publishes false and toasts the error.
        MyRequestUtil.getInstance().getSignStatus(new BaseObserver<Boolean>(requestOwner) {
            @Override
            public void onSuccess(Boolean data, String msg) {
                if (data != null) {
                    signStatus.setValue(data);
                    if (data) {
                        // The count is raised before loadNewWelfare starts, so the extra request
                        // is already counted by the time its own onFinish calls finishRequest.
                        requestCount++;
                        loadNewWelfare();
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                signStatus.setValue(false);
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 恢复签到状态
     */
    public void resetSignFlag() {
        // Sets the flag locally without any request; the next loadSignStatus result overwrites it.
        signStatus.setValue(false);
    }

    /**
     * 刷新我的页面隐藏控制
     */
    public void loadHideConfig() {
        // Publishes the hide flags, and for each tab flag equal to 0 it raises requestCount and
        // starts that tab's request. hideTabSdk 0 starts the SDK list and hideTabAdRecommend 0
        // starts the earn list, so both can run and add two counted requests. A null body or a
        // failure starts neither.
        CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(requestOwner) {
            @Override
            public void onSuccess(ConfigHideModuleEntity data, String msg) {
                if (data != null) {
                    hideModule.setValue(data);
                    if (data.getHideTabSdk() == 0) {
                        requestCount++;
                        refreshSdk(MyModel.this);
                    }
                    if (data.getHideTabAdRecommend() == 0) {
                        requestCount++;
                        loadEarnList();
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }
}
