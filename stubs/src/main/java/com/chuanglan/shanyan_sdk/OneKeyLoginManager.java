// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, not served). One-key
// login reads the phone number from the carrier through the SIM; this host has none, so the number
// is the one the system property "shanyan.phone" configures. With it set, init and the number
// pre-fetch answer 1022, opening the auth page answers 1000 and the login answers 1000 with the
// token "shanyan-" + that number (the form the server stand-in accepts); without it every call
// answers 1023 (no SIM). Answers are posted on the main looper; no auth page is drawn.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneKeyLoginManager {

    public static final String PHONE_PROPERTY = "shanyan.phone";
    private static final int SUCCESS = 1000;
    private static final int PREFETCH_SUCCESS = 1022;
    private static final int FAILURE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private ShanYanUIConfig uiConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        answer(PREFETCH_SUCCESS, listener == null ? null : listener::getInitStatus, null);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        answer(PREFETCH_SUCCESS, listener == null ? null : listener::getPhoneInfoStatus, null);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.uiConfig = portrait;
    }

    public void openLoginAuth(boolean finishAuthAfterLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        answer(SUCCESS, openListener == null ? null : openListener::getOpenLoginAuthStatus, null);
        String phone = phone();
        if (phone != null) {
            answer(SUCCESS, loginListener == null ? null : loginListener::getOneKeyLoginStatus, "shanyan-" + phone);
        }
    }

    public void finishAuthActivity() {
    }

    private interface Answer {
        void send(int code, String result);
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private void answer(int successCode, Answer target, String token) {
        if (target == null) {
            return;
        }
        boolean ok = phone() != null;
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", ok ? 0 : FAILURE);
            result.put("innerDesc", ok ? "success" : "no SIM card on this device");
            if (token != null) {
                result.put("token", token);
            }
        } catch (JSONException ignored) {
            // put never fails for these values
        }
        int code = ok ? successCode : FAILURE;
        handler.post(() -> target.send(code, result.toString()));
    }
}
