package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.EditText;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.UserService;
import app.net.observer.ResultObserver;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static StubServer server;
    private LoginActivity login;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void setUp() {
        SpUtils.instance = null; // a fresh process: no stored user
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The start's phone login: a code from the server logs in, home opens, user/get knows the user. */
    @Test
    public void phoneCodeLogsInOpensHomeAndTheServerKnowsTheUser() throws Exception {
        String phone = "13800001111";
        login.findViewById(R.id.code_login_entry).performClick();
        login.findViewById(R.id.agreement_layout).performClick();
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        login.findViewById(R.id.get_code_button).performClick();
        assertTrue(TestServer.await(() -> server.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.code_edit)).setText(server.smsCode(phone));
        login.findViewById(R.id.code_login_button).performClick();

        assertTrue(awaitStarted(login, TabsActivity.class));
        assertTrue(login.isFinishing());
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
        assertEquals(BaseApplication.getInstance().getUserInfo().userId, got[0].userId);
    }

    @Test
    public void anEmptyPhoneNumberOrCodeIsRefused() throws Exception {
        login.findViewById(R.id.code_login_entry).performClick();
        login.findViewById(R.id.agreement_layout).performClick();
        login.findViewById(R.id.get_code_button).performClick();
        assertEquals(login.getString(R.string.input_six), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13800002222");
        login.findViewById(R.id.code_login_button).performClick();
        assertEquals(login.getString(R.string.input_six_correct), ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> false);
        assertNull(server.smsCode("13800002222"));
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }

    /**
     * WeChat login: the WeChat app (here the test) answers the auth request at WXEntryActivity; the new
     * account has no phone, so the server asks for the one-key binding of the SIM's number.
     */
    @Test
    public void weChatAuthCodeLogsInAndBindsThePhone() throws Exception {
        System.setProperty("shanyan.phone", "13900004242");
        try {
            weChatLogin();
        } finally {
            System.clearProperty("shanyan.phone");
        }
    }

    private void weChatLogin() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        login.findViewById(R.id.agreement_layout).performClick();
        login.findViewById(R.id.one_key_login_button).performClick();
        TestServer.await(() -> false);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode_openid42";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent toEntry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), toEntry.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, toEntry).setup().get().isFinishing());

        assertTrue(awaitStarted(login, TabsActivity.class));
        assertEquals("微信用户openid42", BaseApplication.getInstance().getUserInfo().nickName);
        assertFalse(SpUtils.getInstance().getBoolean("sp_is_fenronia", true));
        // The config's appId is kept for the WeChat calls; its secret is not written to the preferences.
        assertEquals("wxstandin0001", SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_wx_appid"));
        assertEquals("", SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwSP_WX_APP_SECRET"));
    }

    static boolean awaitStarted(Activity from, Class<?> target) throws InterruptedException {
        return awaitIntent(from, target) != null;
    }

    /** The intent that starts the target from this activity, once the program sends it; null after the wait. */
    static Intent awaitIntent(Activity from, Class<?> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestServer.await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (target.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
