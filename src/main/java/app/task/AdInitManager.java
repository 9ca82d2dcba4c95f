/*
 * Starts the ad SDKs at app start-up: initAll runs the TTAdSdk, GDTAdSdk, KsAdSDK and BDAdConfig
 * set-ups in that order, each using the app name from resources, and some depend on the channel
 * name. The TTAdSdk path has two steps. initTouTiaoAds calls TTAdSdk.init once per process,
 * guarded by the static csjInitialized flag, then always calls startCsj. startCsj calls
 * TTAdSdk.start only while needCsjStart is true; the start callback clears that flag on success
 * and sets it again on failure, so a later startCsj call retries only after a failure. The TTAdSdk
 * mediation config is parsed from the config.txt asset.
 */
package app.task;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

import app.ad.CustomController;
import app.assets.AssetFileReader;
import app.callback.VoidCallbackAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化广告，各种渠道
 */

public class AdInitManager {

    public static String tag = "AdInitManager==";

    /**
     * True until TTAdSdk.start reports success; startCsj only calls start while it is set, and the
     * fail callback sets it back to true so a later call retries.
     */
    public static boolean needCsjStart = true;

    /**
     * Set after the first TTAdSdk.init in this process; later initTouTiaoAds calls skip init but
     * still go on to startCsj.
     */
    public static boolean csjInitialized;

    public static void initAll(Context application) {

        //初始化头条
        initTouTiaoAds(application);

        //初始化广点通
        initGdtAds(application);

        //初始化快手
        initKuaishouAds(application);
        //初始化百度
        initBaiduAds(application);

    }

    //初始化百度
    public static void initBaiduAds(Context application){
        // This uses getChannelName, while initTouTiaoAds uses getChannel for the segment info; the
        // BDAdConfig set-up runs only when the name equals "cpa6", so no other channel initialises
        // this SDK.
        String channel = DeviceInfoUtils.getChannelName(application);
        if ("cpa6".equals(channel)) {
            BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                    .setAppName(application.getString(R.string.app_name)) //设置调用的应用名称
                    .setAppsid("YOUR_BAIDU_APP_SID") //百度appsid
                    // 自定义dialog参数
                    .setDialogParams(
                            new BDDialogParams.Builder()
                                    .setDlDialogType(0) //设置下载应用时弹出的dialog样式
                                    .setDlDialogAnimStyle(0) // 设置下载应用时弹出的dialog进出场动画样式
                                    .build()
                    )
                    .setDebug(false)
                    .putExtraParam("pk_change_rc", "false")
                    .putExtraParam("mi_market_rc", "false")
                    .build(application);
            // build(application) only assembles the config; the SDK is started by the init call on
            // it.
            bdAdConfig.init();
        }


    }

    //初始化穿山甲
    public static void initTouTiaoAds(Context application) {
        LogUtils.error("穿山甲初始化", "穿山甲初始化");
        String channel = DeviceInfoUtils.getChannel(application);
        // Carries the channel from getChannel into the MediationConfig built below.
        MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
        mediationConfigUserInfoForSegment.setChannel(channel);
        JSONObject adConfig = null;
        String config = AssetFileReader.readAssetFile("config.txt", application);
        // If config.txt cannot be parsed as JSON, the exception is only printed and adConfig stays
        // null, which is then passed to setCustomLocalConfig unchanged.
        try {
            adConfig = new JSONObject(config);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        if (!csjInitialized) {

            // The mediation config and the TTAdConfig are built only on the first call, since
            // repeat calls take the else branch.
            MediationConfig mediationConfig = new MediationConfig.Builder().setCustomLocalConfig(adConfig).setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment).build();
            TTAdSdk.init(application, new TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID")
                    .appName(application.getResources().getString(R.string.app_name))
                    .titleBarTheme(1)
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false)
                    .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                    .supportMultiProcess(false)//是否支持多进程
                    .useMediation(true)
                    .setMediationConfig(mediationConfig)
                    .customController(new CustomController())
                    .build());
            // Set only after TTAdSdk.init returns, so an exception thrown from init leaves the
            // flag false and a later call will try init again.
            csjInitialized = true;
        } else {
            LogUtils.error("穿山甲TTAdSdk.init", "初始化过了");
        }
        // Runs on every call, including repeat ones, with no callback; startCsj itself decides
        // whether a start is still needed.
        startCsj(application, tag, null);

    }

    /**
     * When start is no longer needed, the callback gets onFail, just as it does on a real start
     * failure, so the callback alone does not tell these two cases apart.
     */
    public static void startCsj(Context application, String tag, VoidCallbackAdapter callback) {
        LogUtils.error("initCSJStart初始化===", "initCSJStart");
        if (needCsjStart){
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    LogUtils.error("initCSJStart穿山甲初始化成功===", "initCSJStart穿山甲初始化成功");
                    // Clearing the flag makes later startCsj calls skip TTAdSdk.start.
                    needCsjStart = false;
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtils.info("csj===fail", "fail:  code = " + code + " msg = " + msg);
                    // Setting the flag again lets the next startCsj call retry the start.
                    needCsjStart = true;
                    if (callback != null) callback.onFail();
                }
            });
        }else {
            if (callback != null) callback.onFail();
        }
    }

    //初始化快手
    public static void initKuaishouAds(Context application) {
        LogUtils.error("快手初始化", "快手初始化");
        // KsAdSDK is initialised on every call, with no guard flag and no channel check.
        KsAdSDK.init(application, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(application.getResources().getString(R.string.app_name))
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")//自定义夜间模式样式文件名
                .showNotification(false)
                .debug(false)
                .build());
    }

    //初始化广点通
    public static void initGdtAds(Context application) {
        LogUtils.error("优量汇初始化", "优量汇初始化");
        String channel = DeviceInfoUtils.getChannelName(application);
        // For the "cpa6" channel only, both privacy-info keys are set to false in GlobalSetting,
        // and this map is passed before GDTAdSdk.init runs.
        if ("cpa6".equals(channel)) {
            Map<String, Boolean> userISReadPrivacyInfoMap = new HashMap<>();
            userISReadPrivacyInfoMap.put("mipaddr", false);
            userISReadPrivacyInfoMap.put("wipaddr", false);
            GlobalSetting.setAgreeReadPrivacyInfo(userISReadPrivacyInfoMap);
        }
        // GDTAdSdk.init runs for every channel, whether or not the privacy map was set.
        GDTAdSdk.init(application, "YOUR_GDT_APP_ID");
    }

}
