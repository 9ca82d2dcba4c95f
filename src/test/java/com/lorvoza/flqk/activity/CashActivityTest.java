package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.account.IDAuthActivity;
import com.lorvoza.flqk.entity.CashEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.NoAuthTipDialog;

/** Issue 11.1: the withdraw page of a new user (0.3 yuan in the balance) and its first gates. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    private CashActivity cash;

    @Before
    public void setUp() throws Exception {
        // The device's SIM number: the page's one-key phone binding completes with it.
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, "1390000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000));
        LoggedInUser.login("cash");
        cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        assertTrue(TestServer.await(() -> cash.viewModel.cashList.getValue() != null));
    }

    @After
    public void tearDown() {
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
    }

    /** Picks the server's option by its id as the user taps its tile. */
    private void pick(int id) {
        int pos = -1;
        for (int i = 0; i < cash.cashAdapter.getData().size(); i++) {
            if (cash.cashAdapter.getData().get(i).getId() == id) {
                pos = i;
            }
        }
        cash.cashAdapter.getOnItemClickListener().onItemClick(cash.cashAdapter, null, pos);
        CashEntity picked = cash.viewModel.selectedCash.getValue();
        assertEquals(id, picked.getId());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        pick(2);
        assertEquals("余额不足", cash.binding.payButtonText.getText().toString());
        cash.binding.payButtonText.performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cash).getNextStartedActivity());
    }

    @Test
    public void aWithdrawalWithinTheBalanceAsksForTheIdCheckFirst() throws Exception {
        pick(1);
        assertEquals("去提现", cash.binding.payButtonText.getText().toString());
        cash.binding.payButtonText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof NoAuthTipDialog));
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.button).performClick();
        Intent next = shadowOf(cash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(IDAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(IDAuthActivity.deliverCashWayKey, -1));
        assertEquals("key_cash", next.getStringExtra(IDAuthActivity.deliverComePageTagKey));
    }
}
