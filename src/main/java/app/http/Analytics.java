/*
 * Forwards a named event to the MobclickAgent analytics SDK using the application-wide context.
 */
package app.http;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;

public class Analytics {

    public static void logEvent(String event) {
        MobclickAgent.onEvent(BaseApplication.getInstance(), event);
    }
}
