package com.lorvoza.flqk.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The ID check of a user without a phone, opened from the withdraw page, with the agreement to sign. */
@RunWith(RobolectricTestRunner.class)
public class IDAuthActivityTest {

    private UserEntity user;

    private IDAuthActivity open(String openId) throws Exception {
        user = LoggedInUser.login(openId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDAuthActivity.class)
                .putExtra(IDAuthActivity.deliverCashWayKey, 2).putExtra(IDAuthActivity.deliverComePageTagKey, "key_cash");
        IDAuthActivity auth = Robolectric.buildActivity(IDAuthActivity.class, intent).setup().get();
        assertTrue(TestServer.await(() -> auth.binding.groupPhone.getVisibility() == View.VISIBLE
                && auth.binding.cbAgreement.getVisibility() == View.VISIBLE));
        return auth;
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        IDAuthActivity auth = open("idauth");
        auth.binding.inputIdCard.setText("11010519491231002X");
        auth.binding.inputPhone.setText("13800004444");
        auth.binding.inputVerifyCode.setText("123456");
        assertFalse(auth.binding.btnSubmit.isEnabled());
        auth.binding.inputRealName.setText("张三");
        assertTrue(auth.binding.btnSubmit.isEnabled());
        assertTrue(TestServer.settle());
    }

    @Test
    public void theIdIsVerifiedTheAgreementSignedAndThePhoneBound() throws Exception {
        IDAuthActivity auth = open("idauth2");
        StubServer server = TestServer.start();
        String phone = "1370000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000);
        auth.binding.inputPhone.setText(phone);
        auth.binding.btnSendCode.performClick();
        assertTrue(TestServer.await(() -> server.smsCode(phone) != null));
        // The app's answer to the send arrives on its own time; wait for it so its toast comes before the later ones.
        assertTrue(TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        auth.binding.inputRealName.setText("张三");
        auth.binding.inputIdCard.setText("11010519491231002X");
        auth.binding.inputVerifyCode.setText(server.smsCode(phone));

        // Unchecked agreement: nothing is sent.
        auth.binding.btnSubmit.performClick();
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());

        auth.binding.cbAgreement.setChecked(true);
        auth.binding.btnSubmit.performClick();
        assertTrue(TestServer.await(auth::isFinishing));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        JsonObject account = server.user(user.userId);
        assertEquals("张三", account.getAsJsonObject("_idCard").get("realName").getAsString());
        assertTrue(account.has("_signed"));
        assertEquals(phone, account.get("phone").getAsString());
    }
}
