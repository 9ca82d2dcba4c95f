package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.task.CpaStayManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CpaNextStayTaskDialogActivityTest {

    /** A stay task taken yesterday pops up its second day, and the day's use finishes it. */
    @Test
    public void theSecondDayOfAStayTaskIsFinishedFromItsDialog() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("stay");
        String yesterday = LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The server's state: task 102 taken yesterday, its first day done.
        server.user(user.userId).add("_tasks", JsonParser.parseString("{\"102\":{\"status\":1,\"receiveTime\":\"" + yesterday
                + "\",\"steps\":{\"1021\":{\"status\":2,\"doneTime\":\"" + yesterday + "\"},\"1022\":{\"status\":1}}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CpaStayManager.getInstance().requestStayConfig(host, 1, shown -> {
        });
        Intent[] next = new Intent[1];
        assertTrue(TestServer.await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(CpaNextStayTaskDialogActivity.class.getName(), next[0].getComponent().getClassName());

        // The device: a SIM card, the app installed and used for 35 s today.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.lorvoza.trial.jizhang";
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        long now = System.currentTimeMillis();
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(pkg.packageName).setFirstTimeStamp(now - 40_000).setLastTimeStamp(now).setTotalTimeInForeground(35_000).build());

        ActivityController<CpaNextStayTaskDialogActivity> controller = Robolectric.buildActivity(CpaNextStayTaskDialogActivity.class, next[0]).setup();
        CpaNextStayTaskDialogActivity stay = controller.get();
        stay.binding.recyclerView.measure(0, 0);
        stay.binding.recyclerView.layout(0, 0, 1080, 600);
        View item = stay.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+0.3元", ((TextView) item.findViewById(R.id.title_view)).getText().toString());
        // The adapter's own child-click dispatch needs RecyclerView 1.2 (the build has 1.1.0): its listener is called as it would.
        stay.stayTaskDialogAdapter.getOnItemChildClickListener().onItemChildClick(stay.stayTaskDialogAdapter, item.findViewById(R.id.t_layout_show_main), 0);
        assertTrue(TestServer.await(() -> stay.activeUtil.lastStartTime > 0));

        usage.addEvent(pkg.packageName, now - 40_000, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addEvent(pkg.packageName, now - 5_000, UsageEvents.Event.ACTIVITY_PAUSED);
        controller.pause().resume();
        assertTrue(TestServer.await(stay::isFinishing));
        assertEquals("已完成，可去任务记录查看领奖明细", ShadowToast.getTextOfLatestToast());
        JsonObject steps = server.user(user.userId).getAsJsonObject("_tasks").getAsJsonObject("102").getAsJsonObject("steps");
        assertEquals(2, steps.getAsJsonObject("1022").get("status").getAsInt());
        assertTrue(TestServer.settle());
    }

    /** The stay dialog waits for the second day, and pops at most the configured times a day (cpdSecondStayConfig). */
    @Test
    public void theStayDialogWaitsForTheSecondDayAndKeepsToItsDailyCap() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("stay2");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        server.user(user.userId).add("_tasks", JsonParser.parseString("{\"102\":{\"status\":1,\"receiveTime\":\"" + now
                + "\",\"steps\":{\"1021\":{\"status\":2,\"doneTime\":\"" + now + "\"},\"1022\":{\"status\":1}}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Boolean[] shown = new Boolean[1];
        CpaStayManager.getInstance().requestStayConfig(host, 1, b -> shown[0] = b);
        assertTrue(TestServer.await(() -> shown[0] != null));
        assertEquals(false, shown[0]);
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        server.user(user.userId).getAsJsonObject("_tasks").getAsJsonObject("102")
                .addProperty("receiveTime", LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        for (int i = 0; i < 3; i++) {
            CpaStayManager.getInstance().requestStayConfig(host, 1, b -> shown[0] = b);
            assertTrue(TestServer.await(() -> shadowOf(host).getNextStartedActivity() != null));
        }
        shown[0] = null;
        CpaStayManager.getInstance().requestStayConfig(host, 1, b -> shown[0] = b);
        assertTrue(TestServer.await(() -> shown[0] != null));
        assertEquals(false, shown[0]);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
