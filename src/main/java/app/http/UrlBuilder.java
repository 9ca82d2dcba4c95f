/*
 * Builds signed GET URLs for the ad wall pages. Every builder joins HOST, a path, optional extra
 * query pairs, the common device and user parameters from buildCommonParams, and a keycode from
 * buildSignKey, then logs the result. The builders differ only in path and extra pairs.
 */
package app.http;

import android.content.Context;
import android.os.Build;

import api.ApiUrls;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.DigestUtils;
import com.belnelin.common_dear.utils.LogUtils;

import java.util.Locale;

public class UrlBuilder {

  /**
   * The ad wall's host; the "flqk.server" setting (see ApiUrls) points it at the local server too.
   */
  public static final String HOST = ApiUrls.serverUrl("https://h5.17xianwan.com/");


  /**
   * path is appended to HOST unchanged, with no separator added between them.
   */
  public static String buildDetailUrl(Context context, int adId, String path) {
    String url = HOST + path + "?";
    String extraParams = "";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩详情地址===", url);
    return url;
  }

  public static String buildAdInfoUrl(Context context, int adId) {
    String url = HOST + "try/API/try_api_adInfo?";
    String extraParams = "";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩详情地址===", url);
    return url;
  }

  public static String buildAdClickUrl(Context context, int adId) {
    String url = HOST + "try/API/try_api_adClick?";
    // Extra pairs must end with & because buildCommonParams places them directly before ptype.
    String extraParams = "action=UserClick&";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩下载地址===", url);
    return url;
  }

  public static String buildSubmitGameUrl(Context context, int adId) {
    String url = HOST + "submitGameId?";
    String extraParams = "";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩详情地址===", url);
    return url;
  }

  public static String buildAwardUrl(Context context, int adId) {
    String url = HOST + "getaward?";
    String extraParams = "";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩福利地址===", url);
    return url;
  }

  public static String buildNavigationUrl(Context context, int adId) {
    String url = HOST + "adwall/api/actnavigation?";
    String extraParams = "";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩详情地址===", url);
    return url;
  }

  public static String buildServiceUrl(Context context, int adId, int type) {
    String url = HOST + "try/try_cpl_strategy.aspx?";
    // Type 3, for example, puts type=3&ptype=2 at the start of the query.
    String extraParams = "type=" + type + "&";
    String params = buildCommonParams(context, adId, extraParams);
    url += params + "&keycode=" + buildSignKey(context, adId);
    LogUtils.error("闲玩客服地址===", url);
    return url;
  }

  /**
   * extraParams becomes part of the format pattern, so any % in it would be read as a format
   * directive. Locale.ROOT keeps %d digits in ASCII whatever the device language. userId and adId
   * must be integer types for %d, and a null id prints as the text null.
   */
  public static String buildCommonParams(Context context, int adId, String extraParams) {
    return String.format(Locale.ROOT, extraParams
                    + "ptype=2&androidosv=%s&msaoaid=%s&appid=%s&deviceid=%s&appsign=%d&adid=%d&xwversion=2",
            Build.VERSION.SDK_INT,
            DeviceInfoUtils.getOaid(),
            "YOUR_APP_ID",
            DeviceInfoUtils.getDeviceId2(),
            BaseApplication.getInstance().getUserInfo().userId,
            adId);
  }

  public static String buildSignKey(Context context, int adId) {
    // Concatenates the same values that go into the query, in a fixed order and with no
    // separators, then digests the string. Any change in the order or in a value changes the
    // keycode.
    String keycode = "2"
            + DeviceInfoUtils.getDeviceId2()
            + DeviceInfoUtils.getOaid()
            + Build.VERSION.SDK_INT
            + "YOUR_APP_ID"
            + BaseApplication.getInstance().getUserInfo().userId
            + adId
            + "YOUR_APP_SECRET";
    return DigestUtils.digest(keycode);
  }
}
