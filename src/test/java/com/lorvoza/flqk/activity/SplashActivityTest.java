package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.common_dear.utils.SpUtils;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.UserPermissionDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity splash;
    private Dialog consent;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        SpUtils.instance = null; // a fresh process: no stored user
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof UserPermissionDialog);
        assertTrue(consent.isShowing());
    }

    @Test
    public void refusingTheTermsKeepsTheAppFromGoingOn() {
        consent.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SpUtils.getInstance().getBoolean("sp_splash_agree", false));
    }

    @Test
    public void acceptingTheTermsLeavesTheSplashExactlyOnce() throws Exception {
        consent.findViewById(R.id.message_text).performClick();
        assertFalse(consent.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("sp_splash_agree", false));
        // both the splash ad's close and the 6 s timeout come by
        assertTrue(TestServer.await(() -> splash.isFinishing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
