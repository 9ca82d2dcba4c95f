package com.lorvoza.flqk.activity.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11.2: the ID check refuses an empty name (its submit button stays off until every field is right). */
@RunWith(RobolectricTestRunner.class)
public class IDAuthActivityTest {

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        LoggedInUser.login("idauth");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDAuthActivity.class)
                .putExtra(IDAuthActivity.deliverCashWayKey, 2).putExtra(IDAuthActivity.deliverComePageTagKey, "key_cash");
        IDAuthActivity auth = Robolectric.buildActivity(IDAuthActivity.class, intent).setup().get();
        assertTrue(TestServer.await(() -> auth.binding.groupPhone.getVisibility() == View.VISIBLE));
        auth.binding.inputIdCard.setText("11010519491231002X");
        auth.binding.inputPhone.setText("13800004444");
        auth.binding.inputVerifyCode.setText("123456");
        assertFalse(auth.binding.btnSubmit.isEnabled());
        auth.binding.inputRealName.setText("张三");
        assertTrue(auth.binding.btnSubmit.isEnabled());
    }
}
