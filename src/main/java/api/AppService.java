/*
 * Wraps each MainApi endpoint in a void method that takes a ResultObserver and hands the Retrofit
 * Observable, together with that observer, to RxHelper.subscribeWithRetry, so callers get results
 * only through the observer. A lazily created shared instance owns the MainApi proxy, which the
 * constructor builds from RetrofitClient. Apart from turning some int arguments into strings, the
 * request methods pass their arguments straight through. updateRecom is the exception: it also
 * gathers device details from DeviceInfoUtils into one form map. The last group of methods are
 * second names that forward unchanged to the request methods above, several pairs landing on the
 * same endpoint.
 */
package api;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.lorvoza.flqk.entity.BubbleEntity;
import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.entity.CashRecordEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.entity.DakaSuccessEntity;
import com.lorvoza.flqk.entity.GoldVideoEntity;
import com.lorvoza.flqk.entity.MyConfigRewardEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.PaymentRecordEntity;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.UserEntity;

import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;
import com.belnelin.common_dear.utils.DeviceInfoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppService {
    /**
     * Retrofit proxy created once per AppService; every request method builds a fresh Observable
     * from it, and the relative MainApi paths resolve against the base URL the Retrofit instance
     * was built with.
     */
    public final MainApi api;
    /**
     * Stays null until the first getInstance call; the public constructor can still make further
     * instances, and those never replace this one.
     */
    public static AppService instance;

    public static AppService getInstance() {
        // The null check and the assignment run under the class lock, so two threads racing on the
        // first call through getInstance create one instance between them.
        synchronized (AppService.class) {
            if (instance == null) {
                instance = new AppService();
            }
        }
        return instance;
    }

    public AppService() {
        this.api = RetrofitClient.getInstance().createService(MainApi.class);
    }

    /**
     * A Retrofit Observable sends nothing until it is subscribed, so the request goes out when
     * RxHelper subscribes, and the result or error reaches only this observer.
     */
    public void getDailyAttendanceList(ResultObserver<DaKaEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getDailyAttendanceList(), observer);
    }

    public void signDailyAttendance(ResultObserver<DakaSuccessEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.signDailyAttendance(), observer);
    }

    public void clickGoldBubble(int bubbleId, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.clickGoldBubble(bubbleId), observer);
    }

    public void getWelfareTaskModules(ResultObserver<List<MyConfigEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getWelfareTaskModules(), observer);
    }

    public void getSystemNotice(ResultObserver<NoticeEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getSystemNotice(), observer);
    }

    public void updateRecom(int recomId, String phoneNumberZJ, String subId, String simState, String android_id, ResultObserver<IntegerEntity> observer) {
        Map<String, String> map = new HashMap<>();
        // Numbers become strings by concatenation, e.g. recomId 1024 gives "1024". The key names
        // differ from the parameter names: serialNo carries phoneNumberZJ and comment carries
        // android_id.
        map.put("recomUserId", recomId + "");
        map.put("serialNo", phoneNumberZJ);
        map.put("subId", subId);
        map.put("simState", simState);
        map.put("idfa", "");
        map.put("comment", android_id);
        map.put("brandName", DeviceInfoUtils.getBrand());//设备品牌
        // The DeviceInfoUtils getters run on the calling thread while the map is being built,
        // before any subscription happens; long readings are turned into strings the same way as
        // recomId.
        map.put("elapsedRealtimeNanos", DeviceInfoUtils.getDeviceUptime() + "");//设备从启动到现在的运行时间
        map.put("country", DeviceInfoUtils.getCountryCode());//国家编码
        map.put("language", DeviceInfoUtils.getLanguage2());//应用语言
        // Getters that need a Context are given MyApplication.getInstance2().
        map.put("networkOperatorName", DeviceInfoUtils.getCarrierName(MyApplication.getInstance2()));//运营商
        map.put("totalMemory", DeviceInfoUtils.getTotalMemory(MyApplication.getInstance2()) + "");//总内存
        map.put("internalTotalSpaceZJ", DeviceInfoUtils.getInternalTotalSpace(MyApplication.getInstance2()) + "");//系统总空间
        map.put("buildTime", DeviceInfoUtils.getSystemUpdateTime() + "");
        map.put("rawOffset", DeviceInfoUtils.getTimeZoneOffset());//时区
        map.put("screenWidthAndHeight", DeviceInfoUtils.getScreenSize(MyApplication.getInstance2()));//屏幕尺寸

        // Each of the sixteen keys is distinct, so none overwrites another. Retrofit rejects a
        // @FieldMap that holds a null value, so a null parameter or a null from a DeviceInfoUtils
        // getter makes the request fail rather than send an empty field.
        RxHelper.getInstance().subscribeWithRetry(this.api.updateRecom(map), observer);
    }

    public void getWelfareConfigStatus(int configId, ResultObserver<MyConfigEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getWelfareConfigStatus(configId), observer);
    }

    /**
     * Posts the same configId form field as getWelfareConfigStatus, but to
     * config/receiveWelfareTask, and expects a MyConfigRewardEntity back.
     */
    public void receiveWelfareTask(int configId, ResultObserver<MyConfigRewardEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.receiveWelfareTask(configId), observer);
    }

    /**
     * userId travels in the form under the name recomUserId, next to the code.
     */
    public void loginByWx(String code, int userId, ResultObserver<UserEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.loginByWx(code, userId), observer);
    }

    public void getWelfareVideoReward(ResultObserver<MyConfigRewardEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getWelfareVideoReward(), observer);
    }
    /**
     * dataType is turned into a string because config/homeBanner declares a String field; the
     * digits sent are the same as for an int.
     */
    public void getHomeBanners(int dataType, ResultObserver<List<BannerEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getHomeBanners(dataType + ""), observer);
    }

    public void getTodayGoldAndVideo(ResultObserver<GoldVideoEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(api.getTodayGoldAndVideo(), observer);
    }

    public void getAlipayInfo(int dataType, ResultObserver<AlipayEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getAlipayInfo(dataType + ""), observer);
    }

    /**
     * Unlike getCashRecords and getAccountRecords, these page arguments pass through as ints,
     * because MainApi declares pageNum and pageSize as int fields.
     */
    public void getPaymentRecords(int pageNum, int pageSize, ResultObserver<PaymentRecordEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getPaymentRecords(pageNum, pageSize), observer);
    }

    /**
     * All three values become strings for the account/userCashList form, e.g. page 2 of size 20
     * sends pageIndex "2" and pageSize "20".
     */
    public void getCashRecords(final int opeType, int pageIndex, int pageSize, ResultObserver<List<CashRecordEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getCashRecords(opeType + "", pageIndex + "", pageSize + ""), observer);
    }

    public void getAccountRecords(int pageIndex, int pageSize, ResultObserver<List<AccountRecordEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getAccountRecords(pageIndex + "", pageSize + ""), observer);
    }


    public void getBubbleList(ResultObserver<List<BubbleEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getBubbleList(), observer);
    }

    public void logout(ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.logout(), observer);
    }

    /**
     * logout and logoutUser map to MainApi methods that both GET user/userLogout, so either one
     * sends the same request.
     */
    public void logoutUser(ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.logoutUser(), observer);
    }

    /**
     * cashId and dataType become strings for the account/cash/do form.
     */
    public void doCash(int cashId, int dataType, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.doCash(cashId + "", dataType + ""), observer);
    }

    /**
     * Unlike doCash, dataType stays an int here and is sent as a query parameter of a GET.
     */
    public void getCashList(int dataType, ResultObserver<List<CashEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getCashList(dataType), observer);
    }

    public void getActivityPopups(ResultObserver<List<ConfigEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getActivityPopups(), observer);
    }

    // ---- the names the screens call these requests by ----

    public void applyWithdraw(int cashId, int dataType, ResultObserver<BaseEntity> observer) {
        // Ends up as the POST to account/cash/do, with cashId and dataType in the same order.
        doCash(cashId, dataType, observer);
    }

    public void bindInviteCode(int recomId, String serialNo, String subId, String simState, String androidId, ResultObserver<IntegerEntity> observer) {
        updateRecom(recomId, serialNo, subId, simState, androidId, observer);
    }

    public void cancelAccount(ResultObserver<BaseEntity> observer) {
        // cancelAccount and logOff go through different MainApi methods that both GET
        // user/userLogout.
        logout(observer);
    }

    public void logOff(ResultObserver<BaseEntity> observer) {
        logoutUser(observer);
    }

    public void checkIn(ResultObserver<DakaSuccessEntity> observer) {
        // checkIn and doDaka can be swapped for each other: both send GET dailyAttendance/sign
        // with no arguments.
        signDailyAttendance(observer);
    }

    public void doDaka(ResultObserver<DakaSuccessEntity> observer) {
        signDailyAttendance(observer);
    }

    public void collectBubble(int bubbleId, ResultObserver<BaseEntity> observer) {
        clickGoldBubble(bubbleId, observer);
    }

    public void fetchActivityConfigs(ResultObserver<List<ConfigEntity>> observer) {
        getActivityPopups(observer);
    }

    public void fetchBanners(int dataType, ResultObserver<List<BannerEntity>> observer) {
        getHomeBanners(dataType, observer);
    }

    public void getBanners(int dataType, ResultObserver<List<BannerEntity>> observer) {
        // fetchBanners and getBanners are the same POST to config/homeBanner.
        getHomeBanners(dataType, observer);
    }

    public void fetchBubbles(ResultObserver<List<BubbleEntity>> observer) {
        getBubbleList(observer);
    }

    public void fetchConfigList(ResultObserver<List<MyConfigEntity>> observer) {
        getWelfareTaskModules(observer);
    }

    public void fetchDaka(ResultObserver<DaKaEntity> observer) {
        getDailyAttendanceList(observer);
    }

    public void getDakaInfo(ResultObserver<DaKaEntity> observer) {
        // fetchDaka and getDakaInfo are the same GET dailyAttendance/list.
        getDailyAttendanceList(observer);
    }

    public void fetchMyConfig(int configId, ResultObserver<MyConfigEntity> observer) {
        getWelfareConfigStatus(configId, observer);
    }

    public void getGoldVideo(ResultObserver<GoldVideoEntity> observer) {
        getTodayGoldAndVideo(observer);
    }

    public void getNotice(ResultObserver<NoticeEntity> observer) {
        getSystemNotice(observer);
    }

    public void loginByAccount(String code, int recomUserId, ResultObserver<UserEntity> observer) {
        // recomUserId passes into loginByWx's userId parameter and leaves in the form under the
        // name recomUserId.
        loginByWx(code, recomUserId, observer);
    }

    public void receiveAllRewards(ResultObserver<MyConfigRewardEntity> observer) {
        // Sends GET config/welfareVideoReward with no arguments; no task id is involved.
        getWelfareVideoReward(observer);
    }

    public void receiveReward(int configId, ResultObserver<MyConfigRewardEntity> observer) {
        receiveWelfareTask(configId, observer);
    }
}
