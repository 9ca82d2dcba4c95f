/*
 * Exposes the UserApi endpoints through void methods on a lazily created shared instance, passing
 * each Retrofit Observable and the caller's ResultObserver to RxHelper.subscribeWithRetry.
 * requestTuiList takes another path: it sends a TaskTuiListRequest through
 * HttpRequestHelper.sendPlatformRequest and reports to a TaskListCallback, passing the data list
 * on success and null on every other outcome. The remaining methods are second names that forward
 * to these, several of them to the same request, and authenticate reorders its arguments before it
 * forwards them.
 */
package api;

import android.app.Activity;

import com.lorvoza.flqk.http.request.TaskTuiListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskTuiListResult;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import app.http.HttpRequestHelper;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.callback.TaskListCallback;
import app.net.observer.ResultObserver;

import java.util.List;

public class UserService {
    /**
     * Built once in the constructor; every request method creates a new Observable from it per
     * call.
     */
    public final UserApi api;
    public static UserService instance;

    public static UserService getInstance() {
        // The check and the creation run under the class lock, so concurrent first calls share one
        // instance.
        synchronized (UserService.class) {
            if (instance == null) {
                instance = new UserService();
            }
        }
        return instance;
    }

    public UserService() {
        this.api = RetrofitClient.getInstance().createService(UserApi.class);
    }

    public void getHideModuleInfo(ResultObserver<ConfigHideModuleEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getHideModuleInfo(), observer);
    }

    public void getUser(ResultObserver<UserEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getUser(), observer);
    }

    public void getVersion(ResultObserver<List<VersionEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getVersion(), observer);
    }

    public void checkDeviceAccount(ResultObserver<Boolean> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.checkDeviceAccount(), observer);
    }

    public void getHongbaoList(ResultObserver<List<HongbaoEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getHongbaoList(), observer);
    }

    public void getAccount(ResultObserver<AccountEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getAccount(), observer);
    }

    public void getScrollList(ResultObserver<List<CashBannerEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getScrollList(), observer);
    }

    /**
     * accountName is passed by position into UserApi.bindAlipay, which sends it as payName.
     */
    public void bindAlipay(String payId, String accountName, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.bindAlipay(payId, accountName), observer);
    }

    public void getPhoneCode(String phone, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getPhoneCode(phone), observer);
    }

    public void bindPhone(String phone, String code, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.bindPhone(phone, code), observer);
    }

    /**
     * The string is sent as-is in the keys form field; any combining of several keys into one
     * string is up to the caller.
     */
    public void getConfigByKeys(String key, ResultObserver<List<ConfigEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getConfigByKeys(key), observer);
    }

    public void getLanternBuoy(ResultObserver<LanternHasEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getLanternBuoy(), observer);
    }

    /**
     * The parameter named reward is sent as the voucherScope field, and the observer receives a
     * bare Float.
     */
    public void getHaveVoucher(int reward, ResultObserver<Float> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getHaveVoucher(reward), observer);
    }

    public void getRecomQrCode(int shareFor, ResultObserver<ShareContentEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getRecomQrCode(shareFor), observer);
    }

    public void verifyIdNum(String realName, String idNum, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.verifyIdNum(realName, idNum), observer);
    }

    /**
     * The handler is built with TaskTuiListResult.class, and the hooks below are overridden; each
     * one calls super first, so the handler's own handling still runs before the callback.
     */
    public void requestTuiList(final Activity activity, Integer taskId, boolean success, Integer page, final TaskListCallback callBack) {
        HttpRequestHelper.sendPlatformRequest(new TaskTuiListRequest(taskId, success, page), new ApiResponseHandler(activity, TaskTuiListResult.class) {
            @Override
            public void onFinish() {
                // Adds nothing beyond the base behaviour; the callback is invoked only from the
                // error and result hooks.
                super.onFinish();
            }

            @Override
            public void onErrorFinished() {
                // On error the caller still gets an answer, null, so code waiting for the list
                // always hears back.
                super.onErrorFinished();
                // callBack may be null, and every call to it is guarded.
                if (callBack != null) {
                    callBack.callBack(null);
                }

            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                // The cast holds because the handler was given TaskTuiListResult.class to parse
                // into.
                TaskTuiListResult taskTuiListResult = (TaskTuiListResult)result;
                // Data is delivered only when the result is non-null, marked success and has a
                // non-empty list; the checks stop at the first one that fails. E.g. success with
                // an empty list gives callBack(null), while success with three items hands over
                // those three.
                if (taskTuiListResult != null && taskTuiListResult.success && !taskTuiListResult.data.isEmpty()) {
                    if (callBack != null) {
                        callBack.callBack(taskTuiListResult.data);
                    }
                } else if (callBack != null) {
                    // Covers a null result, success false and an empty list alike.
                    callBack.callBack(null);
                }

            }
        });
    }

    // ---- the names the screens call these requests by ----

    public void authenticate(String idNum, String realName, ResultObserver<BaseEntity> observer) {
        // authenticate takes idNum first, but verifyIdNum expects realName first; the swap here is
        // what puts each value into its own form field.
        verifyIdNum(realName, idNum, observer);
    }

    public void bindPayAccount(String payId, String accountName, ResultObserver<BaseEntity> observer) {
        // accountName ends up in the payName form field.
        bindAlipay(payId, accountName, observer);
    }

    public void fetchAccount(ResultObserver<AccountEntity> observer) {
        getAccount(observer);
    }

    public void getAccountInfo(ResultObserver<AccountEntity> observer) {
        // fetchAccount and getAccountInfo send the same GET account/get.
        getAccount(observer);
    }

    public void fetchConfigList(String keys, ResultObserver<List<ConfigEntity>> observer) {
        getConfigByKeys(keys, observer);
    }

    public void fetchHideModule(ResultObserver<ConfigHideModuleEntity> observer) {
        // fetchHideModule, getHideModuleConfig, request and requestHideModule all send GET
        // config/hideModuleInfo.
        getHideModuleInfo(observer);
    }

    public void getHideModuleConfig(ResultObserver<ConfigHideModuleEntity> observer) {
        getHideModuleInfo(observer);
    }

    public void request(ResultObserver<ConfigHideModuleEntity> observer) {
        getHideModuleInfo(observer);
    }

    public void requestHideModule(ResultObserver<ConfigHideModuleEntity> observer) {
        getHideModuleInfo(observer);
    }

    public void fetchVersionList(ResultObserver<List<VersionEntity>> observer) {
        getVersion(observer);
    }

    public void getVersionList(ResultObserver<List<VersionEntity>> observer) {
        // fetchVersionList and getVersionList are the same GET config/update/get.
        getVersion(observer);
    }

    public void getCashBanners(ResultObserver<List<CashBannerEntity>> observer) {
        getScrollList(observer);
    }

    public void getLanternHas(ResultObserver<LanternHasEntity> observer) {
        // getLanternHas, getLanternInfo and getLanternState are three names for GET
        // lantern/lanternBuoy.
        getLanternBuoy(observer);
    }

    public void getLanternInfo(ResultObserver<LanternHasEntity> observer) {
        getLanternBuoy(observer);
    }

    public void getLanternState(ResultObserver<LanternHasEntity> observer) {
        getLanternBuoy(observer);
    }

    public void getRewardCardBonus(int voucherScope, ResultObserver<Float> observer) {
        // voucherScope passes through getHaveVoucher's reward parameter and returns to the
        // voucherScope field.
        getHaveVoucher(voucherScope, observer);
    }

    public void getShareContent(int shareFor, ResultObserver<ShareContentEntity> observer) {
        // shareFor goes unchanged to user/recom/getQRCode.
        getRecomQrCode(shareFor, observer);
    }

    public void getUserInfo(ResultObserver<UserEntity> observer) {
        getUser(observer);
    }

    public void loadTaskList(Activity activity, Integer taskId, boolean success, Integer page, TaskListCallback callBack) {
        // Same arguments in the same order, so the behaviour, including the null callback on
        // failure, is exactly that of requestTuiList.
        requestTuiList(activity, taskId, success, page, callBack);
    }

    public void sendSmsCode(String phone, ResultObserver<BaseEntity> observer) {
        // Sends POST user/phone/getCode with only the phone.
        getPhoneCode(phone, observer);
    }
}
