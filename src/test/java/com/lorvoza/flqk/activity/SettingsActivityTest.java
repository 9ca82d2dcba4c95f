package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnelin.common_dear.BaseApplication;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.dialog.LogoutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 13.4: log out from the settings page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void logOutClearsTheUserAndOpensTheLogin() throws Exception {
        LoggedInUser.login("settings");
        assertTrue(BaseApplication.getInstance().isLoggedIn());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.noticeText.performClick();
        LogoutDialog dialog = (LogoutDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.confirmButton.performClick();

        assertFalse(BaseApplication.getInstance().isLoggedIn());
        assertTrue(LoginActivityTest.awaitStarted(settings, LoginActivity.class));
    }
}
