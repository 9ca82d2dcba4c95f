package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CashActivity;
import com.lorvoza.flqk.activity.LoginActivity;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.cpl.zijie.CplTaskDetailActivity;
import com.lorvoza.flqk.task.AnswerTaskDetailActivity;
import com.lorvoza.flqk.task.AnswerUrlTaskDetailActivity;
import com.lorvoza.flqk.task.CpaTaskDetailActivity;
import com.lorvoza.flqk.task.UploadManyStepDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import task.PageNavigator;

@RunWith(RobolectricTestRunner.class)
public class JumpNavigatorTest {

    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void setUp() {
        SpUtils.instance = null; // a fresh process: no stored user
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void plainOpenStartsTheScreenWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        PageNavigator.getInstance().openTabsPage(app, 1, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TabsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isNewUser", false));
        assertTrue(intent.getBooleanExtra("isFlqkCode", false));
        // started from the Application, not an Activity: a new task
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void theFaqPageGetsTheUserParametersOfTheOtherWebPages() {
        SpUtils.getInstance().putString("sp_user_info", "{\"userId\":7}");
        JumpNavigator.getInstance().openHelpFqa(activity);
        String url = next().getStringExtra(JumpNavigator.KEY_URL);
        assertTrue(url, url.contains("customer?") && url.contains("userId=7"));
    }

    @Test
    public void loginGatedOpenAsksForLoginFirstWithTheCallersTag() {
        JumpNavigator.getInstance().openCashAsync(activity, "钱包-提现");
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("钱包-提现", login.getStringExtra("tag"));
        assertNull(next());

        SpUtils.getInstance().putString("sp_user_info", "{\"userId\":7}");
        JumpNavigator.getInstance().openCashAsync(activity, "钱包-提现");
        assertEquals(CashActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tasksAndJumpDataGoToTheDetailPageOfTheirType() throws Exception {
        SpUtils.getInstance().putString("sp_user_info", "{\"userId\":7}");
        TaskEntity upload = task(11, 3, 0);
        TaskUploadStepEntity step = new TaskUploadStepEntity();
        upload.adSteps = Arrays.asList(step, step);
        upload.dialogType = 2;
        Object[][] cases = {
                {upload, UploadManyStepDetailActivity.class},
                {task(12, 4, 0), CplTaskDetailActivity.class},
                {task(13, 6, 2), AnswerUrlTaskDetailActivity.class},
                {task(14, 1, 1), CpaTaskDetailActivity.class},
        };
        for (Object[] c : cases) {
            TaskEntity t = (TaskEntity) c[0];
            JumpNavigator.getInstance().dispatchTaskEntityAsync(activity, t, "");
            Intent intent = next();
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            assertEquals(t.adId, intent.getIntExtra(JumpNavigator.KEY_DATA, -1));
            assertEquals(t.dialogType, intent.getIntExtra(JumpNavigator.KEY_DATA2, -1));
        }

        // Jump data names a task by id: the page of the server's task type opens (301 is an answer task).
        LoggedInUser.login("jump");
        PageNavigator.getInstance().dispatchJumpString(activity, "{\"dataType\":2,\"id\":301}");
        Intent[] opened = new Intent[1];
        assertTrue(TestServer.await(() -> (opened[0] = next()) != null));
        assertEquals(AnswerTaskDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(301, opened[0].getIntExtra(JumpNavigator.KEY_DATA, -1));
    }

    private static TaskEntity task(int adId, int aimType, int dataType) {
        TaskEntity t = new TaskEntity();
        t.adId = adId;
        t.aimType = aimType;
        t.dataType = dataType;
        return t;
    }
}
