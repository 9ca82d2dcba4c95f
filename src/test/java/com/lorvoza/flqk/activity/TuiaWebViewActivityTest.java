package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task.JumpNavigator;

/** The lucky-draw page loads the configured address (config tuia_config) and its bridge opens the jump. */
@RunWith(RobolectricTestRunner.class)
public class TuiaWebViewActivityTest {

    /** The bubble's 推啊 entry opens the draw page, which loads the configured address. */
    private static TuiaWebViewActivity openDraw() throws Exception {
        String base = TestServer.start().baseUrl();
        LoggedInUser.login("tuia");
        TabSelectActivity host = Robolectric.buildActivity(TabSelectActivity.class).get();
        JumpNavigator.getInstance().openTuiaWebAsync(host, "气泡-推啊");
        TuiaWebViewActivity draw = Robolectric.buildActivity(TuiaWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> (base + "h5/default").equals(shadowOf(draw.binding.webView).getLastLoadedUrl())));
        return draw;
    }

    @Test
    public void theDrawPageLoadsTheConfiguredPageAndItsBridgeOpensTheJump() throws Exception {
        TuiaWebViewActivity draw = openDraw();

        ((TuiaWebViewActivity.JsBridge) shadowOf(draw.binding.webView).getJavascriptInterface("android"))
                .jumpTo("{\"aimType\":\"inner\",\"aim\":\"cash\"}");
        assertEquals(CashActivity.class.getName(), shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page of another site that the draw leads to (an advertiser's) cannot make the bridge jump or close the page. */
    @Test
    public void aPageOfAnotherSiteCannotCallTheDrawPagesBridge() throws Exception {
        TuiaWebViewActivity draw = openDraw();
        shadowOf(draw.binding.webView).getWebViewClient().onPageStarted(draw.binding.webView, "http://other.example/landing", null);
        TuiaWebViewActivity.JsBridge bridge = (TuiaWebViewActivity.JsBridge) shadowOf(draw.binding.webView).getJavascriptInterface("android");
        bridge.jumpTo("{\"aimType\":\"inner\",\"aim\":\"cash\"}");
        bridge.onBack();
        assertNull(shadowOf(draw).getNextStartedActivity());
        assertFalse(draw.isFinishing());
    }
}
