package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.AuthDialog;
import com.lorvoza.flqk.dialog.AuthSuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.task.JumpNavigator;

/**
 * The task (payment) records; the header leads a verified user to the Alipay binding, after
 * which the page reloads its binding state; unpaid records of an unverified user ask for the ID check.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordActivityTest {

    private JsonObject account;

    /** Logs in a user with the given finished tasks (and ID check) and opens the records as the wallet's button does. */
    private PaymentRecordActivity open(String openId, int tasks, boolean verified) throws Exception {
        UserEntity user = LoggedInUser.login(openId);
        account = TestServer.start().user(user.userId);
        if (verified) {
            account.add("_idCard", new Gson().fromJson("{\"realName\":\"李四\",\"idCard\":\"1101**********0011\"}", JsonObject.class));
            account.addProperty("_signed", true);
        }
        JsonArray income = new JsonArray();
        for (int i = 0; i < tasks; i++) {
            income.add(new Gson().fromJson("{\"adId\":101,\"title\":\"鲤鱼消消乐\",\"comment\":\"下载并试玩1分钟\","
                    + "\"reward\":0.5,\"status\":1,\"exStatus\":1,\"dataSource\":1,\"createTime\":" + System.currentTimeMillis()
                    + ",\"timeStr\":\"" + LocalDate.now() + " 10:00:00\",\"tips\":\"已通过\"}", JsonObject.class));
        }
        account.add("_taskIncome", income);
        JumpNavigator.getInstance().openPaymentRecordAsync(RuntimeEnvironment.getApplication(), "我的-任务记录");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentRecordActivity.class.getName(), intent.getComponent().getClassName());
        PaymentRecordActivity page = Robolectric.buildActivity(PaymentRecordActivity.class, intent).setup().get();
        assertTrue(TestServer.await(() -> page.adapter.getData().size() == Math.min(tasks, page.model.pageSize)));
        return page;
    }

    /** More records than a page: scrolling to the end adds the next page after the first one. */
    @Test
    public void theNextPageAddsToTheRecords() throws Exception {
        PaymentRecordActivity page = open("payrec3", 12, true);
        page.adapter.getLoadMoreModule().loadMoreToLoading();
        assertTrue(TestServer.await(() -> page.adapter.getData().size() == 12));
    }

    @Test
    public void theRecordsShowAndBindingAlipayFromTheHeaderClearsIt() throws Exception {
        // A verified user (the ID check done and signed) without an Alipay account.
        PaymentRecordActivity page = open("payrec", 1, true);
        assertTrue(TestServer.await(() -> page.binding.headerLayout.getVisibility() == View.VISIBLE
                && "请绑定支付宝".equals(page.binding.statusText.getText().toString())));
        assertEquals("鲤鱼消消乐", page.adapter.getData().get(0).getTitle());
        assertEquals("0.5", page.binding.amountText.getText().toString());

        page.binding.headerLayout.performClick();
        assertTrue(TestServer.await(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BindPayActivity.class.getName(), next.getComponent().getClassName());
        BindPayActivity bind = Robolectric.buildActivity(BindPayActivity.class, next).setup().get();
        bind.binding.input1.setText("13800005555");
        bind.binding.input2.setText("李四");
        bind.binding.payButton.performClick();
        assertTrue(TestServer.await(bind::isFinishing));
        assertEquals("13800005555", account.getAsJsonObject("_alipay").get("payId").getAsString());
        assertTrue(TestServer.await(() -> page.binding.headerLayout.getVisibility() == View.GONE));
    }

    /** Two records waiting for the ID check: the page asks for it in a sheet, which verifies at the server. */
    @Test
    public void unpaidRecordsAskForTheIdCheckInPlace() throws Exception {
        PaymentRecordActivity page = open("payrec2", 2, false);
        // two records of one day: the day's header on the first only
        assertTrue(page.adapter.getData().get(0).getTimeStr() != null);
        assertNull(page.adapter.getData().get(1).getTimeStr());
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AuthDialog));
        AuthDialog sheet = (AuthDialog) ShadowDialog.getLatestDialog();
        sheet.binding.idEdit.setText("11010519491231002X");
        sheet.binding.nameEdit.setText("李四");
        sheet.binding.submitText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AuthSuccessDialog));
        assertEquals("李四", account.getAsJsonObject("_idCard").get("realName").getAsString());
        assertTrue(page.model.recordLiveData.getValue().isBindIdCard());
    }
}
