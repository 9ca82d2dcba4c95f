package com.lorvoza.flqk.cpl.xianwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.lorvoza.flqk.DownloaderService;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabSelectActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task.JumpNavigator;

/** An offer of the Xianwan wall page opens its detail page, whose download the wall's server records. */
@RunWith(RobolectricTestRunner.class)
public class XianWanTaskDetailActivityTest {

    /** The task hall's 闲玩 entry opens the wall page, as a logged-in user. */
    private static XianwanWebViewActivity openWall() throws Exception {
        LoggedInUser.login("xianwan");
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).get();
        JumpNavigator.getInstance().checkXianWanPermissionAsync(hall, "积分墙--闲玩");
        return Robolectric.buildActivity(XianwanWebViewActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theWallPagesOfferOpensItsDetailAndTheDownloadRegistersIt() throws Exception {
        XianwanWebViewActivity wall = openWall();
        // The wall page's offer link, as its script calls the page's bridge.
        XianwanWebViewActivity.JsBridge bridge = (XianwanWebViewActivity.JsBridge) shadowOf(wall.binding.webView).getJavascriptInterface("android");
        bridge.jumpTo("{\"aimType\":\"inner\",\"aim\":\"xianwan_detail\",\"id\":1}");
        Intent open = shadowOf(wall).getNextStartedActivity();
        assertEquals(XianWanTaskDetailActivity.class.getName(), open.getComponent().getClassName());

        XianWanTaskDetailActivity detail = Robolectric.buildActivity(XianWanTaskDetailActivity.class, open).setup().get();
        assertTrue(TestServer.await(() -> "闲玩捕鱼".equals(detail.binding.i.taskTabXianwanTopText5.getText().toString())));
        assertEquals("+3.00", detail.binding.i.taskTabXianwanTopText3.getText().toString());
        assertEquals("试玩奖励", detail.binding.h.taskTabXianwanCplTopText1.getText().toString());
        // A step not yet done shows its status words
        assertTrue(TestServer.await(() -> detail.rewardFragment.binding.recyclerView.getChildCount() > 0));
        TextView status = detail.rewardFragment.binding.recyclerView.getChildAt(0).findViewById(R.id.label_text);
        assertTrue(status.isShown() && status.getWidth() > 0);
        assertEquals("待完成", status.getText().toString());
        assertEquals("立即下载", detail.binding.f.h.getText().toString());
        assertFalse(detail.taskResult.ADInfo.baseInfo.appReg);
        // 展开详情 opens the block holding the offer's description, hidden until then
        assertFalse(detail.binding.g.i.isShown());
        detail.binding.g.e.performClick();
        assertTrue(detail.binding.g.i.isShown());

        // The device binds the downloader's service.
        DownloaderService.bind();
        detail.binding.f.h.performClick();
        assertTrue(TestServer.await(() -> detail.downUrlResult != null));
        // The download's end hands the apk to the installer. On a device FileDownloader tells blockComplete on its own
        // thread: the button's new words still reach the page's layout (set from there, they leave it unlaid for good).
        assertTrue(TestServer.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        assertTrue(TestServer.settle());
        Method blockComplete = FileDownloadListener.class.getDeclaredMethod("blockComplete", BaseDownloadTask.class);
        blockComplete.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                blockComplete.invoke(detail.downloadTask.task.getListener(), detail.downloadTask.task);
            } catch (ReflectiveOperationException e) {
                // the library swallows what its listener throws
            }
        });
        worker.start();
        worker.join();
        assertTrue(TestServer.await(() -> !detail.binding.f.h.isLayoutRequested()));
        assertEquals("com.lorvoza.trial.buyu", detail.downUrlResult.getPackageName());
        detail.onRefresh();
        assertTrue(TestServer.await(() -> detail.taskResult.ADInfo.baseInfo.appReg));
        assertEquals("打开试玩", detail.taskResult.ADInfo.butInfo.butName);
        assertTrue(TestServer.settle());
    }

    /** Back from a page that the wall page led to goes back a page and leaves the download that page started running. */
    @Test
    public void backToTheWallsPreviousPageKeepsItsDownloadGoing() throws Exception {
        XianwanWebViewActivity wall = openWall();
        XianwanWebViewActivity.JsBridge bridge = (XianwanWebViewActivity.JsBridge) shadowOf(wall.binding.webView).getJavascriptInterface("android");
        // The web view's history: the wall page, then an offer's page of the same site, whose script starts the download
        shadowOf(wall.binding.webView).pushEntryToHistory(wall.binding.webView.getUrl());
        shadowOf(wall.binding.webView).pushEntryToHistory(wall.binding.webView.getUrl() + "&adid=1");
        DownloaderService.bind();
        bridge.InstallAPP(TestServer.start().baseUrl() + "h5/xw-1.apk");
        wall.onBackPressed();
        assertEquals(1, shadowOf(wall.binding.webView).getGoBackInvocations());
        assertFalse(wall.isFinishing());
        // The download ends and hands the apk to the installer
        assertTrue(TestServer.await(() -> shadowOf(wall).peekNextStartedActivity() != null));
        assertEquals("application/vnd.android.package-archive", shadowOf(wall).getNextStartedActivity().getType());
        assertTrue(TestServer.settle());
    }

    /** A page of another site that the wall page leads to cannot make the wall's bridge open, jump or close anything. */
    @Test
    public void aPageOfAnotherSiteCannotCallTheWallsBridge() throws Exception {
        XianwanWebViewActivity wall = openWall();
        XianwanWebViewActivity.JsBridge bridge = (XianwanWebViewActivity.JsBridge) shadowOf(wall.binding.webView).getJavascriptInterface("android");
        shadowOf(wall.binding.webView).getWebViewClient().onPageStarted(wall.binding.webView, "http://other.example/offer", null);
        bridge.Browser("http://other.example/app.apk");
        bridge.jumpTo("{\"aimType\":\"inner\",\"aim\":\"xianwan_detail\",\"id\":1}");
        bridge.onBack();
        assertNull(shadowOf(wall).getNextStartedActivity());
        assertFalse(wall.isFinishing());
    }
}
