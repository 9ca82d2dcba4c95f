package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvoza.flqk.DownloaderService;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.UrlDownloadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.task.JumpNavigator;

/** The help and web pages load the server's addresses, and their bridges and downloads work. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void theWebPagesLoadTheServersPagesAndTheirBridgesOpenTheJumpTarget() throws Exception {
        String base = TestServer.start().baseUrl();
        LoggedInUser.login("help");
        TabSelectActivity host = Robolectric.buildActivity(TabSelectActivity.class).get();
        JumpNavigator.getInstance().openHelpFqaList(host);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(base + "help", shadowOf(help.binding.webView).getLastLoadedUrl());
        // The page's script calls the bridge with the server's jump data.
        ((HelpActivity.JsBridge) shadowOf(help.binding.webView).getJavascriptInterface("android"))
                .toJumpData("{\"aimType\":\"inner\",\"aim\":\"task_wall\"}");
        assertEquals(WallActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        // A download link in the page asks to download in the app (the device binds the downloader's service).
        DownloaderService.bind();
        shadowOf(help.binding.webView).getDownloadListener().onDownloadStart(base + "h5/xw-1.apk", "", "",
                "application/vnd.android.package-archive", 0);
        UrlDownloadDialog download = (UrlDownloadDialog) ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        assertEquals(base + "h5/xw-1.apk", download.downloadUrl);
        download.binding.cancelButton.performClick();
        assertTrue(help.isFinishing());

        JumpNavigator.getInstance().openWebViewPage(host, base + "h5/protocol", true, "服务条例");
        ImmersiveWebViewActivity page = Robolectric.buildActivity(ImmersiveWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(base + "h5/protocol", shadowOf(page.binding.webView).getLastLoadedUrl());
        ((ImmersiveWebViewActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("android"))
                .toJumpData("{\"aimType\":\"h5\",\"aim\":\"" + base + "h5/privacy\",\"title\":\"隐私政策\"}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "h5/privacy", next.getStringExtra(JumpNavigator.KEY_URL));
    }

    /** A page of another site, reached by a link of the help page, cannot call the bridge; back on the help page it can. */
    @Test
    public void aPageOfAnotherSiteCannotCallTheBridge() throws Exception {
        String base = TestServer.start().baseUrl();
        LoggedInUser.login("help");
        TabSelectActivity host = Robolectric.buildActivity(TabSelectActivity.class).get();
        JumpNavigator.getInstance().openHelpFqaList(host);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        HelpActivity.JsBridge bridge = (HelpActivity.JsBridge) shadowOf(help.binding.webView).getJavascriptInterface("android");
        // The web view starts the linked page, then that page's script calls the bridge.
        shadowOf(help.binding.webView).getWebViewClient().onPageStarted(help.binding.webView, "http://other.example/page", null);
        bridge.toJumpData("{\"aimType\":\"inner\",\"aim\":\"task_wall\"}");
        bridge.onBack();
        assertNull(shadowOf(help).getNextStartedActivity());
        assertFalse(help.isFinishing());

        shadowOf(help.binding.webView).getWebViewClient().onPageStarted(help.binding.webView, base + "help", null);
        bridge.toJumpData("{\"aimType\":\"inner\",\"aim\":\"task_wall\"}");
        assertEquals(WallActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page of another site that a web page (e.g. the privacy page) leads to cannot make its bridge jump or close it. */
    @Test
    public void aPageOfAnotherSiteCannotCallTheWebPagesBridge() throws Exception {
        String base = TestServer.start().baseUrl();
        TabSelectActivity host = Robolectric.buildActivity(TabSelectActivity.class).get();
        JumpNavigator.getInstance().openWebViewPage(host, base + "h5/privacy", true, "隐私协议");
        ImmersiveWebViewActivity page = Robolectric.buildActivity(ImmersiveWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(page.binding.webView).getWebViewClient().onPageStarted(page.binding.webView, "http://other.example/page", null);
        ImmersiveWebViewActivity.JsBridge bridge = (ImmersiveWebViewActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("android");
        bridge.toJumpData("{\"aimType\":\"inner\",\"aim\":\"task_wall\"}");
        bridge.onBack();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }
}
