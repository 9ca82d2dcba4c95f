// Stand-in for the Duoyou task-wall SDK (com.duoyou, not served): init keeps the app's settings
// and reaches no server.
package com.duoyou.task.openapi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class DyAdApi {

    private static final DyAdApi INSTANCE = new DyAdApi();

    private String appId;
    private String channel;

    private DyAdApi() {
    }

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, String channel, boolean debug) {
        this.appId = appId;
        this.channel = channel;
    }

    /**
     * Opens Duoyou's task wall for the user; the wall is Duoyou's web service, which this host
     * cannot reach, so nothing opens: the user is told the wall is unavailable and the request is logged.
     */
    public void jumpAdList(Context context, String userId, int type) {
        Log.i("DyAdApi", "task wall not available here (app " + appId + ", user " + userId + ", type " + type + ")");
        Toast.makeText(context, "多游任务墙暂不可用", Toast.LENGTH_SHORT).show();
    }
}
