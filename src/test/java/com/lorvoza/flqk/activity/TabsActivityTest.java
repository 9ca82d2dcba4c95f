package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.QuitDialog;
import com.lorvoza.flqk.fragment.MyFragment;
import com.lorvoza.flqk.ksvideo.fragment.KsVideoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.event.EventPoster;

@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {

    private TabsActivity tabs;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        LoggedInUser.login("tabs");
        tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeOpensOnTheWalletTabAndTheTabsSwitch() throws Exception {
        assertEquals(2, tabs.currentTabIndex);
        assertTrue(tabs.currentFragment instanceof MyFragment);
        assertTrue(tabs.currentFragment.isAdded() && !tabs.currentFragment.isHidden());

        tabs.findViewById(R.id.ll_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.currentTabIndex);
        assertTrue(tabs.currentFragment instanceof KsVideoFragment);
        assertTrue(tabs.myFragment.isHidden());
        assertTrue(TestServer.settle());
    }

    @Test
    public void backGoesToTheFirstTabThenQuitDialogExits() throws Exception {
        tabs.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.currentTabIndex);
        assertFalse(ShadowDialog.getLatestDialog() instanceof QuitDialog);

        tabs.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitDialog);
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.message_text).performClick();
        assertTrue(tabs.isFinishing());
        assertTrue(TestServer.settle());
    }

    @Test
    public void loginFromTheBubbleTabOpensTheBubbleTab() {
        EventPoster.getInstance().postName("导航栏-气泡点击");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.currentTabIndex);
    }
}
