/*
 * Measures how long a given package has been in the foreground, in milliseconds. It first replays
 * today's usage events from local midnight, pairing each start event for the package with the
 * event that ends it. If that gives nothing positive, it sums the usage-stats totals for the
 * package over the last hour. Each method returns -1 when there is no context or package name, the
 * service or query is unavailable, a query throws, or the package never appears.
 */
package app.task;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.belnelin.common_dear.utils.LogUtils;

import java.util.Calendar;
import java.util.List;

public class UsageTimeHelper {

    public static long getForegroundTime(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        UsageStatsManager usageStatsManager;
        try {
            usageStatsManager = (UsageStatsManager) context
                    .getSystemService(Context.USAGE_STATS_SERVICE);
        } catch (RuntimeException e) {
            Log.w("PackageManager", "Unable to access usage stats service", e);
            return -1;
        }
        if (usageStatsManager == null) {
            return -1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Midnight today in the device's default time zone, used as the start of the event window.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long eventTime = getEventsForegroundTime(usageStatsManager, packageName,
                instance.getTimeInMillis(), currentTimeMillis);
        // A result of 0, from a package that was seen but never stayed in the foreground, also
        // falls through to the one-hour stats query.
        if (eventTime > 0) {
            LogUtils.debug("获取打开时长eventTime=", "" + eventTime);
            return eventTime;
        }
        // 3600000 ms is one hour.
        long oneHourAgo = currentTimeMillis - 3600000L;
        long statusTime = getStatsForegroundTime(usageStatsManager, packageName, oneHourAgo, currentTimeMillis);
        LogUtils.debug("获取打开时长statusTime=", "" + statusTime);
        return statusTime;
    }

    public static long getEventsForegroundTime(UsageStatsManager usageStatsManager, String packageName, long beginTime, long endTime) {
        UsageEvents queryEvents;
        try {
            queryEvents = usageStatsManager.queryEvents(beginTime, endTime);
            if (queryEvents == null) {
                return -1;
            }
            // Set when the package has any type 1 or type 2 event, so the result is 0 rather than
            // -1 for a package that appeared with no measurable time.
            int matched = 0;
            UsageEvents.Event event = new UsageEvents.Event();
            long foregroundTime = 0;
            // -1 means no span is open; otherwise this holds the timestamp at which the package's
            // current span began.
            long startTime = -1;
            while (queryEvents.hasNextEvent()) {
                queryEvents.getNextEvent(event);
                int eventType = event.getEventType();
                boolean isTarget = packageName.equals(event.getPackageName());
                if (isTarget && (eventType == 1 || eventType == 2)) {
                    matched = 1;
                }
                // An open span is closed by a type 1 event from another package, or on API 28 and
                // later by a type 16 event. Example: target type 1 at 1000 and another package's
                // type 1 at 5000 add 4000.
                if (startTime >= 0 && (eventType == 1 && !isTarget || (Build.VERSION.SDK_INT >= 28 && eventType == 16))) {
                    foregroundTime += Math.max(0L, event.getTimeStamp() - startTime);
                    startTime = -1;
                }
                // A repeated type 1 for the target while a span is open keeps the original start,
                // because the close check above ignores target events.
                if (isTarget && eventType == 1) {
                    if (startTime < 0) {
                        startTime = event.getTimeStamp();
                    }
                } else if (isTarget && eventType == 2 && startTime >= 0) {
                    foregroundTime += Math.max(0L, event.getTimeStamp() - startTime);
                    startTime = -1;
                }
            }
            // A span still open when the events run out is counted up to endTime, which is the
            // current time when called from getForegroundTime.
            if (startTime >= 0) {
                foregroundTime += Math.max(0L, endTime - startTime);
            }
            return matched != 0 ? foregroundTime : -1;
        } catch (RuntimeException e) {
            Log.w("PackageManager", "Unable to query usage events", e);
            return -1;
        }
    }

    public static long getStatsForegroundTime(UsageStatsManager usageStatsManager, String packageName, long beginTime, long endTime) {
        List<UsageStats> queryUsageStats;
        try {
            // Stats for every returned bucket that names the package are added together.
            queryUsageStats = usageStatsManager.queryUsageStats(0, beginTime, endTime);
            if (queryUsageStats == null) {
                return -1;
            }
            long totalTimeInForeground = 0;
            int matched = 0;
            for (UsageStats usageStats : queryUsageStats) {
                if (packageName.equals(usageStats.getPackageName())) {
                    matched = 1;
                    totalTimeInForeground += usageStats.getTotalTimeInForeground();
                }
            }
            // Same convention as the events method: -1 when the package is absent, otherwise the
            // sum, which may be 0.
            return matched != 0 ? totalTimeInForeground : -1;
        } catch (RuntimeException e) {
            Log.w("PackageManager", "Unable to query usage stats", e);
            return -1;
        }
    }

}
