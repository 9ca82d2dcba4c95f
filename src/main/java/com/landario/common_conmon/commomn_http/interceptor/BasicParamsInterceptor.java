/*
 * Rewrites each outgoing OkHttp request by appending device, user and signing query parameters,
 * then passes it down the chain. The request path, found by getReq, decides through isWhite
 * whether the signing key and acc_sign come from the user JSON stored under sp_user_info or are
 * WHITE_LIST_SIGN. getSign then hashes the key, timestamp, path and utdId with MD5.
 */
package com.landario.common_conmon.commomn_http.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common_conmon.commomn_http.data.BaseHttpInfo;
import com.landario.common_conmon.commomn_http.data.WhiteListData;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;

import common.core.base.utils.DeviceUtil;
import common.core.base.utils.LogUtil;
import common.core.base.utils.Md5Util;
import common.core.base.utils.NetworkUtil;
import common.core.base.utils.SpHelper;
import common.core.base.utils.StringUtil;
import common.core.base.utils.ViewUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        LogUtil.log("utdid===HttpUrl", DeviceUtil.getUtdId());

        // Read once so that the timeStamp parameter and the value hashed into sign are the same
        // milliseconds count; rnd below is in seconds instead.
        String timeStamp = getTimestamp();
        // addQueryParameter appends, so a parameter the caller already set is sent twice rather
        // than replaced; the path and signs are taken from the original URL, before these
        // parameters exist.
        HttpUrl modifiedUrl = originalRequest.url().newBuilder()
                .addQueryParameter("req", getReq(originalRequest))
                .addQueryParameter("acc_sign", getAccSign(originalRequest))
                .addQueryParameter("userId", getUserId())
                .addQueryParameter("oaid", DeviceUtil.getOaid())
                .addQueryParameter("androidosv", Build.VERSION.SDK_INT + "")
                .addQueryParameter("utdId", DeviceUtil.getUtdId())
                .addQueryParameter("timeStamp", timeStamp)
                .addQueryParameter("phoneType", BaseHttpInfo.PHONE_TYPE)
                .addQueryParameter("channelId", DeviceUtil.getChannelId(BaseApplication.getContext()))

                .addQueryParameter("sign", getSign(originalRequest, timeStamp))
                .addQueryParameter("version", String.valueOf(ViewUtil.getVersionCode(BaseApplication.getContext())))
                .addQueryParameter("rnd", (System.currentTimeMillis() / 1000) + "")
                .addQueryParameter("pageType", "api")
                .addQueryParameter("deviceId", DeviceUtil.getDeviceId())
                .addQueryParameter("pacHlz", BaseApplication.getContext().getPackageName())
                .addQueryParameter("networkType", String.valueOf(NetworkUtil.getNetworkType(BaseApplication.getContext())))
                .addQueryParameter("baseband", DeviceUtil.getBaseband())
                .build();
        // Keeps the original method and body; only the URL changes.
        Request finalRequest = originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body()).url(modifiedUrl).build();
        return chain.proceed(finalRequest);
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns the stored user's appKey for a path that is not white-listed; a white-listed path,
     * or no stored user JSON, gives WHITE_LIST_SIGN.
     */
    public String getSign(Request request) {
        if (!isWhite(getReq(request))) {
            String userString = SpHelper.getInstance().getString("sp_user_info");
            if (StringUtil.isNotEmpty(userString)) {
                UserEntity entity = new Gson().fromJson(userString, UserEntity.class);
                return entity.appKey;
            }
        }
        return BaseHttpInfo.WHITE_LIST_SIGN;
    }

    /**
     * Makes the same choice as getSign(Request) but returns the user's sign field, which is sent
     * as acc_sign.
     */
    public String getAccSign(Request request) {
        if (!isWhite(getReq(request))) {
            String userString = SpHelper.getInstance().getString("sp_user_info");
            if (StringUtil.isNotEmpty(userString)) {
                UserEntity entity = new Gson().fromJson(userString, UserEntity.class);
                return entity.sign;
            }
        }
        return BaseHttpInfo.WHITE_LIST_SIGN;
    }

    /**
     * E.g. BASE_URL + "config/get?a=1" becomes "config/get": the URL is cut at the first '?', then
     * every occurrence of BASE_URL is removed, so a URL on another host keeps its full form and
     * never matches the white list.
     */
    public String getReq(Request request) {
        String req = request.url().toString();
        if (req.contains("?")) {
            int index = req.indexOf("?");
            req = req.substring(0, index);
        }
        req = req.replace(BaseHttpInfo.BASE_URL, "");
        return req;
    }

    /**
     * Returns an empty string when no user JSON is stored, so the userId parameter is then sent
     * empty.
     */
    public String getUserId() {
        String userId = "";
        String userString = SpHelper.getInstance().getString("sp_user_info");
        if (!TextUtils.isEmpty(userString)) {
            UserEntity entity = new Gson().fromJson(userString, UserEntity.class);
            userId = String.valueOf(entity.userId);
        }
        return userId;
    }

    /**
     * Uses an exact, case-sensitive match against each WhiteListData name; a null or empty path is
     * never white-listed.
     */
    public boolean isWhite(String req) {
        if (!TextUtils.isEmpty(req)) {
            WhiteListData[] enums = WhiteListData.values();
            for (WhiteListData data : enums) {
                if (TextUtils.equals(req, data.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getSign(Request request, String timeStamp) {
        // E.g. key K, timestamp 123, path config/get and utdId U hash the string
        // "K123config/getU".
        String signString = getSign(request) + timeStamp + getReq(request) + DeviceUtil.getUtdId();
        LogUtil.log("1111sign==", getTimestamp()+"=="+getReq(request)+"=="+DeviceUtil.getUtdId());
        LogUtil.log("1111signMd5==", Md5Util.md5(signString));
        return Md5Util.md5(signString);
    }

}
