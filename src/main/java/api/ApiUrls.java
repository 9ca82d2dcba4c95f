package api;

import app.http.TaskActionManager;

/**
 * Both URLs are public and non-final, so they can be reassigned at runtime. The getters read the
 * current value on each call.
 */
public class ApiUrls {
    public static String secondaryUrl = serverUrl("https://api.secondary.example/");
    public static String primaryUrl = serverUrl("https://api.primary.example/");

    /**
     * The system property "flqk.server" (e.g. http://127.0.0.1:8080/) points both base URLs at
     * another server; without it the given URL stays.
     */
    public static String serverUrl(String defaultUrl) {
        String server = System.getProperty("flqk.server");
        if (server == null || server.trim().isEmpty()) {
            return defaultUrl;
        }
        server = server.trim();
        return server.endsWith("/") ? server : server + "/";
    }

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
