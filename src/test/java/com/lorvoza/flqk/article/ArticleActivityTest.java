package com.lorvoza.flqk.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.task.JumpNavigator;

/** Read articles for red packets: the wallet's float opens the reading page; a round of three reads pays. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Test
    public void aRoundOfReadArticlesPaysTheRedPacket() throws Exception {
        UserEntity user = LoggedInUser.login("reader");
        JsonObject state = TestServer.start().user(user.userId);
        // the device has WeChat, which the reading pages need
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);

        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        MyFragment my = tabs.myFragment;
        assertTrue(TestServer.await(() -> my.binding.articleFloatLayout.getVisibility() == View.VISIBLE));
        my.binding.articleFloatLayout.performClick();
        Intent open = next(tabs, ArticleActivity.class);
        ActivityController<ArticleActivity> page = Robolectric.buildActivity(ArticleActivity.class, open).setup();
        ArticleActivity article = page.get();
        // the first visit's guide; closing it starts the countdown to the article
        assertTrue(TestServer.await(() -> article.presenter.tipDialog != null && article.presenter.tipDialog.isShowing()));
        article.presenter.tipDialog.dismiss();

        for (int i = 1; i <= 3; i++) {
            // the page announces the article it opens next: 第 1, 2, 3 篇
            assertEquals("正在自动打开第 " + i + " 篇", article.binding.tvCurrentNum.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(article.animationDelayMs));
            Intent web = next(article, TransWebActivity.class);
            assertTrue(web.getStringExtra(JumpNavigator.KEY_URL).endsWith("readRecordId=" + i));
            if (i == 1) {
                TransWebActivity reading = Robolectric.buildActivity(TransWebActivity.class, web).setup().get();
                assertEquals(web.getStringExtra(JumpNavigator.KEY_URL), shadowOf(reading.binding.webView).getLastLoadedUrl());
                // back 4 seconds early: the keep-reading dialog tells the seconds left and the seconds needed
                page.pause().stop();
                article.readStartTime -= article.readDurationMs - 4000;
                page.restart().resume();
                assertTrue(TestServer.await(() -> article.presenter.articleDialog != null && article.presenter.articleDialog.isShowing()));
                assertEquals("还需阅读 4 秒", article.presenter.articleDialog.binding.messageText.getText().toString());
                assertEquals("每篇需阅读 " + article.readDurationMs / 1000 + " 秒", article.presenter.articleDialog.binding.tipText.getText().toString());
                article.presenter.articleDialog.dismiss();
            }
            // the user reads the article for the page's reading time and comes back
            page.pause().stop();
            article.readStartTime -= article.readDurationMs;
            page.restart().resume();
            if (i < 3) {
                int read = i;
                assertTrue(TestServer.await(() -> article.articleMessage.getReadRecordId() == read + 1));
            }
        }
        assertTrue(TestServer.await(() -> article.presenter.articleRewardDialog != null
                && article.presenter.articleRewardDialog.isShowing()));
        assertEquals(50, state.get("_hulubi").getAsInt());

        article.presenter.articleRewardDialog.binding.confirmButton.performClick();
        Intent redIntent = next(article, ArticleRedEnvelopActivity.class);
        assertEquals(29005, redIntent.getIntExtra("article_err_code", 0));
        ArticleRedEnvelopActivity red = Robolectric.buildActivity(ArticleRedEnvelopActivity.class, redIntent).setup().get();
        assertTrue(TestServer.await(() -> red.listEntity != null));
        assertEquals(2, red.listEntity.getReadDOList().size());
        assertEquals(1, red.listEntity.getReadDOList().get(0).getStatus());
        assertEquals(0, red.listEntity.getReadDOList().get(1).getStatus());
        // the next round opens an hour after this one ended: the page counts down to it, and its first article is refused
        long wait = red.listEntity.getNextCanReadTime() - System.currentTimeMillis();
        assertTrue(wait > 3_500_000L && wait <= 3_600_000L && red.remainingMillis > 3_500_000L);
        my.binding.articleFloatLayout.performClick();
        assertEquals(29005, next(tabs, ArticleRedEnvelopActivity.class).getIntExtra("article_err_code", 0));
    }

    /** A page of another site that the reading page leads to cannot make its bridge jump or close it. */
    @Test
    public void aPageOfAnotherSiteCannotCallTheReadingPagesBridge() throws Exception {
        String base = TestServer.start().baseUrl();
        JumpNavigator.getInstance().openTransWeb(RuntimeEnvironment.getApplication(), base + "h5/article?readRecordId=1");
        TransWebActivity reading = Robolectric.buildActivity(TransWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(reading.binding.webView).getWebViewClient().onPageStarted(reading.binding.webView, "http://other.example/page", null);
        TransWebActivity.JavascriptBridge bridge = (TransWebActivity.JavascriptBridge) shadowOf(reading.binding.webView).getJavascriptInterface("android");
        bridge.jumpDataTo("{\"aimType\":\"inner\",\"aim\":\"task_wall\"}");
        bridge.onBack();
        assertNull(shadowOf(reading).getNextStartedActivity());
        assertFalse(reading.isFinishing());
    }

    static Intent next(Activity from, Class<?> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        assertTrue(TestServer.await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }));
        assertNotNull(found[0]);
        return found[0];
    }
}
