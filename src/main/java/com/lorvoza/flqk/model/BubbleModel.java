/*
 * Loads a page built around collectable bubbles: account, hide-module flags, DaKaEntity data,
 * banners, a config list and a game bounty, each published through its own MutableLiveData.
 * loadHideModule starts a chain. Its onFinish calls loadMyConfig, whose onFinish calls
 * loadBubbles, because loadBubbles reads hideModuleLiveData and myConfigLiveData to append extra
 * bubbles to the server list. The user actions collectBubble, checkIn, receiveReward and
 * receiveAllRewards set refreshLive to true first. On success they reload either through
 * onLoadResult or through just loadAccount and loadConfigs. lastRefreshTime throttles the chain to
 * at most one run per 3000 ms.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorvoza.flqk.entity.BubbleEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.entity.DakaSuccessEntity;
import com.lorvoza.flqk.entity.MyConfigRewardEntity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.MyJsonConfigDataEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.Iterator;
import java.util.List;

import callback.ResultCallback;
import token.ConfigListTypeToken;
import bounty.GameBountyApi;
import app.net.observer.ResultObserver;
import app.task.TaskManager;

import api.AppService;
import api.UserService;

public class BubbleModel extends BaseModel {

    public MutableLiveData<ConfigHideModuleEntity> hideModuleLiveData = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BubbleEntity>> bubbleListLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<MyConfigEntity> myConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<DaKaEntity> dakaLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> moneyLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BannerEntity>> bannerLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> rewardLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MyConfigEntity>> configListLiveData = new MutableLiveData<>();
    public MutableLiveData<GameBountyShowEntity> bountyLiveData = new MutableLiveData<>();

    /**
     * Epoch milliseconds of the last time loadHideModule's onFinish started loadMyConfig. It
     * starts at 0, so the first check always passes.
     */
    public long lastRefreshTime;

    @Override
    public void onLoadResult(boolean success) {
        super.onLoadResult(success);
        // page is reset to 5 on every full reload. The chain then adds one before loadMyConfig and
        // one before loadBubbles, so page reaches 7 when both steps run.
        page = 5;
        loadAccount();
        loadHideModule(); // -> myconfig[16] -> bubbles
        loadDaka();
        loadBanners();
        loadConfigs();
        loadBounty(); // 游戏赏金
    }

    public void clearState() {

    }

    public void loadAccount() {
        UserService.getInstance().fetchAccount(new ResultObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity data, String msg) {
                // Null account data is ignored. onFinish calls finishLoad after success and
                // failure alike.
                if (data != null) {
                    accountLiveData.setValue(data);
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

    public final void loadBanners() {
        AppService.getInstance().fetchBanners(5, new ResultObserver<List<BannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<BannerEntity> data, String msg) {
                // A null or empty banner list is not published, so the previous banners stay.
                if (data != null && !data.isEmpty()) {
                    bannerLiveData.setValue(data);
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

    public void loadBubbles() {
        AppService.getInstance().fetchBubbles(new ResultObserver<List<BubbleEntity>>(disposables) {
            @Override
            public void onSuccess(List<BubbleEntity> list, String msg) {
                // Extra bubbles are appended only when the server returned at least one bubble; an
                // empty list publishes nothing.
                if (list != null && !list.isEmpty()) {
                    // A config bubble is appended when myConfigLiveData holds a value whose status
                    // is not -2. It takes the config's title as its comment, 3000 gold, status 0
                    // and bubbleType -2, and it carries the config itself.
                    if (myConfigLiveData.getValue() != null &&
                            myConfigLiveData.getValue().getStatus() != -2) {
                        BubbleEntity bubbleEntity = new BubbleEntity();
                        bubbleEntity.setComment(myConfigLiveData.getValue().getTitle());
                        bubbleEntity.setGoldNum(3000);
                        bubbleEntity.setStatus(0);
                        bubbleEntity.setMyConfigData(myConfigLiveData.getValue());
                        bubbleEntity.setBubbleType(-2);
                        list.add(bubbleEntity);
                    }

                    // A second bubble is appended only when the hide-module value exists and
                    // getHideTabAdRecommend() is 0. It has a fixed comment, 5000 gold and
                    // bubbleType -1. After a failed hide-module load the value is null, so this
                    // bubble is skipped. Example: 4 server bubbles, a config with status 0 and a
                    // flag of 0 publish 6 entries, ending with types -2 then -1.
                    if (hideModuleLiveData.getValue() != null
                            && hideModuleLiveData.getValue().getHideTabAdRecommend() == 0) {
                        BubbleEntity bubbleEntity = new BubbleEntity();
                        bubbleEntity.setComment("\u5373\u8d5a\u5373\u63d0");
                        bubbleEntity.setGoldNum(5000);
                        bubbleEntity.setStatus(0);
                        bubbleEntity.setBubbleType(-1);
                        list.add(bubbleEntity);
                    }
                    bubbleListLiveData.setValue(list);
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

    public final void loadDaka() {
        AppService.getInstance().fetchDaka(new ResultObserver<DaKaEntity>(disposables) {
            @Override
            public void onSuccess(DaKaEntity data, String msg) {
                if (data != null) {
                    dakaLiveData.setValue(data);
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

    public void loadBounty() {
        GameBountyApi.getInstance().fetchBounty(new ResultObserver<GameBountyShowEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyShowEntity data, String msg) {
                // Unlike the other loads, a missing bounty or a failure publishes null, so
                // observers clear the bounty rather than keep the old value.
                if (data != null && data.isHave()) {
                    bountyLiveData.setValue(data);
                } else {
                    bountyLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                bountyLiveData.setValue(null);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadConfigs() {
        AppService.getInstance().fetchConfigList(new ResultObserver<List<MyConfigEntity>>(disposables) {
            @Override
            public void onSuccess(List<MyConfigEntity> data, String msg) {
                if (data != null && !data.isEmpty()) {
                    // An explicit Iterator lets entries be removed during the loop without a
                    // ConcurrentModificationException. Only entries whose aim is "download" are
                    // examined; all others pass through unchanged.
                    Iterator<MyConfigEntity> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        MyConfigEntity entity = iterator.next();
                        if ("download".equals(entity.getAim())) {
                            String configData = entity.getConfigData();
                            // A download entry with blank configData is logged by id and dropped
                            // before any JSON parsing.
                            if (!StringUtils.isNotBlank(configData)) {
                                LogUtils.error("\u5220\u9664\u6570\u636e===", "" + entity.getId());
                                iterator.remove();
                                continue;
                            }
                            MyJsonConfigDataEntity configEntity =
                                    new Gson().fromJson(configData,
                                            new ConfigListTypeToken<MyJsonConfigDataEntity>() {
                                            }.getType());
                            // Status 2 is kept as it is, and the installed-package check is
                            // skipped.
                            if (entity.getStatus() == 2) {
                                entity.setStatus(2);
                                continue;
                            }
                            // When the package name or download URL is blank, the entry's status
                            // is left as the server sent it.
                            if (StringUtils.isNotBlank(configEntity.getPackageName())
                                    && StringUtils.isNotBlank(configEntity.getDownUrl())) {
                                // An installed package drops the entry unless the stored flag
                                // "myPage" + id is true, in which case status becomes 1. For id 7
                                // the key is "myPage7" and it defaults to false, so the entry is
                                // removed. A package that is not installed sets status 0.
                                if (TaskManager.getInstance().isPackageInstalled(BaseApplication.getContext(), configEntity.getPackageName())) {
                                    boolean hide = SpUtils.getInstance().getBoolean("myPage" + entity.getId(), false);
                                    if (!hide) {
                                        LogUtils.error("\u5220\u9664\u6570\u636e===", "" + entity.getId());
                                        iterator.remove();
                                        continue;
                                    }
                                    entity.setStatus(1);
                                    continue;
                                }
                                entity.setStatus(0);
                            }
                        }
                    }
                    // The filtered list is published even when every entry was removed, so
                    // observers may receive an empty list.
                    configListLiveData.setValue(data);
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

    public void loadHideModule() {
        UserService.getInstance().fetchHideModule(new ResultObserver<ConfigHideModuleEntity>(disposables) {
            @Override
            public void onSuccess(ConfigHideModuleEntity data, String msg) {
                // A successful response is published as it is, null included.
                hideModuleLiveData.setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                hideModuleLiveData.setValue(null);
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
                finishLoad();
                // onFinish runs after both success and failure, so the chain continues either way.
                // Within 3000 ms of the previous run it stops here. For example, finishes at 10000
                // and 12000 ms start loadMyConfig only once.
                long t = System.currentTimeMillis();
                if (t - lastRefreshTime > 3000) {
                    lastRefreshTime = t;
                    page += 1;
                    loadMyConfig();
                }
            }
        });
    }

    public void loadMyConfig() {
        AppService.getInstance().fetchMyConfig(16, new ResultObserver<MyConfigEntity>(disposables) {
            @Override
            public void onSuccess(MyConfigEntity data, String msg) {
                if (data != null) {
                    myConfigLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
                finishLoad();
                // loadBubbles starts even when this request failed, and then it uses whatever
                // config value was published before.
                page += 1;
                loadBubbles();
            }
        });
    }

    public void collectBubble(int id) {
        // On failure refreshLive is reset to false. On success onLoadResult(true) reloads every
        // section. This request's onFinish is empty, so it does not call finishLoad.
        refreshLive.setValue(true);
        AppService.getInstance().collectBubble(id, new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity data, String msg) {
                UiUtils.showLongToast(msg);
                onLoadResult(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
                refreshLive.setValue(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void checkIn(ResultCallback callback) {
        refreshLive.setValue(true);
        AppService.getInstance().checkIn(new ResultObserver<DakaSuccessEntity>(disposables) {
            @Override
            public void onSuccess(DakaSuccessEntity data, String msg) {
                UiUtils.showLongToast(msg);
                // The full reload starts before moneyLiveData and the callback are updated. With
                // null data the callback is not called at all.
                onLoadResult(true);
                if (data != null) {
                    moneyLiveData.setValue(data.getMoney());
                    if (callback != null) callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
                refreshLive.setValue(false);
                // Failure passes the server message and code unchanged to the callback.
                if (callback != null) callback.onFailure(msg, code);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void receiveReward(int id, ResultCallback callback) {
        refreshLive.setValue(true);
        AppService.getInstance().receiveReward(id, new ResultObserver<MyConfigRewardEntity>(disposables) {
            @Override
            public void onSuccess(MyConfigRewardEntity data, String msg) {
                if (data != null) {
                    rewardLiveData.setValue(data.getReward());
                }
                // The callback fires even when data is null. Only the account and the config list
                // are reloaded, not the whole page.
                if (callback != null) callback.onSuccess();
                loadAccount();
                loadConfigs();
            }

            @Override
            public void onFailure(String msg, int code) {
                refreshLive.setValue(false);
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void receiveAllRewards(ResultCallback callback) {
        refreshLive.setValue(true);
        AppService.getInstance().receiveAllRewards(new ResultObserver<MyConfigRewardEntity>(disposables) {
            @Override
            public void onSuccess(MyConfigRewardEntity data, String msg) {
                if (data != null) {
                    rewardLiveData.setValue(data.getReward());
                    // Unlike in receiveReward, the callback fires only when data is non-null. The
                    // account and config list reload either way.
                    if (callback != null) callback.onSuccess();
                }
                loadAccount();
                loadConfigs();
            }

            @Override
            public void onFailure(String msg, int code) {
                refreshLive.setValue(false);
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
