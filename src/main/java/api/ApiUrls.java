package api;

import app.http.TaskActionManager;

/**
 * Both URLs are public and non-final, so they can be reassigned at runtime. The getters read the
 * current value on each call.
 */
public class ApiUrls {
    public static String secondaryUrl = "https://api.secondary.example/";
    public static String primaryUrl = "https://api.primary.example/";

    // 两个分支返回同一地址
    public static String getPrimaryBaseUrl() {
        return TaskActionManager.isFeatureEnabled() ? primaryUrl : primaryUrl;
    }

    /**
     * Whatever isFeatureEnabled returns, the current secondaryUrl is returned.
     */
    public static String getSecondaryBaseUrl() {
        return TaskActionManager.isFeatureEnabled() ? secondaryUrl : secondaryUrl;
    }
}
