package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.google.gson.Gson;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.LogoffWarningDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.UserService;
import app.net.observer.ResultObserver;

/** Logging off the account from the settings page. */
@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    @Test
    public void loggingOffEndsTheTokenAndTheStartAsksForLoginAgain() throws Exception {
        String stale = new Gson().toJson(LoggedInUser.login("logoff"));
        SpUtils.getInstance().putBoolean2("sp_splash_agree", true); // the terms were accepted at the first start
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.feedbackItem.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogOffActivity.class.getName(), open.getComponent().getClassName());
        LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class, open).setup().get();

        logOff.binding.confirmButton.performClick();
        assertEquals("请先阅读注销须知", ShadowToast.getTextOfLatestToast());
        assertNull(logOff.logoffWarningDialog);
        logOff.binding.agreeCheckBox.setChecked(true);
        logOff.binding.confirmButton.performClick();
        LogoffWarningDialog warning = (LogoffWarningDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.binding.confirmText.performClick();
        assertTrue(LoginActivityTest.awaitStarted(logOff, LoginActivity.class));
        assertTrue(logOff.isFinishing());
        assertFalse(BaseApplication.getInstance().isLoggedIn());

        // The next start asks for login again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(LoginActivityTest.awaitStarted(splash, LoginActivity.class));

        // The server no longer takes the old token.
        SpUtils.getInstance().putString2("sp_user_info", stale);
        int[] code = new int[1];
        UserService.getInstance().getUser(new ResultObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                code[0] = 200;
            }

            @Override
            public void onFailure(String msg, int errCode) {
                code[0] = errCode;
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> code[0] != 0));
        assertEquals(8003, code[0]);
        assertTrue(TestServer.settle());
    }
}
