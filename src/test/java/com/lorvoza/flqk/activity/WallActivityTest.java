package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.telsaria.jtrw.mzqjtrw.activity.MzqJtrwWebActivity;
import com.telsaria.jtrw.mzqjtrw.manager.MzqJavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The offer walls' page: the Duoyou tile tells the user that its wall is unavailable here. */
@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {

    private static View row(View v, String title) {
        if (v instanceof ViewGroup) {
            TextView t = v.findViewById(R.id.id_tv_title);
            if (t != null && title.contentEquals(t.getText()) && v.getId() == R.id.id_click_view) {
                return v;
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The wall's row with this title, once the server's list has filled the page (laid out on a tall screen, so every row is in). */
    private static View shownRow(View root, String title) throws InterruptedException {
        assertTrue(TestServer.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(940, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 940);
            return row(root, title) != null;
        }));
        return row(root, title);
    }

    @Test
    public void theDuoyouTileSaysItsWallIsUnavailable() throws Exception {
        TestServer.start();
        LoggedInUser.login("walls");
        WallActivity page = Robolectric.buildActivity(WallActivity.class).setup().get();
        shownRow(page.getWindow().getDecorView(), "多游").performClick();
        assertEquals("多游任务墙暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** 每天赚点 opens the mzq task hall; its 返回 calls the page's object (window.actionlistner.finishPage()), which leaves. */
    @Test
    public void theDailyEarnPagesBackLeavesIt() throws Exception {
        TestServer.start();
        LoggedInUser.login("daily");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallActivity page = Robolectric.buildActivity(WallActivity.class).setup().get();
        shownRow(page.getWindow().getDecorView(), "每天赚点").performClick();
        MzqJtrwWebActivity hall = Robolectric.buildActivity(MzqJtrwWebActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> hall.webViewAttached));
        ((MzqJavascriptInterface) shadowOf((WebView) hall.webView.getWebView()).getJavascriptInterface("actionlistner")).finishPage();
        assertTrue(hall.isFinishing());
        assertTrue(TestServer.settle());
    }
}
