/*
 * OkHttp interceptor that appends signing and device query parameters to every outgoing request
 * URL. The request path decides, through the WhiteListData enum, whether the keys come from the
 * user JSON saved under sp_user_info or from a fixed default. The signature hashes appKey,
 * timestamp, path and utdid with DigestUtils. The request method and body pass through unchanged.
 */
package app.sign;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvoza.flqk.entity.WhiteListData;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.DigestUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkOperatorUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import api.ApiUrls;

public class SignInterceptor implements Interceptor {

    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Strips the query string, then removes the secondary base URL wherever it occurs. For
     * example, base B and URL B + user/info?x=1 give user/info. A URL that does not contain the
     * base comes back whole, minus its query.
     */
    public String requestPath(Request request) {
        String url = request.url().toString();
        if (url.contains("?")) {
            // 有查询参数
            return url.substring(0, url.indexOf("?")).replace(ApiUrls.getSecondaryBaseUrl(), "");
        } else {
            // 没有查询参数
            return url.replace(ApiUrls.getSecondaryBaseUrl(), "");
        }
    }

    /**
     * Whitelisted paths get the default key, and so do other paths when no user info is saved. In
     * every other case the result is the sign field of the saved UserEntity.
     */
    public String accSign(Request request) {
        /**
         * 1.如果在白名单内 则填写默认值
         * 2.不在白名单的值为用户信息中的 sign
         * */
        String path = requestPath(request);
        String accSign = "";
        if (!isWhiteListed(path)) {
            String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_info");
            if (StringUtils.isNotBlank(userInfo)) {
                UserEntity userBean = new Gson().fromJson(userInfo, UserEntity.class);
                accSign = userBean.sign;
            } else {
                accSign = "YOUR_DEFAULT_KEY";
            }

        } else {
            accSign = "YOUR_DEFAULT_KEY";

        }
        return accSign;
    }

    /**
     * Makes the same decision as accSign but returns the saved user's appKey, parsing the stored
     * JSON again on each call.
     */
    public String appKey(Request request) {
        /**
         * 1.如果在白名单内 则填写默认值
         * 2.不在白名单的值为用户信息中的 appKey
         * */

        String path = requestPath(request);
        String appKey = "";
        if (!isWhiteListed(path)) {
            String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_info");
            if (StringUtils.isNotBlank(userInfo)) {
                UserEntity userBean = new Gson().fromJson(userInfo, UserEntity.class);
                appKey = userBean.appKey;
            } else {
                appKey = "YOUR_DEFAULT_KEY";
            }

        } else {
            appKey = "YOUR_DEFAULT_KEY";

        }
        return appKey;
    }

    /**
     * The four values are joined with no separators before hashing, so only the same values in the
     * same order reproduce the hash. The timestamp argument has to match the one sent as
     * timeStamp.
     */
    public String sign(Request request, String timestamp) {
        String signTemp = appKey(request)
                + timestamp
                + requestPath(request)
                + DeviceInfoUtils.getUtdid();
        LogUtils.error("签名sign=", "accSign="+accSign(request)+"=timestamp="+ timestamp+"=req="+ requestPath(request)
                +"=utdid="+DeviceInfoUtils.getUtdid());
        String sign = DigestUtils.hash(signTemp);
        LogUtils.error("签名signMd5=", sign);
        return sign;
    }

    /**
     * Returns an empty string when nothing is stored; otherwise it returns String.valueOf of the
     * parsed userId.
     */
    public String userId() {
        String userInfo = SpUtils.getInstance().getStringOrEmpty("sp_user_info");

        //对用户信息json解析
        if (!TextUtils.isEmpty(userInfo)) {
            UserEntity userBean = new Gson().fromJson(userInfo, UserEntity.class);

            return String.valueOf(userBean.userId);
        }
        return "";
    }


    /**
     * Compares the path exactly and case-sensitively against each WhiteListData name, so an empty
     * or null path is never whitelisted. The loop keeps scanning after a match, but the result
     * stays true.
     */
    public boolean isWhiteListed(String path) {

        boolean ret = false;
        if (!TextUtils.isEmpty(path)) {

            for (WhiteListData value : WhiteListData.values()) {
                if (TextUtils.equals(path, value.getName())) {//传入的值在枚举中存在 则在白名单
                    ret = true;
                }
            }
        }

        return ret;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The timestamp is read once, so timeStamp and the hash input agree; rnd is a separate
        // clock read in seconds.
        String timestamp = timestamp();
        // addQueryParameter appends rather than replaces, so a request that already carries one of
        // these names ends up with it twice.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("req", requestPath(request))//接口
                .addQueryParameter("acc_sign", accSign(request))
                .addQueryParameter("userId", userId())
                .addQueryParameter("oaid", DeviceInfoUtils.getOaid())
                .addQueryParameter("androidosv", Build.VERSION.SDK_INT + "")
                .addQueryParameter("utdId", DeviceInfoUtils.getUtdid())
                .addQueryParameter("timeStamp", timestamp)
                .addQueryParameter("phoneType", "1")
                .addQueryParameter("androidId", DeviceInfoUtils.getAndroidId(BaseApplication.getInstance()))
                .addQueryParameter("deviceModel", DeviceInfoUtils.getModelAndVersion())
                .addQueryParameter("channelId", DeviceInfoUtils.getChannel(BaseApplication.getContext()))
                .addQueryParameter("sign", sign(request, timestamp))
                .addQueryParameter("version", String.valueOf(ScreenUtils.getVersionCode(BaseApplication.getContext())))
                .addQueryParameter("rnd", System.currentTimeMillis() / 1000 + "") //请求随机数
                .addQueryParameter("pageType", "api") //参数
                .addQueryParameter("deviceId", DeviceInfoUtils.getDeviceId2())
                .addQueryParameter("pacHlz", BaseApplication.getContext().getPackageName())
                .addQueryParameter("networkType", String.valueOf(NetworkOperatorUtils.getNetworkType(BaseApplication.getContext())))
                .addQueryParameter("baseband", DeviceInfoUtils.getBasebandVersion())
                .addQueryParameter("mac_address", DeviceInfoUtils.getMacAddress(BaseApplication.getContext()))
                .addQueryParameter("userAgent", DeviceInfoUtils.getUserAgent(BaseApplication.getContext()))
                .build();
        Request.Builder requestBuilder = request.newBuilder();
        Request build = requestBuilder
                .method(request.method(), request.body()) // 原始请求方法
                .url(url)
                .build();
        return chain.proceed(build);
    }
}
