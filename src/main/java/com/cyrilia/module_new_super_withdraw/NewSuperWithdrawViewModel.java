/*
 * Loads and holds the data for a withdraw screen and exposes each result through its own
 * MutableLiveData, which the UI observes. loadData starts three requests (all data, the withdraw
 * roll and one config key), and each of them calls finishRequest once it ends. Most other methods
 * send one request through a request util. They map the response to a LiveData value or a toast,
 * where null or empty results usually mean "nothing to show". The requestOwner passed to most
 * BaseObserver instances comes from BaseModel.
 */
package com.cyrilia.module_new_super_withdraw;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWGetRewardEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWOurAdEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;

import app.base.common.callback.RequestCallback;
import app.base.common.util.SpHelper;
import app.base.common.util.StringUtil;
import app.base.common.util.ToastUtil;
import app.feature.game.request.GameRequestUtil;
import app.module.request.http.NswRequestUtil;

import java.util.List;

public class NewSuperWithdrawViewModel extends BaseModel {

    /**
     * Set only when getAllData succeeds with a non-null body; a failure or null body leaves the
     * previous value.
     */
    public MutableLiveData<NSWAllEntity> allData = new MutableLiveData<>();
    /**
     * Updated only with a non-empty list, so an empty roll keeps whatever banners were shown
     * before.
     */
    public MutableLiveData<List<CashBannerEntity>> cashBanners = new MutableLiveData<>();
    public MutableLiveData<Boolean> tabAdHidden = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public MutableLiveData<NSWGetRewardEntity> rewardResult = new MutableLiveData<>();
    /**
     * Null means there is no lantern activity, the activity is done, or the request failed.
     */
    public MutableLiveData<LanternHasEntity> lanternData = new MutableLiveData<>();
    public MutableLiveData<List<NSWOurAdEntity>> adList = new MutableLiveData<>();
    public MutableLiveData<String> resultMessage = new MutableLiveData<>();

    /**
     * Null unless the server reports isHave() as true; failures also post null.
     */
    public MutableLiveData<GameBountyShowEntity> bountyData = new MutableLiveData<>();

    public void onReset() {
        // 无需重置
    }

    @Override
    public void loadData(boolean isSet) {
        super.loadData(isSet);
        // Three matches the three calls below, and each of them ends in finishRequest
        // (loadShanHuConfig through onShanHuConfig).
        requestCount = 3; // 设置请求结束后结束转圈圈
        loadAllData();
        loadWithdrawRoll();
        loadShanHuConfig();
    }

    public void submit() {
        showLoading.setValue(true);
        // A failure posts false and a success posts true, and each case also shows the server
        // message as a toast. The loading flag is cleared in onFinish for both cases.
        NswRequestUtil.getInstance().submit(new BaseObserver<BaseEntity>(requestOwner) {

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
                submitResult.setValue(false);
            }

            @Override
            public void onFinish() {
                showLoading.setValue(false);
            }

            @Override
            public void onSuccess(BaseEntity bean, String msg) {
                submitResult.setValue(true);
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 请求tab是否显示自己的广告
     */
    public void loadTabAdHidden() {
        // The first resolved value is cached in the LiveData itself, so later calls skip both the
        // preference and the network.
        if (tabAdHidden.getValue() == null) {
            boolean isIa = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            // A true stored preference sets the flag without a network request.
            if (isIa) {
                tabAdHidden.setValue(true);

            } else {
                CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(requestOwner) {
                    @Override
                    public void onFailed(String msg, int code) {
                        ToastUtil.show(msg);
                        tabAdHidden.setValue(false);
                    }

                    @Override
                    public void onSuccess(ConfigHideModuleEntity data, String msg) {
                        // True only for a non-null response whose getHideTabAd() returns 0; for
                        // example, a value of 1 or a null body posts false.
                        tabAdHidden.setValue(data != null && data.getHideTabAd() == 0);
                    }

                    @Override
                    public void onFinish() {
                        finishRequest();
                    }
                });
            }
        } else {
            // Re-posting the cached value makes observers that register later, or that ignore
            // repeats, receive it again.
            tabAdHidden.setValue(tabAdHidden.getValue());
        }
    }

    /**
     * 获取赚钱达人是否展示的数据
     */
    public void loadBountyShow() {
        GameRequestUtil.getInstance().getBountyShow(new BaseObserver<GameBountyShowEntity>(requestOwner) {

            @Override
            public void onFailed(String msg, int code) {
                bountyData.setValue(null);
            }

            @Override
            public void onSuccess(GameBountyShowEntity data, String msg) {
                // A response with isHave() false is treated the same as no data.
                if (data != null && data.isHave()) {
                    bountyData.setValue(data);
                } else {
                    bountyData.setValue(null);
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 灯笼数据查询
     */
    public void loadLanternData() {
        CommonRequestUtil.getInstance().getLanternHasData(new BaseObserver<LanternHasEntity>(requestOwner) {
            @Override
            public void onFailed(String msg, int code) {
                // 不提示错误信息
                lanternData.setValue(null);
            }

            @Override
            public void onSuccess(LanternHasEntity data, String msg) {
                // Both conditions must hold: an activity that exists but is already done posts
                // null, so the UI can hide it.
                if (data != null && data.isHasActivity() && !data.isDone()) {
                    lanternData.setValue(data);
                } else {
                    lanternData.setValue(null);
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 获取所有的数据
     */
    public void loadAllData() {
        NswRequestUtil.getInstance().getAllData(new BaseObserver<NSWAllEntity>(requestOwner) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(NSWAllEntity jkwAllEntity, String msg) {
                // A successful response with a null body is shown as a toast of the message
                // instead of clearing allData.
                if (jkwAllEntity != null) {
                    allData.setValue(jkwAllEntity);
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    /**
     * 获取配置
     */
    public final void loadShanHuConfig() {
        // Asks for the single key "shanHuFailedTimes"; the list passed to onShanHuConfig is read
        // by position, so index 0 belongs to this key.
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"shanHuFailedTimes"}, requestOwner, this::onShanHuConfig);
    }

    private void onShanHuConfig(List<String> datas) {
        // The parse only runs when the list has a first entry that StringUtil.isNumeric accepts.
        if (datas != null && datas.size() > 0 && StringUtil.isNumeric(datas.get(0))) {
            Integer.parseInt(datas.get(0));
        }
        // Called on every path, including a null or empty list, so this request always counts
        // toward the three that loadData expects.
        finishRequest();
    }

    /**
     * 请求广告
     */
    public void loadOurAds(final RequestCallback callBack) {
        showLoading.setValue(true);
        // This observer is built without requestOwner, unlike the other requests here.
        NswRequestUtil.getInstance().getOurAds(new BaseObserver<List<NSWOurAdEntity>>() {
            @Override
            public void onFailed(String msg, int code) {
                if (callBack != null) {
                    callBack.onFail("暂无广告数据");
                }
            }

            @Override
            public void onSuccess(List<NSWOurAdEntity> beans, String msg) {
                // An empty list is reported through callBack with the same message as a network
                // failure, and adList keeps its old value.
                if (beans != null && beans.size() > 0) {
                    adList.setValue(beans);
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail("暂无广告数据");
                    }
                }
            }

            @Override
            public void onFinish() {
                // The loading flag is cleared here whether the ads loaded or not.
                showLoading.setValue(false);
            }
        });
    }

    public void getReward(int modle, int doneNum) {
        showLoading.setValue(true);
        // modle and doneNum are passed through unchanged to NswRequestUtil.getReward.
        NswRequestUtil.getInstance().getReward(modle, doneNum, new BaseObserver<NSWGetRewardEntity>(requestOwner) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(NSWGetRewardEntity bean, String msg) {
                // Only a non-null body is posted; a null body shows the message as a toast
                // instead.
                if (bean != null) {
                    rewardResult.setValue(bean);
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public final void loadWithdrawRoll() {
        CommonRequestUtil.getInstance().getWithdrawRollData(new BaseObserver<List<CashBannerEntity>>(requestOwner) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(List<CashBannerEntity> datas, String msg) {
                if (datas != null && datas.size() > 0) {
                    cashBanners.setValue(datas);
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    public void requestWithdraw(String phone, int cash, int cashId) {
        // Cleared before the request so that the message from an earlier withdraw is no longer
        // held while this one is pending.
        resultMessage.setValue(null);
        NswRequestUtil.getInstance().withdraw(phone, cash, cashId, new BaseObserver<String>(requestOwner) {

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(String data, String msg) {
                // The server message is posted, not the String body in data; a failure only shows
                // a toast and leaves resultMessage null.
                resultMessage.setValue(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
