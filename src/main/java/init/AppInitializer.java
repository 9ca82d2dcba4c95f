package init;

import android.app.Application;

import app.task.TaskManager;

/**
 * Start-up work that needs no user consent: loads the server's config list into the local cache
 * that TaskManager.getConfigValue reads (teach videos, prizes, push settings).
 */
public class AppInitializer {

    public static void init(Application application) {
        TaskManager.getInstance().fetchConfig(application, "", null);
    }
}
