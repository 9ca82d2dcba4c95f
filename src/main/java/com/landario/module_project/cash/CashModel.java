/*
 * Holds the state of a withdrawal page: the user, payout account, balance, selectable amounts and
 * several banners and flags, each in its own LiveData. refresh does nothing but dismissLoading
 * unless isLogin holds true. Otherwise it fires six independent requests, and the hide-module
 * request's onFinish starts a sequential chain: lantern activity, new-user flag, game bounty and,
 * when a bounty is active, its URL. The last step of that chain is loadCashList. The order matters
 * because loadCashList reads the LiveData filled by every earlier step to prepend local entries
 * and to pick the default selection.
 */
package com.landario.module_project.cash;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_new_super_withdraw.entity.NSWCanNotWithdrawEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWOurAdEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.UserEntity;

import core.withdraw.nsw.api.CashApiManager;
import core.module.game.api.GameBountyApi;
import core.module.project.api.ApiManager;
import core.common.lib.callback.OnAdCallback;
import core.common.lib.callback.OnRequestCallback;
import core.common.lib.util.LogUtil;
import core.common.lib.util.StringUtil;
import core.common.lib.util.ToastUtil;

import java.util.List;
import java.util.Objects;

/**
 * <p>
 * 类描述：提现
 */
public class CashModel extends BaseModel {

    //用户登录后的提现平台
    public MutableLiveData<AlipayEntity> alipayData = new MutableLiveData<>();
    public MutableLiveData<UserEntity> userData = new MutableLiveData<>();
    //提现类型
    public MutableLiveData<Integer> withdrawType = new MutableLiveData<>();
    //账号余额
    public MutableLiveData<AccountEntity> accountPrizeData = new MutableLiveData<>();
    //提现列表
    public MutableLiveData<List<CashEntity>> cashList = new MutableLiveData<>();
    //提现底部tip信息
    public MutableLiveData<String> bottomTips = new MutableLiveData<>();
    //选择的提现金额
    public MutableLiveData<CashEntity> selectedCash = new MutableLiveData<>();
    //滚动数据列表
    public MutableLiveData<List<CashBannerEntity>> rollBanners = new MutableLiveData<>();

    public MutableLiveData<ConfigHideModuleEntity> hideModuleData = new MutableLiveData<>();

    //灯笼活动信息
    public MutableLiveData<LanternHasEntity> lanternData = new MutableLiveData<>();
    /**
     * Null unless the last getGameBountyShow response reported an active bounty; together with
     * bountyUrl it decides the bounty entry.
     */
    public MutableLiveData<GameBountyShowEntity> gameBountyData = new MutableLiveData<>();
    public MutableLiveData<String> bountyUrl = new MutableLiveData<>();

    //登录标识
    public MutableLiveData<Boolean> isLogin = new MutableLiveData<>();

    //提现不足数据
    public MutableLiveData<NSWCanNotWithdrawEntity> canNotWithdrawData = new MutableLiveData<>();
    //新人0.3元专享提现标识
    public MutableLiveData<Boolean> newUserFlag = new MutableLiveData<>();
    //自有广告列表
    public MutableLiveData<List<NSWOurAdEntity>> ourAdList = new MutableLiveData<>();
    //自有广告完成信息
    public MutableLiveData<OurAdHadDoneInfoEntity> ourAdDoneInfo = new MutableLiveData<>();
    //自有广告提交结果
    public MutableLiveData<String> submitResult = new MutableLiveData<>();


    public void refreshUser() {
        // Always reset to false, so a following refresh returns early until a caller sets it back
        // to true; userData changes only when the application holds a user.
        isLogin.setValue(false);
        UserEntity userEntity = BaseApplication.getInstance().getUser();
        if (userEntity != null) {
            userData.setValue(userEntity);
        }
    }


    public void submitSelfAd(String testATrackingId, int id, int isAddMoney) {
        // Cleared before the request so observers see null until a new result arrives; a failed
        // submission leaves it null and only shows a toast.
        submitResult.setValue(null);
        CashApiManager.getInstance().submitOurAd(testATrackingId, id, isAddMoney, new BaseObserver<String>(context) {
            @Override
            public void onSuccess(String testATrackingId, String info) {
                // This data argument shadows the method parameter of the same name; the response
                // string is what gets logged, while info is what gets posted.
                LogUtil.log("提交自己广告完成", testATrackingId);
                submitResult.setValue(info);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void withdraw(OnRequestCallback callback) {
        loading.setValue(true);
        // Objects.requireNonNull throws NullPointerException when nothing is selected, so this
        // needs a prior loadCashList that posted a selection; withdrawType's current value is
        // passed as is.
        ApiManager.getInstance().withdraw(Objects.requireNonNull(selectedCash.getValue()).getId(), withdrawType.getValue(), new BaseObserver<BaseEntity>(context) {
            @Override
            public void onSuccess(BaseEntity data, String message) {
                if (callback != null) {
                    // Success is reported with code 200 and the server message before
                    // refresh(true) reloads the page data.
                    callback.onResult(message, 200);
                }
                refresh(true);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
                // loading is cleared only here, since onFinish is empty; on success the refresh
                // chain's callbacks call dismissLoading.
                loading.setValue(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    public void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
        // A null or false isLogin ends the refresh right after dismissLoading, and none of the
        // loaders below run.
        if (isLogin.getValue() == null || !isLogin.getValue()) {
            dismissLoading();
            return;
        }
        page = 7;
        loadAlipayInfo();
        // Besides posting its own data, this call's onFinish starts the chain that ends in
        // loadCashList, so refresh never loads the cash list directly.
        loadHideModule();
        loadAccountPrize();
        loadBottomTips();
        loadWithdrawRoll();
        loadCanNotWithdraw();
    }


    public final void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(context) {
            @Override
            public void onSuccess(AccountEntity data, String message) {
                if (data != null) {
                    accountPrizeData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    // 获取用户登录后的提现平台
    public void loadAlipayInfo() {
        ApiManager.getInstance().getAlipayInfo(1, new BaseObserver<AlipayEntity>(context) {
            @Override
            public void onSuccess(AlipayEntity data, String message) {
                // A response without a non-empty payId is ignored, leaving any earlier alipayData
                // in place.
                if (data != null && StringUtil.isNotEmpty(data.getPayId())) {
                    alipayData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    public void loadCanNotWithdraw() {
        CashApiManager.getInstance().getCanNotWithdrawData(new BaseObserver<NSWCanNotWithdrawEntity>(context) {
            @Override
            public void onSuccess(NSWCanNotWithdrawEntity nswCanNotWithdrawEntity, String message) {
                // Posted as received, with no null check.
                canNotWithdrawData.setValue(nswCanNotWithdrawEntity);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }


    // 获取提现滚动数据列表
    public final void loadWithdrawRoll() {
        CommonRequestUtil.getInstance().getWithdrawRollData(new BaseObserver<List<CashBannerEntity>>(context) {
            @Override
            public void onSuccess(List<CashBannerEntity> data, String message) {
                // An empty list is not posted, so rollBanners keeps its previous value.
                if (data != null && data.size() > 0) {
                    rollBanners.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    // 获取提现列表
    public void loadCashList() {
        ApiManager.getInstance().getCashList(new BaseObserver<List<CashEntity>>(context) {
            @Override
            public void onSuccess(List<CashEntity> list, String message) {
                // A null or empty list returns early: nothing is posted and selectedCash keeps its
                // earlier value.
                if (list == null || list.size() <= 0) {
                    return;
                }
                // If any entry has id 20 and there are at least two entries, the one at index 1 is
                // preselected whatever its id, otherwise index 0; e.g. ids [10, 20, 30] select 20,
                // [10, 30, 20] select 30, and [20] selects 20.
                boolean isHad100 = false;
                for (CashEntity entity : list) {
                    if (entity.getId() == 20) {
                        isHad100 = true;
                        break;
                    }
                }
                if (isHad100 && list.size() > 1) {
                    list.get(1).isSelect = true;
                    selectedCash.setValue(list.get(1));
                } else {
                    list.get(0).isSelect = true;
                    selectedCash.setValue(list.get(0));
                }

                //新人0.3元专享提现
                if (newUserFlag.getValue() != null && newUserFlag.getValue()) {
                    // The selection is made before any local entry is prepended, so it always
                    // falls on a server amount. viewType 2 marks this new-user entry, and the
                    // other inserted entries use 1.
                    CashEntity cashLantern = new CashEntity();
                    cashLantern.viewType = 2;
                    cashLantern.setNeedGold(0);
                    cashLantern.setTitle("0.3元");
                    cashLantern.setTopTip("新人专享提现");
                    cashLantern.setNeedLingqian(0.3f);
                    cashLantern.setId(-3);
                    list.add(0, cashLantern);
                }
                //添加游戏赏金入口
                if (gameBountyData.getValue() != null && gameBountyData.getValue().isHave() && bountyUrl.getValue() != null) {
                    // Added only when the bounty is active and a URL is set; bountyUrl is never
                    // cleared in this class, so a URL from an earlier load still counts.
                    CashEntity cashLantern = new CashEntity();
                    cashLantern.viewType = 1;
                    cashLantern.setId(-4);
                    cashLantern.setImgUrl(bountyUrl.getValue());
                    list.add(0, cashLantern);
                }
                //添加灯笼活动
                if (lanternData.getValue() != null && lanternData.getValue().isHasActivity()) {
                    // The lantern and SDK entries carry only an id and viewType; their ids -2 and
                    // -1 set them apart from server amounts.
                    CashEntity cashLantern = new CashEntity();
                    cashLantern.viewType = 1;
                    cashLantern.setId(-2);
                    list.add(0, cashLantern);
                }
                //SDK模块未隐藏时添加入口
                if (hideModuleData.getValue() != null && hideModuleData.getValue().getHideTabSdk() == 0) {
                    CashEntity firstTaskEntity = new CashEntity();
                    firstTaskEntity.viewType = 1;
                    firstTaskEntity.setId(-1);
                    list.add(0, firstTaskEntity);
                }

                // Each insert goes to the front, so with all four added the order is SDK (-1),
                // lantern (-2), bounty (-4), new user (-3), then the server amounts.
                cashList.setValue(list);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }


    // 获取提现底部信息
    public final void loadBottomTips() {
        // The result goes to onBottomTipsLoaded, which posts only a non-empty first value.
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"cash_bottom_tips"}, context, this::onBottomTipsLoaded);
    }

    // 获取SDK和cpl是否显示
    public void loadHideModule() {
        CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(context) {
            @Override
            public void onSuccess(ConfigHideModuleEntity data, String message) {
                if (data != null) {
                    // Only non-null data is posted; after a failure the previous config stays and
                    // still decides the SDK entry in loadCashList.
                    hideModuleData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // Started from onFinish, so the chain that produces the cash list is not gated on
                // this response carrying data.
                startLoading(CashModel.this);
            }
        });
    }

    public void loadBountyUrl() {
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"gameBountyCashUrl"}, context, this::onBountyUrlLoaded);
    }

    // 获取闯关红包显示信息
    public void loadGameBounty() {
        GameBountyApi.getInstance().getGameBountyShow(new BaseObserver<GameBountyShowEntity>(context) {
            @Override
            public void onSuccess(GameBountyShowEntity data, String message) {
                // With an active bounty the cash list waits for loadBountyUrl; in every other
                // outcome, failure included, gameBountyData is cleared and loadCashList is called
                // directly.
                if (data != null && data.isHave()) {
                    gameBountyData.setValue(data);
                    loadBountyUrl();
                } else {
                    gameBountyData.setValue(null);
                    loadCashList();
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                gameBountyData.setValue(null);
                loadCashList();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    //获取是否有新人0.3元专享提现标识
    public void loadNewUserFlag() {
        CashApiManager.getInstance().getNewUserWithdrawFlag(new BaseObserver<Boolean>(context) {
            @Override
            public void onSuccess(Boolean aBoolean, String message) {
                // Posted as received; a failure sets false, so loadCashList skips the new-user
                // entry.
                newUserFlag.setValue(aBoolean);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                newUserFlag.setValue(false);
            }

            @Override
            public void onFinish() {
                // The chain moves on from onFinish; neither this step nor loadLanternData calls
                // dismissLoading.
                loadGameBounty();
            }
        });
    }


    public void loadOurAdDoneInfo(OnAdCallback callback) {
        // Created without a context and with no dismissLoading call; the outcome is reported only
        // through callback.
        ApiManager.getInstance().getOurAdHadDoneInfo(new BaseObserver<OurAdHadDoneInfoEntity>() {
            @Override
            public void onSuccess(OurAdHadDoneInfoEntity ad, String info) {
                // callback.onSuccess fires after ourAdDoneInfo is posted, so the caller can read
                // it; a null body and a failure both give the same onFail message.
                if (ad != null) {
                    ourAdDoneInfo.setValue(ad);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFail("没有获取到数据");
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                if (callback != null) {
                    callback.onFail("没有获取到数据");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadOurAdList(OnAdCallback callback) {
        CashApiManager.getInstance().getOurAdList(new BaseObserver<List<NSWOurAdEntity>>() {
            @Override
            public void onSuccess(List<NSWOurAdEntity> ourAds, String info) {
                // An empty list is reported like a failure, with the same onFail message, and
                // ourAdList keeps its previous value.
                if (ourAds != null && ourAds.size() > 0) {
                    ourAdList.setValue(ourAds);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFail("暂无广告数据");
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                if (callback != null) {
                    callback.onFail("暂无广告数据");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    // 加载灯笼活动信息
    public static void startLoading(CashModel model) {
        // Only delegates to loadLanternData; loadHideModule's onFinish calls it to start the
        // chain.
        model.loadLanternData();
    }

    public final void loadLanternData() {
        CommonRequestUtil.getInstance().getLanternHasData(new BaseObserver<LanternHasEntity>(context) {
            @Override
            public void onSuccess(LanternHasEntity data, String message) {
                // Failures are silent and leave lanternData unchanged; either way onFinish
                // continues to loadNewUserFlag.
                if (data != null) {
                    lanternData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {

            }

            @Override
            public void onFinish() {
                loadNewUserFlag();
            }
        });
    }

    private void onBottomTipsLoaded(List<String> mList) {
        // Only a non-empty first value is posted; dismissLoading runs whatever came back.
        if (mList != null && mList.size() > 0 && StringUtil.isNotEmpty(mList.get(0))) {
            bottomTips.setValue(mList.get(0));
        }
        dismissLoading();
    }

    private void onBountyUrlLoaded(List<String> bountyUrls) {
        if (bountyUrls != null && bountyUrls.size() > 0 && StringUtil.isNotEmpty(bountyUrls.get(0))) {
            bountyUrl.setValue(bountyUrls.get(0));
        }
        // Runs even when no URL came back; the bounty entry is then skipped unless bountyUrl still
        // holds an earlier value.
        loadCashList();
    }
}
