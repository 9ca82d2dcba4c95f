package app.device;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

/**
 * 读取当前在前台的应用：取 UsageStatsManager 最近事件里最后一个切到前台的包名；
 * 一段时间内没有新事件时沿用上次的结果。需要使用情况访问权限。
 */
public class ComponentHolder {

    public String foregroundPackage;
    public long lastQueryTime;

    public String getForegroundPackage(Context context) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return foregroundPackage;
        }
        long now = System.currentTimeMillis();
        long begin = lastQueryTime > 0 ? lastQueryTime : now - 60 * 1000L;
        UsageEvents events = manager.queryEvents(begin, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foregroundPackage = event.getPackageName();
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND
                    && event.getPackageName().equals(foregroundPackage)) {
                foregroundPackage = null;
            }
        }
        lastQueryTime = now;
        return foregroundPackage;
    }
}
