/*
 * Sends analytics events through MobclickAgent, either directly, with a map of attributes, or at
 * most once per day using a date kept in shared preferences.
 */
package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.HashMap;

public class StatEvents {

    // 统计某个事件每天只统计一次
    public static void onEventOncePerDay(Context context, String eventId) {
        // The last day this event was sent is stored with the event id as the preferences key.
        String locTime = SpUtils.getInstance().getStringOrEmpty(eventId);
        String currentTime = DateUtils.formatYmd(System.currentTimeMillis());
        if (StringUtils.isNotBlank(locTime)) {
            // An equal day string means the event was already counted today; any other day records
            // today and sends again.
            if (!locTime.equals(currentTime)) {
                // 统计该事件
                SpUtils.getInstance().putString2(eventId, currentTime);
                // The event id doubles as the event's label.
                MobclickAgent.onEvent(context, eventId, eventId);
            }
        } else {
            // 统计该事件
            SpUtils.getInstance().putString2(eventId, currentTime);
            MobclickAgent.onEvent(context, eventId, eventId);
        }
    }

    /**
     * 报告带版本号的错误到第三方库当中
     * @param context 获取需要参数的上下文
     * @param error 报错的信息
     */
    public static void reportVersionError(Context context, String error) {
        // 用于获取当前的版本号
        String versionName = "版本号" + ScreenUtils.getVersionName(context);
        // 下面是一个错误事件的统计
        MobclickAgent.reportError(context, versionName + error);
    }

    // 统计事件
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * The map's entries go along as event attributes.
     */
    public static void onEventWithMap(Context context, String eventId, HashMap<String, Object> map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }

}
