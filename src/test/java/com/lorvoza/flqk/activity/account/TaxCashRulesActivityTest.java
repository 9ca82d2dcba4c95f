package com.lorvoza.flqk.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnelin.common_dear.bean.UserEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.task.JumpNavigator;

/** The tax rules page (the withdraw page's tax link) shows the server's rules and leads to the calculator and service. */
@RunWith(RobolectricTestRunner.class)
public class TaxCashRulesActivityTest {

    @Test
    public void theRulesPageShowsTheRulesAndOpensTheCalculatorAndTheService() throws Exception {
        UserEntity user = LoggedInUser.login("taxrules");
        JumpNavigator.getInstance().openTaxRulesAsync(RuntimeEnvironment.getApplication(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaxCashRulesActivity rules = Robolectric.buildActivity(TaxCashRulesActivity.class, intent).setup().get();
        String base = TestServer.start().baseUrl();
        assertTrue(TestServer.await(() -> (base + "h5/tax").equals(shadowOf(rules.binding.webView).getLastLoadedUrl())));

        rules.binding.actionText.performClick();
        assertEquals(TaxCalculatorActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());

        rules.binding.ruleLayer.performClick();
        assertTrue(TestServer.await(() -> shadowOf(rules).peekNextStartedActivity() != null));
        Intent help = shadowOf(rules).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(base + "h5/customer?userId=" + user.userId, help.getStringExtra(JumpNavigator.KEY_URL));
    }
}
