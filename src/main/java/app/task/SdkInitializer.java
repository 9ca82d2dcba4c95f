/*
 * Starts the app's third-party SDKs in one pass and works out the device identifier used for the
 * ad user configuration. On Q and later, the identifier comes from the OAID library, or from
 * UMConfigure.getOaid when that result is rejected or fails. The chosen value is written to
 * SpUtils under the com.belnelin.ttqwsp_oaid key, and initUserInfo then reads it back from there
 * rather than receiving it as an argument. requestOaid follows the same lookup but hands the value
 * to a TextCallback instead of updating the ad configuration.
 */
package app.task;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtil;

import analytics.BuildVersion;
import app.callback.TextCallback;

/**
 * 封装穿山甲 / 友盟 / 闪验 SDK 的初始化流程。
 *
 * <p>启动链路从 {@link #initSdks(Application)} 开始：</p>
 * <ol>
 *   <li>关闭友盟日志并初始化友盟基础 SDK。</li>
 *   <li>初始化广告子 SDK 与闪验一键登录。</li>
 *   <li>调用 {@code BaseApplication.initAdSdk / initYjSdk}。</li>
 *   <li>{@link #initOaid(Application)} 异步获取 OAID 并写入广告用户配置。</li>
 * </ol>
 */
public class SdkInitializer {

    private static SdkInitializer instance;

    /**
     * Double-checked lazy creation: the lock is taken only while instance is still null.
     */
    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------------
    // 公开入口
    // ---------------------------------------------------------------------

    /**
     * 一次性初始化友盟 / 第三方 SDK。
     */
    public void initSdks(Application application) {
        // 1. 友盟：关闭日志、初始化、页面自动采集
        UMConfigure.setLogEnabled(false);
        // UMConfigure is initialised here before initOaid runs at the end of initSdks, and
        // initOaid may later call UMConfigure.getOaid.
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 2. 初始化广告子 SDK、闪验一键登录
        initSubSdk(application);
        initOneKeyLogin(application);

        // 3. 调用 BaseApplication 中的 SDK 初始化
        BaseApplication.getInstance().initAdSdk();
        BaseApplication.getInstance().initYjSdk();

        // 4. OAID 获取（决定后续广告 SDK 用户标识）
        initOaid(application);
    }

    /**
     * 广告 SDK 用户标识配置。
     */
    public void updateAdUserConfig(Application application, String oaid) {
        // The channel comes from DeviceInfoUtils, and the identifier is whatever the caller
        // passes, which may be an empty string.
        String channel = DeviceInfoUtils.getChannel(application);
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(oaid);
        userInfo.setChannel(channel);
        // The config built here carries only the mediation user-segment info.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(userInfo)
                        .build())
                .build());
    }

    // ---------------------------------------------------------------------
    // OAID 获取
    // ---------------------------------------------------------------------

    /**
     * OAID 获取策略：
     * <ul>
     *   <li>Q+：h4 三方 OAID 优先；无效或失败时改用 UMConfigure.getOaid，之后写入广告用户配置。</li>
     *   <li>Q 以下：直接写入广告用户配置。</li>
     * </ul>
     */
    private void initOaid(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.register(application);
            com.github.gzuliyujiang.oaid.DeviceID.getOAID(application, new com.github.gzuliyujiang.oaid.IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // The value is accepted only if it is non-blank, longer than 8 characters and
                    // does not contain 0000. Anything else goes to the UMConfigure fallback.
                    if (StringUtil.isNotBlank(oaid) && oaid.length() > 8 && !oaid.contains("0000")) {
                        LogUtils.error("三方androidImei===", oaid);
                        // This value is stored before initUserInfo runs, because initUserInfo
                        // reads the OAID from this key rather than taking it as a parameter.
                        SpUtils.getInstance().putString2("com.belnelin.ttqwsp_oaid", oaid);
                        initAdAfterOaid(SdkInitializer.this, application);
                    } else {
                        initAdWithoutOaid(SdkInitializer.this, application);
                    }
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    initAdWithoutOaid(SdkInitializer.this, application);
                }
            });
        } else {
            // Below Q no OAID lookup is made. initUserInfo chooses between device ID and cached
            // OAID by checking BuildVersion.isBeforeQ.
            initUserInfo(application);
        }
    }

    /**
     * 三方 OAID 已写入 SP，继续初始化广告用户配置。
     */
    private static void initAdAfterOaid(SdkInitializer sdk, Application application) {
        sdk.initUserInfo(application);
    }

    /**
     * 三方 OAID 无效或获取失败，改由友盟获取。
     */
    private static void initAdWithoutOaid(SdkInitializer sdk, Application application) {
        sdk.fetchUmOaidAndInit(application);
    }

    private static void notifyOaidFailed(SdkInitializer sdk, TextCallback callback) {
        sdk.fetchUmOaid(callback);
    }

    /**
     * 获取 OAID 并通过 callback 回传；三方获取失败时改由友盟获取。
     */
    public void requestOaid(TextCallback callback) {
        // When BuildVersion.isAfterPie is false, the method returns without calling the callback.
        if (BuildVersion.isAfterPie()) {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.register(MyApplication.getInstance2());
            com.github.gzuliyujiang.oaid.DeviceID.getOAID(BaseApplication.getContext(), new com.github.gzuliyujiang.oaid.IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Uses the same acceptance rule as initOaid: non-blank, longer than 8
                    // characters and not containing 0000.
                    boolean validWithFriendly = StringUtil.isNotBlank(oaid) && oaid.length() > 8 && !oaid.contains("0000");
                    if (validWithFriendly) {
                        LogUtils.error("三方androidImei===", oaid);
                        SpUtils.getInstance().putString2("com.belnelin.ttqwsp_oaid", oaid);
                        callback.onText(oaid);
                    } else {
                        notifyOaidFailed(SdkInitializer.this, callback);
                    }
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    notifyOaidFailed(SdkInitializer.this, callback);
                }
            });
        }
    }

    private void fetchUmOaid(TextCallback callback) {
        // The UMConfigure result is stored and forwarded without the length or 0000 checks applied
        // to the other source.
        UMConfigure.getOaid(MyApplication.getInstance2(), oaid -> notifyOaid(callback, oaid));
    }

    private static void notifyOaid(TextCallback callback, String oaid) {
        LogUtils.error("友盟androidImei===", oaid);
        SpUtils.getInstance().putString2("com.belnelin.ttqwsp_oaid", oaid);
        // Only this UMConfigure path checks callback for null; the OAID-library success path calls
        // it directly.
        if (callback != null) {
            callback.onText(oaid);
        }
    }

    /**
     * Same as fetchUmOaid, except that after storing the value it updates the ad user
     * configuration instead of calling back.
     */
    private void fetchUmOaidAndInit(Application application) {
        UMConfigure.getOaid(application, oaid -> {
            LogUtils.error("友盟androidImei===", oaid);
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_oaid", oaid);
            initUserInfo(application);
        });
    }

    /**
     * 读取设备 ID 或缓存 OAID，写入广告用户配置。
     */
    private void initUserInfo(Application application) {
        // Uses the device ID only when READ_PHONE_STATE is granted; otherwise an empty string is
        // sent. The other branch falls back to an empty string when nothing has been stored yet.
        if (BuildVersion.isBeforeQ()) {
            String deviceId = "";
            if (PermissionsManager.getInstance().isAllGranted(application, Manifest.permission.READ_PHONE_STATE)) {
                deviceId = DeviceInfoUtils.getDeviceId2();
            }
            updateAdUserConfig(application, deviceId);
        } else {
            String oaid = SpUtils.getInstance().getStringWithDefault("com.belnelin.ttqwsp_oaid", "");
            updateAdUserConfig(application, oaid);
        }
    }

    // ---------------------------------------------------------------------
    // 子 SDK / 一键登录
    // ---------------------------------------------------------------------

    private void initSubSdk(Context context) {
        AdInitManager.initAll(context);
    }

    public void initOneKeyLogin(Application application) {
        OneKeyLoginManager.getInstance().setDebug(false);
        // The callback only logs the result code and message; the rest of initSdks does not wait
        // for it.
        OneKeyLoginManager.getInstance().init(application, "YOUR_FENRONIA_APP_ID", (code, result) -> {
            LogUtils.error("闪验短信初始化", "初始化： code==" + code + "   result==" + result);
        });
    }

}
