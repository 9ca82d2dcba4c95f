package com.lorvoza.flqk.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The ID check that the one-key login centre opens for a user without one (phone code to the typed phone). */
@RunWith(RobolectricTestRunner.class)
public class PureIDAuthActivityTest {

    @Test
    public void theIdIsBoundWithTheCodeSentToThePhone() throws Exception {
        UserEntity user = LoggedInUser.login("pureid");
        StubServer server = TestServer.start();
        PureIDAuthActivity auth = Robolectric.buildActivity(PureIDAuthActivity.class).setup().get();
        String phone = "1350000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000);
        auth.binding.phoneInput.setText(phone);
        auth.binding.tipText.performClick();
        assertTrue(TestServer.await(() -> server.smsCode(phone) != null));
        auth.binding.nameInput.setText("赵六");
        auth.binding.idNumberInput.setText("11010519491231002X");
        auth.binding.codeInput.setText(server.smsCode(phone));
        assertTrue(auth.binding.submitButton.isEnabled());
        auth.binding.submitButton.performClick();
        assertTrue(TestServer.await(auth::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        JsonObject account = server.user(user.userId);
        assertEquals("赵六", account.getAsJsonObject("_idCard").get("realName").getAsString());
        assertEquals(phone, account.get("phone").getAsString());
    }
}
