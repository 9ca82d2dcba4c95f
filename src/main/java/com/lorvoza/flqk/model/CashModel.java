/*
 * Backs the cash-out screen: each loader requests one piece of data, publishes it in a LiveData
 * field, shows a toast on most failures and calls finishLoad when its request ends. onLoadResult
 * starts a full reload only while refreshing is true. The cash list depends on a chain of calls:
 * loadHideModule finishes into loadLanternHas, then loadNewUserFlag, then loadGameBounty, and only
 * then loadCashList. That order means the hide-module, lantern, new-user and game-bounty values
 * are already set when the list is decorated with extra entries. withdraw submits the selected
 * entry for the current cashType and reloads on success.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import api.AppService;
import api.UserService;

import app.callback.IdCardCallback;
import app.http.ConfigLoader;
import app.net.observer.ResultObserver;
import app.task.TaskManager;

import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.UserIdCardEntity;
import com.lorvoza.flqk.withdraw.entity.NSWCanNotWithdrawEntity;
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
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import callback.ResultCallback;

import bounty.GameBountyApi;

import withdraw.SuperWithdrawApi;

import java.util.List;

public class CashModel extends BaseModel {

    public MutableLiveData<AlipayEntity> alipay = new MutableLiveData<>();
    public MutableLiveData<UserEntity> user = new MutableLiveData<>();

    /**
     * Key sent with both the cash-list request and withdraw; while it is null both methods return
     * without sending anything.
     */
    public MutableLiveData<Integer> cashType = new MutableLiveData<>();

    public MutableLiveData<AccountEntity> account = new MutableLiveData<>();

    public MutableLiveData<List<CashEntity>> cashList = new MutableLiveData<>();


    public MutableLiveData<String> bottomTip = new MutableLiveData<>();


    /**
     * Entry that withdraw submits; loadCashList sets it whenever the server returns a non-empty
     * list.
     */
    public MutableLiveData<CashEntity> selectedCash = new MutableLiveData<>();

    public MutableLiveData<List<CashBannerEntity>> bannerList = new MutableLiveData<>();


    /**
     * A getHideTabSdk value of 0 makes loadCashList put the id -1 entry at the top of the list.
     */
    public MutableLiveData<ConfigHideModuleEntity> hideModule = new MutableLiveData<>();

    /**
     * When it reports an activity, loadCashList adds the id -2 entry.
     */
    public MutableLiveData<LanternHasEntity> lanternHas = new MutableLiveData<>();

    public MutableLiveData<GameBountyShowEntity> gameBounty = new MutableLiveData<>();

    /**
     * Image URL from the gameBountyCashUrl config; the id -4 entry is added only when this is
     * non-null and gameBounty says isHave.
     */
    public MutableLiveData<String> gameBountyImg = new MutableLiveData<>();

    /**
     * Gates onLoadResult: only a true value triggers the full reload, while null or false just
     * finishes loading.
     */
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public MutableLiveData<NSWCanNotWithdrawEntity> nswWithdraw = new MutableLiveData<>();

    /**
     * True makes loadCashList add the 0.3 new-user entry; loadNewUserFlag sets it to false when
     * its check fails.
     */
    public MutableLiveData<Boolean> newUserFlag = new MutableLiveData<>();

    public MutableLiveData<NoticeEntity> notice = new MutableLiveData<>();
    public MutableLiveData<UserIdCardEntity> idCard = new MutableLiveData<>();

    /**
     * Called from loadHideModule's onFinish to start the lantern request, the second link of the
     * chain that ends in loadCashList.
     */
    public static void startLanternLoad(CashModel model) {
        model.loadLanternHas();
    }

    @Override
    public void onLoadResult(boolean success) {
        super.onLoadResult(success);
        // The cash list is not requested directly here; it is reached through the chain that
        // loadHideModule starts.
        if (refreshing.getValue() != null && refreshing.getValue()) {
            page = 7;
            loadUser();
            loadAlipay();
            loadHideModule();
            loadAccount();
            subscribeBottomTips();
            loadBanners();
            loadNswWithdraw();
            loadNotice();
            loadIdCard();
            return;
        }
        finishLoad();
    }


    public final void loadAccount() {
        // A null account leaves the previous value in place; a failure only shows the message.
        UserService.getInstance().getAccount(new ResultObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity t, String tip) {
                if (t != null) {
                    account.setValue(t);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadAlipay() {
        // Asks for the Alipay info with argument 1; a reply with a blank payId is published as
        // null, so observers see no value rather than a partial one.
        AppService.getInstance().getAlipayInfo(1, new ResultObserver<AlipayEntity>(disposables) {
            @Override
            public void onSuccess(AlipayEntity t, String tip) {
                if (t != null && StringUtil.isNotBlank(t.getPayId())) {
                    alipay.setValue(t);
                } else {
                    alipay.setValue(null);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }


    public void loadNswWithdraw() {
        SuperWithdrawApi.getInstance().getCanNotWithdraw(new ResultObserver<NSWCanNotWithdrawEntity>(disposables) {
            @Override
            public void onSuccess(NSWCanNotWithdrawEntity t, String tip) {

                // The reply is published as is, even when null.
                nswWithdraw.setValue(t);
            }

            @Override
            public void onFailure(String message, int errorCode) {


                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {


                finishLoad();

            }
        });
    }


    public final void loadBanners() {
        UserService.getInstance().getCashBanners(new ResultObserver<List<CashBannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashBannerEntity> t, String tip) {
                // A null or empty list keeps the banners already shown.
                if (t != null && !t.isEmpty()) {
                    bannerList.setValue(t);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }


    public void loadCashList() {
        // Reached at the end of the loadGameBounty chain, after the values that decorate the list
        // are known; without a cashType no request is sent.
        if (cashType.getValue() == null) {
            return;
        }
        AppService.getInstance().getCashList(cashType.getValue(), new ResultObserver<List<CashEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashEntity> t, String tip) {
                if (t != null && !t.isEmpty()) {

                    // The preselected entry is chosen before the extra entries are inserted, so
                    // indexes 0 and 1 refer to the server list. If any entry has id 20 and there is
                    // a second entry, the second entry is preselected; otherwise the first is.
                    boolean has20 = false;
                    for (CashEntity en : t) {
                        if (en.getId() == 20) {
                            has20 = true;
                            break;
                        }
                    }
                    if (has20 && t.size() > 1) {
                        t.get(1).isSelect = true;
                        selectedCash.setValue(t.get(1));
                    } else {
                        t.get(0).isSelect = true;
                        selectedCash.setValue(t.get(0));
                    }

                    //判断是否添加新手提现框
                    if (newUserFlag.getValue() != null && newUserFlag.getValue()) {
                        // The new-user entry has view type 2 and id -3, and costs no gold and 0.3
                        // in change; it is added after the preselection, so that choice still
                        // indexes the server list.
                        CashEntity en = new CashEntity();
                        en.viewType = 2;
                        en.setNeedGold(0);
                        en.setTitle("0.3元");
                        en.setTopTip("新人专享提现");
                        en.setNeedLingqian(0.3f);
                        en.setId(-3);
                        // Every extra entry goes in at index 0, so the last one added ends up
                        // first. With all four conditions true and three server entries, the list
                        // has seven items: -1, -2, -4, -3, then the server entries.
                        t.add(0, en);
                    }


                    // The game-bounty entry needs both isHave and a loaded image URL; without the
                    // URL it is left out even when a bounty exists.
                    if (gameBounty.getValue() != null && gameBounty.getValue().isHave() && gameBountyImg.getValue() != null) {
                        CashEntity en = new CashEntity();
                        en.viewType = 1;
                        en.setId(-4);
                        en.setImgUrl(gameBountyImg.getValue());
                        t.add(0, en);
                    }

                    if (lanternHas.getValue() != null && lanternHas.getValue().isHasActivity()) {
                        CashEntity en = new CashEntity();
                        en.viewType = 1;
                        en.setId(-2);
                        t.add(0, en);
                    }

                    if (hideModule.getValue() != null && hideModule.getValue().getHideTabSdk() == 0) {
                        CashEntity en = new CashEntity();
                        en.viewType = 1;
                        en.setId(-1);
                        t.add(0, en);
                    }
                    // Nothing is published when the server list is null or empty, so the previous
                    // list and selection stay.
                    cashList.setValue(t);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public final void subscribeBottomTips() {
        // Reads the cash_bottom_tips config and hands the reply to onBottomTips.
        ConfigLoader.getInstance().loadConfigs(new String[]{"cash_bottom_tips"}, disposables,
                this::onBottomTips);
    }

    private void onBottomTips(List<String> list) {
        // Only a non-blank first value replaces the tip; finishLoad runs in every case.
        if (list != null && !list.isEmpty() && StringUtil.isNotBlank(list.get(0))) {
            bottomTip.setValue(list.get(0));
        }
        finishLoad();
    }

    public void loadHideModule() {
        UserService.getInstance().getHideModuleConfig(new ResultObserver<ConfigHideModuleEntity>(disposables) {
            @Override
            public void onSuccess(ConfigHideModuleEntity t, String tip) {
                if (t != null) {
                    hideModule.setValue(t);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showLongToast(message);
            }

            @Override
            public void onFinish() {
                finishLoad();
                // This runs in onFinish, so the lantern request and everything after it go ahead
                // whether the hide-module request succeeded or failed.
                startLanternLoad(CashModel.this);
            }
        });
    }

    public void subscribeGameBountyUrl() {
        // Reads the gameBountyCashUrl config; onGameBountyUrl then loads the cash list.
        ConfigLoader.getInstance().loadConfigs(new String[]{"gameBountyCashUrl"}, disposables, this::onGameBountyUrl);
    }

    public void loadGameBounty() {
        GameBountyApi.getInstance().getGameBountyShow(new ResultObserver<GameBountyShowEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyShowEntity t, String tip) {
                // With a bounty to show, the cash list waits for the image URL; otherwise
                // gameBounty is cleared and the list loads at once.
                if (t != null && t.isHave()) {
                    gameBounty.setValue(t);
                    subscribeGameBountyUrl();
                } else {
                    gameBounty.setValue(null);
                    loadCashList();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // A failed request also clears the bounty and still loads the list.
                gameBounty.setValue(null);
                loadCashList();
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    private void onGameBountyUrl(List<String> list) {

        if (list != null && !list.isEmpty() && StringUtil.isNotBlank(list.get(0))) {
            gameBountyImg.setValue(list.get(0));
        }
        // The list loads even when the URL is blank; in that case any earlier image URL is kept.
        loadCashList();
    }

    public void loadNewUserFlag() {
        // The result decides whether loadCashList adds the new-user entry; onFinish moves on to
        // loadGameBounty either way.
        SuperWithdrawApi.getInstance().checkNewUserWithdraw(new ResultObserver<Boolean>(disposables) {
            @Override
            public void onSuccess(Boolean t, String tip) {

                newUserFlag.setValue(t);
            }

            @Override
            public void onFailure(String message, int errorCode) {

                newUserFlag.setValue(false);
            }

            @Override
            public void onFinish() {

                loadGameBounty();
            }
        });
    }


    public final void loadLanternHas() {
        UserService.getInstance().getLanternHas(new ResultObserver<LanternHasEntity>(disposables) {
            @Override
            public void onSuccess(LanternHasEntity t, String tip) {
                if (t != null) {
                    lanternHas.setValue(t);
                }
            }

            // A failure is ignored and lanternHas keeps its last value; onFinish still continues
            // the chain.
            @Override
            public void onFailure(String message, int errorCode) {

            }

            @Override
            public void onFinish() {
                loadNewUserFlag();
            }
        });
    }


    public void loadNotice() {
        // The reply is published as is, and a failure clears it to null.
        AppService.getInstance().getNotice(new ResultObserver<NoticeEntity>(disposables) {
            @Override
            public void onSuccess(NoticeEntity t, String tip) {
                notice.setValue(t);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                notice.setValue(null);
            }

            @Override
            public void onFinish() {
                finishLoad();

            }
        });
    }

    public void loadIdCard() {
        // Fetched through TaskManager with the model's activity. The result is published as given,
        // and no finishLoad is called here.
        TaskManager.getInstance().fetchUserIdCard(activity, new IdCardCallback() {
            @Override
            public void onResult(UserIdCardEntity en) {
                idCard.setValue(en);
            }
        });
    }


    public void loadUser() {
        UserService.getInstance().getUserInfo(new ResultObserver<UserEntity>(disposables) {
            @Override
            public void onSuccess(UserEntity t, String tip) {
                // A null reply or a failure falls back to the user held by BaseApplication, so the
                // field is still set.
                if (t != null) {
                    user.setValue(t);
                } else {
                    user.setValue(BaseApplication.getInstance().getUserInfo());
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                user.setValue(BaseApplication.getInstance().getUserInfo());
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    /**
     * Turns off the full reload, so later onLoadResult calls only finish loading.
     */
    public void markNotRefreshing() {
        refreshing.setValue(false);
    }


    /**
     * Needs selectedCash to be set, as loadCashList does; with no cashType nothing is sent.
     * refreshLive is true while the request runs.
     */
    public void withdraw(ResultCallback callback) {
        if (cashType.getValue() == null) {
            return;
        }
        refreshLive.setValue(true);
        AppService.getInstance().applyWithdraw(selectedCash.getValue().getId(),
                cashType.getValue(),
                new ResultObserver<BaseEntity>(disposables) {
                    @Override
                    public void onSuccess(BaseEntity t, String tip) {
                        // On success the server tip reaches the caller through onFailure with code
                        // 200. onLoadResult(true) then reloads the page if refreshing is still
                        // true.
                        if (callback != null) {
                            callback.onFailure(tip, 200);
                        }
                        onLoadResult(true);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        ToastUtil.showLongToast(message);
                    }

                    @Override
                    public void onFinish() {
                        refreshLive.setValue(false);
                    }
                });
    }
}
