/*
 * Sets up two ad SDKs when the application is created. As a BaseApplication.ApplicationListener,
 * onApplicationCreate starts TTAdSdk first and KsAdSDK second. Each SDK gets a config built with
 * its own builder, with debug on and the same app name.
 */
package com.landario.common_ad;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.belnelin.common_dear.BaseApplication;

import lib.ad.tt.controller.TtCustomController;

public class ADApplication implements BaseApplication.ApplicationListener {

    @Override
    public void onApplicationCreate(Application application) {
        Log.e("application===","ADApplication");
        //穿山甲
        initTtAdSdk(application);

        //快手
        initKsAdSdk(application);
    }

    //穿山甲SDK初始化
    public final void initTtAdSdk(Application application) {
        // The TT config also sets the video view type, notification permission, download network
        // set, single-process mode, async init and a new TtCustomController instance on each call.
        TTAdConfig build = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("福鲤趣看")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .asyncInit(true)//是否异步初始化SDK
                .customController(new TtCustomController())
                .build();
        // No init callback is passed, so the outcome of the TT setup is not observed here.
        TTAdSdk.init(application, build, null);
    }

    //快手SDK初始化
    public final void initKsAdSdk(Application application) {
        // The Kuaishou setup does not depend on the TT setup; the two share only the Application.
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("福鲤趣看")
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(false)
                .debug(true)
                .build();

        KsAdSDK.init(application, sdkConfig);
    }

}
