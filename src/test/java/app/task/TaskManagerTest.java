package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnelin.common_dear.BaseApplication;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import callback.RefreshCallback;

/** The shared layer's application: MyApplication's start is not what these rules need. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TaskManagerTest {

    /** The config fetched from config/get (at the start and by the today-task page) is what getConfigValue reads. */
    @Test
    public void fetchedConfigIsWhatGetConfigValueReads() throws Exception {
        TestServer.start();
        String[] got = new String[1];
        TaskManager.getInstance().fetchConfig(RuntimeEnvironment.getApplication(), "toDayDailyTask_videoTimes",
                new RefreshCallback() {
                    @Override
                    public void onSuccess() {
                        got[0] = "no result";
                    }

                    @Override
                    public void onFailure(String msg) {
                        got[0] = msg;
                    }
                });
        assertTrue(TestServer.await(() -> got[0] != null));
        assertEquals("3", got[0]);
        assertEquals("0.5", TaskManager.getInstance().getConfigValue("todayTask_stepOne_reward"));
        assertEquals("", TaskManager.getInstance().getConfigValue("no_such_key"));
    }

    /** A package file that is not on disk opens no installer. */
    @Test
    public void aMissingPackageFileOpensNoInstaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File missing = new File(activity.getCacheDir(), "missing.apk");
        TaskManager.getInstance().installApk(activity, missing.getPath());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
