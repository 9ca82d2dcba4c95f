package com.lorvoza.flqk.fenronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.fenronia.activity.FenroNiaCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The one-key login's failure page (back is off) has its way on: the served tips' 点击查看 link opens the ID check. */
@RunWith(RobolectricTestRunner.class)
public class FenroNiaCenterActivityTest {

    @Test
    public void theTipsLinkOpensTheIdCheck() throws Exception {
        TestServer.start();
        LoggedInUser.login("fenronia");
        FenroNiaCenterActivity page = openWithTheServedTips();
        TextView tips = page.findViewById(R.id.tips_text);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("点击查看", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(tips);
        assertTrue(TestServer.await(() -> {
            Intent next = shadowOf(page).peekNextStartedActivityForResult() != null
                    ? shadowOf(page).peekNextStartedActivityForResult().intent : null;
            return next != null && next.getComponent().getClassName().endsWith("PureIDAuthActivity");
        }));
    }

    /** The failure page after a one-key binding answered 1023, once the served tips with their one link show. */
    private static FenroNiaCenterActivity openWithTheServedTips() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        Intent intent = new Intent(app, FenroNiaCenterActivity.class).putExtra("code", 1023).putExtra("errorMsg", "").putExtra("typeName", "");
        FenroNiaCenterActivity page = Robolectric.buildActivity(FenroNiaCenterActivity.class, intent).setup().get();
        TextView tips = page.findViewById(R.id.tips_text);
        assertTrue(TestServer.await(() -> tips.getText() instanceof Spanned
                && ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class).length == 1));
        return page;
    }

    /** A user whose ID is already checked gets the tip dialog; its 关闭页面 (after the countdown) closes the page. */
    @Test
    public void aCheckedUsersTipDialogClosesThePage() throws Exception {
        UserEntity user = LoggedInUser.login("fenroniaauthed");
        JsonObject card = new JsonObject();
        card.addProperty("realName", "李四");
        TestServer.start().user(user.userId).add("_idCard", card);
        FenroNiaCenterActivity page = openWithTheServedTips();
        TextView tips = page.findViewById(R.id.tips_text);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        assertTrue(TestServer.await(() -> page.adHelper != null && page.adHelper.exitDialog != null && page.adHelper.exitDialog.isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        page.adHelper.exitDialog.binding.button.performClick();
        assertFalse(page.adHelper.exitDialog.isShowing());
        assertTrue(page.isFinishing());
    }

    /** A later failure on the open page shows its own code and message in the error line. */
    @Test
    public void aLaterFailureOnTheOpenPageShowsItsCode() throws Exception {
        TestServer.start();
        LoggedInUser.login("fenroniaagain");
        FenroNiaCenterActivity page = openWithTheServedTips();
        page.setLoginParams("", "无网络", 1011);
        assertTrue(((TextView) page.findViewById(R.id.error_text)).getText().toString().endsWith("错误码1011，无网络"));
    }
}
