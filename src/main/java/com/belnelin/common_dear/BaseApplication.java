/*
 * Sets up process-wide state for the app: it keeps static handles to the Application and its
 * context, configures the HTTP client, one ad SDK, the toast helper, the Fresco image pipeline and
 * a bundled font, and counts started activities to track whether the app is in the foreground.
 * User profiles are stored as Gson JSON through SpUtils under two keys. getUserInfo and isLoggedIn
 * read "sp_user_info", while getUserCenterInfo, updateUserPhone and saveUserCenterInfo work on
 * "sp_user_center_info". The static getters return null until onCreate has run. initYjSdk and
 * initAdSdk are not run from onCreate, so callers must start those SDKs themselves.
 */
package com.belnelin.common_dear;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.duoyou.task.openapi.DyAdApi;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.yj.zbsdk.SDKManager;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import downloader.Downloader;
import httpconfig.HttpConfig;

public class BaseApplication extends Application {
    /**
     * Loaded once in initTypeface and stays null if the asset cannot be read, so users must handle
     * null.
     */
    public Typeface robotoTypeface;
    public boolean isForeground;
    /**
     * Counts activities that are between onStart and onStop. Opening a second activity before the
     * first one stops gives 2, and the count returns to 0 only when every activity has stopped.
     */
    public int activityCount = 0;

    @SuppressLint("StaticFieldLeak")
    public static BaseApplication instance;
    @SuppressLint("StaticFieldLeak")
    public static Context context;



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can load before
        // onCreate uses any of them.
        MultiDex.install(this);
        // android 9兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!base.getPackageName().equals(processName)) {
                //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
                //设置webView的data目录后缀
            }

        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters here: instance must be set before initHttpClient, which passes it to
        // Downloader.init, and context must be set before initTypeface, which reads assets through
        // it.
        instance = this;
        initHttpClient();
        context = getApplicationContext();
        registerActivityLifecycle();
        initXwAd();

        //初始化公共依赖库
        initAppUtils();
        initTypeface();
    }



    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }


    /**
     * Returns null when nothing is stored or the stored string is blank. A new Gson instance is
     * built on every call.
     */
    public UserEntity getUserInfo() {
        String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_info");
        if (StringUtils.isNotBlank(userInfo)) {
            return new Gson().fromJson(userInfo, UserEntity.class);
        }
        return null;
    }

    public UserEntity getUserCenterInfo() {
        String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_center_info");
        if (StringUtils.isNotBlank(userInfo)) {
            return new Gson().fromJson(userInfo, UserEntity.class);
        }
        return null;
    }

    /**
     * Copies only the phone field into the stored center profile and saves it. If either profile
     * is null nothing happens, so this method never creates a missing stored profile.
     */
    public void updateUserPhone(UserEntity user) {
        UserEntity userInfo = getUserCenterInfo();
        if (userInfo != null && user != null) {
            userInfo.phone = user.phone;
            saveUserCenterInfo(userInfo);
        }
    }

    /***************************希玩*****************************/
    public final void initXwAd() {
        XWAdSdk.init(this, "YOUR_XW_APP_ID", "YOUR_XW_APP_SECRET");
        XWAdSdk.showLOG(false);
    }

    /***************************奕界*****************************/
    public void initYjSdk() {


        // Registers the SDK with the app name taken from resources and with its floating window
        // enabled; this method is not called from onCreate.
        SDKManager.builder(this)
                .setAppId("YOUR_YJ_APP_ID")
                .setAppKey("YOUR_YJ_APP_KEY")
                .setAppTitle(getResources().getString(R.string.app_name))
                .floatingWindow(true)
                .install();



    }



    /***************************朵朵*****************************/
    public void initAdSdk() {
        DyAdApi.getDyAdApi().init(this, "YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET", "huaya", false);
    }


    public final void initHttpClient() {
        // Downloader.init receives instance, which onCreate sets beforehand. Both the connect and
        // read timeouts are 15000 milliseconds.
        Downloader.init(instance);
        Downloader.with(this)
                .config(new HttpConfig.ClientOptions(
                        new HttpConfig.TimeoutBuilder().connectTimeout(15000).readTimeout(15000))
                )
                .build();
    }


    public final void initAppUtils() {
        UiUtils.initToast(this);
        // Fresco without its native libraries (not in the build): Java memory chunks, platform decoders.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
    }

    public final void initTypeface() {
        try {
            // Any failure reading the font asset is logged and leaves robotoTypeface null instead
            // of stopping startup.
            robotoTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
        } catch (Exception e) {
            LogUtils.error("字体初始化异常==", e.getMessage());
        }
    }


    public final void registerActivityLifecycle() {
        // Created activities are pushed onto ActivityStack and removed when they are destroyed.
        // Start and stop events adjust activityCount, so it tracks how many activities are
        // currently started.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                logForeground();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                logForeground();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(activity, true);
            }
        });
    }

    public final void logForeground() {
        // True while at least one activity is started, e.g. a count of 1 gives true and 0 gives
        // false.
        isForeground = activityCount > 0;
        Log.e("activityCount=", activityCount + "-------isForeground=" + isForeground);

    }

    public void saveUserCenterInfo(UserEntity userInfo) {

        String json = new Gson().toJson(userInfo);
        // Overwrites the whole stored center profile. A null userInfo is serialized by Gson as
        // "null", which is not blank, and getUserCenterInfo then parses it back to null.
        SpUtils.getInstance().putString2("sp_user_center_info", json);
    }


    /**
     * Only checks that "sp_user_info" is non-blank. The JSON is not parsed here, unlike
     * getUserInfo.
     */
    public boolean isLoggedIn() {
        String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_info");
        if (StringUtils.isNotBlank(userInfo)) {
            return true;
        }
        return false;
    }

}
