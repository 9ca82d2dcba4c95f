package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.BindInviteDialog;
import com.lorvoza.flqk.dialog.NewVersionDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.bounty.TryOutVipDialog;
import dialog.SuperWithdrawDialog;
import hongbao.HongbaoDialog;
import stubserver.StubServer;

/** The home's start-up chain shows what the server state asks for, one dialog after another. */
@RunWith(RobolectricTestRunner.class)
public class TabsStartChainTest {

    private JsonArray published;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void restoreVersions() throws Exception {
        if (published != null) {
            TestServer.start().seed().add("versions", published);
        }
    }

    /** The showing dialog of this type, or null. */
    static Dialog showing(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    private TabsActivity openHome(boolean newUser) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabsActivity.class).putExtra("isNewUser", newUser);
        return Robolectric.buildActivity(TabsActivity.class, intent).setup().get();
    }

    @Test
    public void aHigherVersionIsOfferedFirstAndClosingItGoesOnToTheInviteCode() throws Exception {
        StubServer server = TestServer.start();
        published = server.seed().getAsJsonArray("versions").deepCopy();
        JsonObject next = published.get(0).getAsJsonObject().deepCopy();
        next.addProperty("code", 2);
        next.addProperty("name", "1.1");
        JsonArray versions = new JsonArray();
        versions.add(next);
        server.seed().add("versions", versions);
        LoggedInUser.login("chain");

        TabsActivity tabs = openHome(true);
        assertTrue(TestServer.await(() -> showing(NewVersionDialog.class) != null));
        Dialog update = showing(NewVersionDialog.class);
        update.findViewById(R.id.later_button).performClick();
        assertFalse(update.isShowing());
        assertTrue(TestServer.await(() -> showing(BindInviteDialog.class) != null));
        assertTrue(TestServer.settle());
    }

    @Test
    public void theInstalledVersionIsNotOfferedAndTheSuperWithdrawThenTheRedPacketFollow() throws Exception {
        LoggedInUser.login("chain-same");
        TabsActivity tabs = openHome(false);
        assertTrue(TestServer.await(() -> showing(SuperWithdrawDialog.class) != null));
        assertNull(tabs.updateDialog);
        ((SuperWithdrawDialog) showing(SuperWithdrawDialog.class)).binding.imageButton.performClick();
        assertTrue(TestServer.await(() -> showing(HongbaoDialog.class) != null));
        assertNull(showing(SuperWithdrawDialog.class));
        // one dialog at a time: the bounty's free VIP trial waits until the red packet is closed
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            TestServer.await(() -> true);
            Thread.sleep(20);
        }
        assertNull(showing(TryOutVipDialog.class));
        showing(HongbaoDialog.class).findViewById(R.id.iv_close).performClick();
        assertTrue(TestServer.await(() -> showing(TryOutVipDialog.class) != null));
        assertNull(showing(HongbaoDialog.class));
    }

    /** On a phone set to French, whose decimal sign is a comma, the red packet still shows its sum. */
    @Test
    @Config(qualifiers = "fr")
    public void theRedPacketShowsItsSumOnAFrenchPhone() throws Exception {
        LoggedInUser.login("chain-fr");
        openHome(false);
        assertTrue(TestServer.await(() -> showing(SuperWithdrawDialog.class) != null));
        ((SuperWithdrawDialog) showing(SuperWithdrawDialog.class)).binding.imageButton.performClick();
        assertTrue(TestServer.await(() -> showing(HongbaoDialog.class) != null));
        TextView sum = showing(HongbaoDialog.class).findViewById(R.id.tv_desc);
        assertTrue(sum.getText().toString().matches("[0-9,]+\\.[0-9]{2}元"));
    }
}
