package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.FileUtils;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.AuthDialog;
import com.lorvoza.flqk.dialog.BindPhoneDialog;
import com.lorvoza.flqk.dialog.LogoutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import api.UserService;
import app.net.observer.ResultObserver;
import stubserver.StubServer;

/** The settings page. */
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
        assertTrue(TestServer.settle());
    }

    /** A user without a phone binds one with a code from user/phone/getCode; a wrong code is refused. */
    @Test
    public void bindingAPhoneWithItsCodeChangesTheServersUser() throws Exception {
        StubServer server = TestServer.start();
        String phone = "1370000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000);
        LoggedInUser.login("bind");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(TestServer.await(() -> "立即绑定".equals(settings.binding.accountText.getText().toString())));
        settings.binding.privacyItem.performClick();
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.binding.codeEdit.setText(phone);
        dialog.binding.confirmText.performClick();
        assertTrue(TestServer.await(() -> server.smsCode(phone) != null));
        String code = server.smsCode(phone);
        dialog.binding.phoneEdit.setText(code.equals("000000") ? "111111" : "000000");
        dialog.binding.sendCodeText.performClick();
        assertTrue(TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        assertTrue(TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().phone));

        dialog.binding.phoneEdit.setText(code);
        dialog.binding.sendCodeText.performClick();
        assertTrue(TestServer.await(() -> !dialog.isShowing()));
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(8), settings.binding.accountText.getText().toString());
        assertEquals(phone, BaseApplication.getInstance().getUserInfo().phone);
        UserEntity[] got = new UserEntity[1];
        UserService.getInstance().getUser(new ResultObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                got[0] = data;
            }

            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> got[0] != null));
        assertEquals(phone, got[0].phone);
    }

    /** The real-name entry opens the ID check, and clearing the cache empties the cache folder. */
    @Test
    public void theRealNameEntryAndTheCacheClearing() throws Exception {
        LoggedInUser.login("cache");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File cached = new File(FileUtils.getCachePath(settings), "page.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        settings.refreshCacheSize();
        assertTrue(TestServer.await(() -> "4KB".equals(settings.binding.cacheText.getText().toString())));

        settings.binding.cacheItem.performClick();
        assertTrue(TestServer.await(() -> "0K".equals(settings.binding.cacheText.getText().toString())));
        assertFalse(cached.exists());

        settings.binding.aboutItem.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuthDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
