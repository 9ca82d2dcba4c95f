package com.telsaria.jtrw.user;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task SDK's user and host settings, kept in the app's SharedPreferences.
 */
public class UserInfo {

    private static final String PREFS = "mzq_user_info";
    private static final UserInfo INSTANCE = new UserInfo();
    private static Context appContext;

    private boolean enabledForegroundService;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public String getAppId(Context context) {
        return get(context, "appId");
    }

    public void setAppId(Context context, String appId) {
        put(context, "appId", appId);
    }

    public String getAppSecret(Context context) {
        return get(context, "appSecret");
    }

    public void setAppSecret(Context context, String appSecret) {
        put(context, "appSecret", appSecret);
    }

    public String getThirdUserId(Context context) {
        return get(context, "thirdUserId");
    }

    public void setThirdUserId(Context context, String thirdUserId) {
        put(context, "thirdUserId", thirdUserId);
    }

    public String getUserId(Context context) {
        return get(context, "userId");
    }

    public void setUserId(Context context, String userId) {
        put(context, "userId", userId);
    }

    public String getNickName(Context context) {
        return get(context, "nickName");
    }

    public void setNickName(Context context, String nickName) {
        put(context, "nickName", nickName);
    }

    public String getHeadPortrait(Context context) {
        return get(context, "headPortrait");
    }

    public void setHeadPortrait(Context context, String headPortrait) {
        put(context, "headPortrait", headPortrait);
    }

    public String getWxAppId(Context context) {
        return get(context, "wxAppId");
    }

    public void setWxAppId(Context context, String wxAppId) {
        put(context, "wxAppId", wxAppId);
    }

    public String getOaId(Context context) {
        return get(context, "oaId");
    }

    /**
     * A non-empty oaId is also kept as the cached one, which a later empty oaId does not clear.
     */
    public void setOaId(Context context, String oaId) {
        put(context, "oaId", oaId);
        if (oaId != null && !oaId.isEmpty()) {
            put(context, "cacheOaid", oaId);
        }
    }

    public String getCacheOaid(Context context) {
        return get(context, "cacheOaid");
    }

    public void setGaId(Context context, String gaId) {
        put(context, "gaId", gaId);
    }

    public void setAgreePrivacyStrategy(Context context, boolean agree) {
        prefs(context).edit().putBoolean("agreePrivacyStrategy", agree).apply();
    }

    public String getDoTaskUrl(Context context) {
        return get(context, "doTaskUrl");
    }

    public void setDoTaskUrl(Context context, String url) {
        put(context, "doTaskUrl", url);
    }

    public String getPublicTaskUrl(Context context) {
        return get(context, "publicTaskUrl");
    }

    public void setPublicTaskUrl(Context context, String url) {
        put(context, "publicTaskUrl", url);
    }

    public String getMyOrderUrl(Context context) {
        return get(context, "myOrderUrl");
    }

    public void setMyOrderUrl(Context context, String url) {
        put(context, "myOrderUrl", url);
    }

    public String getMyMissionUrl(Context context) {
        return get(context, "myMissionUrl");
    }

    public void setMyMissionUrl(Context context, String url) {
        put(context, "myMissionUrl", url);
    }

    public boolean getEnabledForegroundService() {
        return enabledForegroundService;
    }

    public void setEnabledForegroundService(boolean enabled) {
        this.enabledForegroundService = enabled;
    }

    /**
     * The stored user as JSON, or "{}" before anything was stored.
     */
    public static String toJson() {
        JSONObject json = new JSONObject();
        if (appContext == null) {
            return json.toString();
        }
        SharedPreferences sp = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            for (String key : new String[]{"appId", "thirdUserId", "userId", "nickName", "headPortrait", "oaId"}) {
                json.put(key, sp.getString(key, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
