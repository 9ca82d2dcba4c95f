package com.yj.zbsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yj.zbsdk.module.cpa.CPA_TaskListActivity;

/**
 * Entry of the zb task SDK: the host sets its app id, key, title and floating-window switch
 * through the builder, and install() makes them the SDK's settings.
 */
public class SDKManager {

    private static SDKManager instance;

    /** The host's user whose tasks the wall shows, set by startTaskHall. */
    public static String userId;

    public final Application application;
    public final String appId;
    public final String appKey;
    public final String appTitle;
    public final boolean floatingWindow;

    private SDKManager(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.appTitle = builder.appTitle;
        this.floatingWindow = builder.floatingWindow;
    }

    public static Builder builder(Application application) {
        return new Builder(application);
    }

    /**
     * The installed settings, or null before install().
     */
    public static SDKManager get() {
        return instance;
    }

    /**
     * Opens the wall's home (its task list) for the host's user.
     */
    public static void startTaskHall(Activity activity, String userId) {
        SDKManager.userId = userId;
        activity.startActivity(new Intent(activity, CPA_TaskListActivity.class));
    }

    public static class Builder {
        private final Application application;
        private String appId;
        private String appKey;
        private String appTitle;
        private boolean floatingWindow;

        private Builder(Application application) {
            this.application = application;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder floatingWindow(boolean floatingWindow) {
            this.floatingWindow = floatingWindow;
            return this;
        }

        public SDKManager install() {
            instance = new SDKManager(this);
            return instance;
        }
    }
}
