/*
 * Process-wide application object. On creation it stores itself in a static field, starts tracking
 * which activities are in the started state, and pre-initializes Umeng with the install channel.
 * It then opens the local SQLite database, builds the shared DataManager from it and runs
 * AppInitializer. The remaining SDKs start only if the splash agreement flag is already stored as
 * true. Other code reaches the instance and the data manager through static getters. It also uses
 * this class to gate actions behind login, to look up a teaching-video entry in remote config, and
 * to test the channel name against fixed groups.
 */
package com.lorvoza.flqk;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.umeng.commonsdk.UMConfigure;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.LoginCallback;

import task.PageNavigator;
import app.task.SdkInitializer;
import app.task.TaskManager;

import init.AppInitializer;

import data.DataManager;
import data.DataManagerFactory;

import db.DatabaseHelper;

public class MyApplication extends BaseApplication {

    /**
     * Assigned at the start of onCreate and null before the application object has been created.
     */
    public static MyApplication instance2;
    /**
     * Built by initDatabase from a writable database handle, and null until onCreate has reached
     * that step.
     */
    public static DataManager dataManager;

    /**
     * Holds the activities that have passed onActivityStarted but not yet onActivityStopped, in
     * start order. List.add does no duplicate check, so the same activity can appear more than
     * once.
     */
    public List<Activity> activities = new ArrayList<>();
    // 没有已启动的Activity时有Activity启动，置为true
    public boolean firstActivityStarted = false;

    public static DataManager getDataManager() {
        return dataManager;
    }

    public static MyApplication getInstance2() {
        return instance2;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance2 = this;
        // Registered before the SDK and database setup below, so activity tracking is already in
        // place when those steps run.
        registerLifecycleCallbacks();

        initUmengSdk();// 先初始化Umeng
        initDatabase();// 再初始化数据库

        initExtras();

        AppInitializer.init(this);

        // On a first launch nothing is stored, so the default of false skips SdkInitializer.
        if (SpUtils.getInstance().getBoolean("sp_splash_agree", false)) {
            SdkInitializer.getInstance().initSdks(this);
        }
    }

    /**
     * 已登录时执行回调，否则打开登录页
     */
    public void requireLogin(@NonNull String authSource, @Nullable LoginCallback loginCallback) {
        // When logged in, the callback, if one was given, runs at once on the caller's thread and
        // no page opens.
        if (isLoggedIn()) {
            if (loginCallback != null) loginCallback.onLoggedIn();
            return;
        }

        // When not logged in, the login page is opened from the application context, and
        // loginCallback is neither invoked nor stored here.
        PageNavigator.getInstance().openLogin(getInstance2());
    }


    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // An empty list means no activity is currently started. The flag therefore goes
                // true on a cold start, and again whenever an activity starts after all others
                // have stopped.
                if (activities.isEmpty()) {
                    firstActivityStarted = true;
                }
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {}

            @Override
            public void onActivityPaused(@NonNull Activity activity) {}

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {}
        });
    }

    public final void initDatabase() {
        // The writable handle goes straight into DataManagerFactory. This method keeps no other
        // reference to the handle or to the helper.
        DatabaseHelper dbHelper = new DatabaseHelper(this, "flqk.db");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dataManager = new DataManagerFactory(db).create();
    }

    public void initExtras() {
    }

    /**
     * Fetches the teachVideo config value, parses it as a JSON object, and returns the value whose
     * key equals the method number as text. For example, method 3 with {"3":"v.mp4"} returns
     * "v.mp4". A blank config, a missing key or a parse error returns the empty string. A null
     * value becomes "null" through the string concatenation.
     */
    public String getTeachVideo(int method) {
        try {
            String methodStr = String.valueOf(method);
            String teachVideo = TaskManager.getInstance().getConfigValue("teachVideo");
            if (StringUtils.isNotBlank(teachVideo)) {
                for (Map.Entry<String, Object> entry : JSON.parseObject(teachVideo).entrySet()) {
                    if (methodStr.equals(entry.getKey())) {
                        return entry.getValue() + "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 按渠道预初始化友盟
    public final void initUmengSdk() {
        String channel = DeviceInfoUtils.getChannel(getContext());
        // A blank channel is replaced by the empty string, so preInit is always called with a
        // channel argument.
        if (StringUtils.isNotBlank(channel)) UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channel);
        else UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "");
    }

    /**
     * True only when the channel name equals cpl4 exactly. The comparison is case-sensitive, and a
     * null name gives false.
     */
    public boolean isCpl4Channel() {
        String channel = DeviceInfoUtils.getChannelName(this);
        if ("cpl4".equals(channel)) return true;
        return false;
    }

    /**
     * True when the channel name is one of the seven fixed cpc values listed. Any other name, or
     * null, gives false.
     */
    public boolean isChannelGroupA() {
        String channel = DeviceInfoUtils.getChannelName(this);
        if ("cpc23".equals(channel) ||
                "cpc51".equals(channel) ||
                "cpc52".equals(channel) ||
                "cpc38".equals(channel) ||
                "cpc39".equals(channel) ||
                "cpc41".equals(channel) ||
                "cpc42".equals(channel)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same kind of exact match as isChannelGroupA, here against only cpc22 and cpc40.
     */
    public boolean isChannelGroupB() {
        String channel = DeviceInfoUtils.getChannelName(this);
        if ("cpc22".equals(channel) ||
                "cpc40".equals(channel)) {
            return true;
        } else {
            return false;
        }
    }
}
