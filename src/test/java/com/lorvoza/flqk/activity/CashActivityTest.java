package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belnelin.common_dear.bean.UserEntity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.account.IDAuthActivity;
import com.lorvoza.flqk.activity.account.IDAuthSuccessActivity;
import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.fragment.CashRecordFragment;
import com.lorvoza.flqk.withdraw.activity.NewSuperWithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CashTipDialog;
import app.dialog.NoAuthTipDialog;
import app.dialog.NoSignCashDialog;
import app.dialog2.CashSuccessDialog;
import app.dialog2.SimpleDialog;
import dialog.CannotWithdrawDialog;

/** The withdraw page of a new user (0.3 yuan in the balance): its gates in order, a completed withdrawal, the Alipay account and the new-user entries. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    private CashActivity cash;
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        // The device's SIM number: the page's one-key phone binding completes with it.
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, "1390000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000));
        UserEntity user = LoggedInUser.login("cash");
        account = TestServer.start().user(user.userId);
        cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        assertTrue(TestServer.await(() -> cash.viewModel.cashList.getValue() != null));
    }

    @After
    public void tearDown() {
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
    }

    /** The server's record of a verified ID (as the ID check leaves it). */
    private void verified() {
        account.add("_idCard", new Gson().fromJson("{\"realName\":\"张三\",\"idCard\":\"1101**********002X\"}", JsonObject.class));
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

    /** The balance is checked before the clock-in days: with 1.3 yuan the 1-yuan option asks for three days first. */
    @Test
    public void tooFewClockInDaysSendTheUserToClockIn() throws Exception {
        account.addProperty("_huludou", 1.0);
        cash.viewModel.loadCashList();
        assertTrue(TestServer.await(() -> cash.cashAdapter.getData().stream().anyMatch(c -> c.getId() == 2 && c.getStatus() == -3)));
        pick(2);
        assertEquals("打卡天数不足,去打卡", cash.binding.payButtonText.getText().toString());
        cash.binding.payButtonText.performClick();
        assertEquals("打卡天数不足", ShadowToast.getTextOfLatestToast());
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

    /** The ID is verified: the agreement comes before the tax sheet, and nothing is withdrawn yet. */
    @Test
    public void anUnsignedUserIsAskedToSignBeforeTheTax() throws Exception {
        verified();
        pick(1);
        cash.binding.payButtonText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof NoSignCashDialog));
        assertEquals(0.3, account.get("_huludou_send").getAsDouble(), 0.001);
    }

    /** The agreement dialog built without a listener (its constructor takes none) closes once the user has signed. */
    @Test
    public void theAgreementDialogClosesOnceSigned() throws Exception {
        verified();
        NoSignCashDialog agreement = new NoSignCashDialog(cash);
        agreement.show();
        agreement.binding.button.performClick();
        assertTrue(TestServer.await(() -> account.has("_signed")));
        assertTrue(TestServer.settle());
        assertFalse(agreement.isShowing());
    }

    /** All gates passed: the tax sheet is confirmed, the balance drops and the WeChat tab of the records shows it. */
    @Test
    public void aCompletedWithdrawalLowersTheBalanceAndIsRecorded() throws Exception {
        verified();
        account.addProperty("_signed", true);
        account.addProperty("_huludou", 1000.0); // a balance above 800 owes tax: the tax sheet comes
        pick(1);
        cash.binding.payButtonText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CashTipDialog));
        ((CashTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CashSuccessDialog));
        assertEquals(0.0, account.get("_huludou_send").getAsDouble(), 0.001);

        cash.binding.confirmText.performClick();
        Intent next = shadowOf(cash).getNextStartedActivity();
        assertEquals(CashRecordActivity.class.getName(), next.getComponent().getClassName());
        CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class, next).setup().get();
        CashRecordFragment wechat = tab(records, 2);
        CashRecordFragment alipay = tab(records, 1);
        assertTrue(TestServer.await(() -> wechat.adapter.getData().size() == 1 && alipay.adapter.getEmptyLayout() != null));
        assertEquals("0.3元", wechat.adapter.getData().get(0).getCashTitle());
        assertEquals(0, alipay.adapter.getData().size());
        assertTrue(TestServer.settle());
    }

    /** A balance that owes no tax (the calculator's rule) skips the tax sheet: the user confirms the cost and it is paid. */
    @Test
    public void aTaxFreeWithdrawalIsOnlyConfirmed() throws Exception {
        verified();
        account.addProperty("_signed", true);
        pick(1);
        cash.binding.payButtonText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog));
        SimpleDialog confirm = (SimpleDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.binding.tvContent.getText().toString().startsWith("你确定要提现0.3元？"));
        confirm.binding.tvRight.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CashSuccessDialog));
        assertEquals(0.0, account.get("_huludou_send").getAsDouble(), 0.001);
        assertTrue(TestServer.settle());
    }

    private static CashRecordFragment tab(CashRecordActivity records, int type) {
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashRecordFragment && ((CashRecordFragment) f).type == type) {
                return (CashRecordFragment) f;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    /** A verified user binds Alipay from the page's account row; the page then shows it and withdraws to it. */
    @Test
    public void aBoundAlipayAccountIsShownAndPicked() throws Exception {
        verified();
        cash.binding.summaryLayout.performClick();
        assertTrue(TestServer.await(() -> shadowOf(cash).peekNextStartedActivity() != null));
        Intent next = shadowOf(cash).getNextStartedActivity();
        assertEquals(IDAuthSuccessActivity.class.getName(), next.getComponent().getClassName());
        IDAuthSuccessActivity bind = Robolectric.buildActivity(IDAuthSuccessActivity.class, next).setup().get();
        assertTrue(TestServer.await(() -> bind.userIdCard != null));
        bind.binding.inputAccount.setText("zhangsan@example.com");
        bind.binding.btnSubmit.performClick();
        assertTrue(TestServer.await(bind::isFinishing));
        assertEquals("张三", account.getAsJsonObject("_alipay").get("payName").getAsString());
        assertTrue(TestServer.await(() -> cash.binding.accountHintText.getVisibility() == View.VISIBLE));
        assertEquals("zhangsan@example.com(张三)", cash.binding.accountHintText.getText().toString());
        assertEquals(Integer.valueOf(1), cash.viewModel.cashType.getValue());
        assertTrue(TestServer.settle());
    }

    /** The new user's entries: the coins saved for the five-day withdraw can't be withdrawn here; the banner opens it. */
    @Test
    public void theNewUserEntriesExplainAndOpenTheFiveDayWithdraw() throws Exception {
        assertTrue(TestServer.await(() -> cash.viewModel.nswWithdraw.getValue() != null));
        cash.binding.withdrawLayout.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CannotWithdrawDialog));
        cash.binding.newUserLayout.performClick();
        assertEquals(NewSuperWithdrawActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
    }
}
