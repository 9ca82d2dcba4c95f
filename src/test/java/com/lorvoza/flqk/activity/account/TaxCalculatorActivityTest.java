package com.lorvoza.flqk.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.NoAuthTipDialog;

/** The tax calculator works out labour-income tax at the server; an unverified user is sent to the ID check. */
@RunWith(RobolectricTestRunner.class)
public class TaxCalculatorActivityTest {

    private TaxCalculatorActivity calculate(String amount) {
        TaxCalculatorActivity calc = Robolectric.buildActivity(TaxCalculatorActivity.class).setup().get();
        calc.binding.amountInput.setText(amount);
        calc.binding.confirmButton.performClick();
        return calc;
    }

    @Test
    public void theTaxOfAnAmountIsShown() throws Exception {
        UserEntity user = LoggedInUser.login("taxcalc");
        TestServer.start().user(user.userId).add("_idCard",
                new Gson().fromJson("{\"realName\":\"王五\",\"idCard\":\"1101**********0022\"}", JsonObject.class));
        TaxCalculatorActivity calc = calculate("5000");
        // Above 4000 the tax is 20% of 80% of the pay.
        assertTrue(TestServer.await(() -> "4200".equals(calc.binding.resultText.getText().toString())));
        assertEquals("800", calc.binding.rateValue.getText().toString());
        assertEquals("5000", calc.binding.taxValue.getText().toString());
    }

    @Test
    public void theLimitAndTheIdCheckAreEnforced() throws Exception {
        LoggedInUser.login("taxcalc2");
        TaxCalculatorActivity over = Robolectric.buildActivity(TaxCalculatorActivity.class).setup().get();
        over.binding.amountInput.setText("5000000.01");
        assertEquals("金额不能超过5000000元", ShadowToast.getTextOfLatestToast());
        assertEquals("计算结果", over.binding.resultText.getText().toString());

        TaxCalculatorActivity calc = calculate("1000");
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof NoAuthTipDialog));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals("", calc.binding.resultText.getText().toString());
    }

    /** The decimal field lets a point be typed first: it waits for the digits that follow. */
    @Test
    public void aLeadingDecimalPointWaitsForItsDigits() throws Exception {
        LoggedInUser.login("taxcalc3");
        TaxCalculatorActivity calc = Robolectric.buildActivity(TaxCalculatorActivity.class).setup().get();
        calc.binding.amountInput.setText(".");
        calc.binding.amountInput.append("5");
        assertEquals(".5", calc.binding.amountInput.getText().toString());
    }
}
