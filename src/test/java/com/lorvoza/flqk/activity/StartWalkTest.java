package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnelin.common_dear.utils.SpUtils;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.ActivityPopupDialog;
import com.lorvoza.flqk.dialog.BindInviteDialog;
import com.lorvoza.flqk.dialog.TaskPushDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.bounty.TryOutVipDialog;
import dialog.SuperWithdrawDialog;
import hongbao.HongbaoDialog;
import stubserver.StubServer;

/**
 * A person's first walk on a phone of 360 by 740 dp, by touch from the launcher: the terms, the phone login, the
 * home's start-up chain and the four tabs. Each control is tapped as a finger would tap it: it must have a size,
 * lie on the screen and take the touch at its centre, which the step after it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void aNewUserReachesEachTabByTouch() throws Exception {
        System.setProperty("shanyan.phone", "13900000000"); // the SIM's number, as the host's phone has
        try {
            walk();
        } finally {
            System.clearProperty("shanyan.phone");
        }
    }

    private void walk() throws Exception {
        SpUtils.instance = null; // a fresh install
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.message_text));

        LoginActivity login = open(splash, LoginActivity.class);
        tap(login.findViewById(R.id.code_login_entry));
        tap(login.findViewById(R.id.agreement_layout));
        String phone = String.format("138%08d", System.nanoTime() % 100_000_000); // a new user's
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        tap(login.findViewById(R.id.get_code_button));
        assertTrue(TestServer.await(() -> server.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.code_edit)).setText(server.smsCode(phone));
        tap(login.findViewById(R.id.code_login_button));

        TabsActivity tabs = open(login, TabsActivity.class);
        // the start-up chain, one dialog at a time, each left by its own control; a new user is first asked
        // for the inviter's code
        assertTrue(later(() -> TabsStartChainTest.showing(BindInviteDialog.class) != null));
        BindInviteDialog invite = (BindInviteDialog) TabsStartChainTest.showing(BindInviteDialog.class);
        invite.binding.inviteEdit.setText("10001");
        tap(invite.binding.copyLayout);
        assertTrue(later(() -> !invite.isShowing()));
        tapIn(SuperWithdrawDialog.class, R.id.close_image);
        tapIn(HongbaoDialog.class, R.id.tv_action);
        tapIn(TryOutVipDialog.class, R.id.close_image);
        tapIn(ActivityPopupDialog.class, R.id.close_image);
        View decor = tabs.getWindow().getDecorView();
        assertTrue(later(() -> withText(decor, "我知道了") != null));
        View guide = withText(decor, "我知道了");
        tap(guide);
        assertFalse(guide.isShown());
        assertTrue(later(() -> TabsStartChainTest.showing(TaskPushDialog.class) != null));
        TabsStartChainTest.showing(TaskPushDialog.class).onBackPressed();

        // the game tab shows where the server's settings ask for it, and the tabs' places follow it
        List<View> tabBar = new ArrayList<>();
        for (int id : new int[] {R.id.ll_video, R.id.ll_bubble, R.id.ll_game, R.id.ll_my}) {
            if (id != R.id.ll_game || tabs.findViewById(id).getVisibility() == View.VISIBLE) tabBar.add(tabs.findViewById(id));
        }
        for (int i = -1; i < tabBar.size() - 1; i++) {
            int index = (i + tabBar.size()) % tabBar.size();
            if (tabBar.get(index).getVisibility() != View.VISIBLE) continue;
            tap(tabBar.get(index));
            assertEquals(index, tabs.currentTabIndex);
        }
        assertTrue(TestServer.settle());
    }

    /** The activity that the program starts from this one, made visible. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        Intent next = LoginActivityTest.awaitIntent(from, type);
        assertNotNull(type.getSimpleName() + " starts", next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lets time pass on the looper's clock, for at most twenty seconds, until the condition holds. */
    private static boolean later(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Waits for the dialog, taps its control, and sees it close. */
    private static void tapIn(Class<? extends Dialog> type, int control) throws Exception {
        // the chain's requests and its dialogs' delays take longer than one wait
        assertTrue(type.getSimpleName() + " shows; shown: " + ShadowDialog.getShownDialogs(),
                later(() -> TabsStartChainTest.showing(type) != null));
        Dialog dialog = TabsStartChainTest.showing(type);
        tap(dialog.findViewById(control));
        assertTrue(type.getSimpleName() + " closes", TestServer.await(() -> !dialog.isShowing()));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap at the control's centre, sent to its window as a touch. */
    private static void tap(View control) {
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " shows", control.isShown());
        assertTrue(name + " has a size: " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        Rect shown = new Rect();
        boolean visible = control.getGlobalVisibleRect(shown);
        DisplayMetrics screen = control.getResources().getDisplayMetrics();
        assertTrue(name + " is on the screen: " + shown,
                visible && shown.centerX() < screen.widthPixels && shown.centerY() < screen.heightPixels);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
