package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.belnelin.common_dear.bean.TaskEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.HelpActivity;
import com.lorvoza.flqk.dialog.TaskMoreCapDialog;
import com.lorvoza.flqk.dialog.TaskOneCpaDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.task.JumpNavigator;

@RunWith(RobolectricTestRunner.class)
public class CpaTaskDetailActivityTest {

    private static final String APP = "com.lorvoza.trial.xiaoxiaole";

    private ActivityController<CpaTaskDetailActivity> controller;
    private CpaTaskDetailActivity page;
    private UsageStatsManager usage;
    private long now;

    /**
     * A trial (CPA) task opened from its list entry is taken (adUser/flash/receiveAd), its app is
     * fetched from the download page, installed and used for the needed minute as Android's package and usage state
     * tell, and the used time sent (experience/addTime) pays the step with the reward dialog.
     */
    @Test
    public void aTrialTaskIsTakenInstalledUsedAndPaid() throws Exception {
        takeInstallAndUse("cpa", 90);
        assertTrue(TestServer.await(() -> "奖励已发放".equals(page.binding.layoutBottom.tvTodayReward.getText().toString())));
        assertEquals("打开", page.binding.layoutBottom.tvStart.getText().toString());
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskMoreCapDialog
                || ShadowDialog.getLatestDialog() instanceof TaskOneCpaDialog));
        assertEquals(View.VISIBLE, page.binding.layoutFinished.getRoot().getVisibility());
    }

    /** A use shorter than the step needs is counted, and the user is told to go on (experience/flash/getRemainderSecond). */
    @Test
    public void aShortUseIsCountedAndTheUserToldToGoOn() throws Exception {
        takeInstallAndUse("cpashort", 30);
        assertTrue(TestServer.await(() -> "时间还没到，请按要求再体验1分钟哦～".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("打开去注册", page.binding.layoutBottom.tvStart.getText().toString());
        assertEquals(View.GONE, page.binding.layoutFinished.getRoot().getVisibility());
    }

    /** Opens task 101 from its list entry, takes it, installs its app and uses it for the given seconds, then comes back. */
    private void takeInstallAndUse(String user, int seconds) throws Exception {
        LoggedInUser.login(user);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity entry = new TaskEntity();
        entry.adId = 101;
        entry.aimType = 2;
        entry.dataType = 1;
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, entry, "");
        controller = Robolectric.buildActivity(CpaTaskDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible();
        page = controller.get();
        assertTrue(TestServer.await(() -> "开始任务".equals(page.binding.layoutBottom.tvStart.getText().toString())));

        // Usage access is granted: the device keeps usage records.
        Context app = RuntimeEnvironment.getApplication();
        usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        now = System.currentTimeMillis();
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(app.getPackageName()).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).build());

        page.binding.layoutBottom.tvStart.performClick();
        assertTrue(TestServer.await(() -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && HelpActivity.class.getName().equals(next.getComponent().getClassName());
        }));

        // The app is installed (the package manager's state and its broadcast) and used.
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + APP)));
        shadowOf(usage).addEvent(APP, now - seconds * 1000L - 1_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent(APP, now - 1_000, UsageEvents.Event.ACTIVITY_PAUSED);
        controller.pause().resume();
    }
}
