package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.adapter.TaskWallAdapter;
import com.lorvoza.flqk.cpl.xianwan.XianwanWebViewActivity;
import com.lorvoza.flqk.fragment.WallFragment;
import com.telsaria.jtrw.mzqjtrw.activity.MzqJtrwWebActivity;
import com.yj.zbsdk.module.cpa.CPA_TaskListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.task.SdkInitializer;
import task.PageNavigator;

/** Issue 13.1: the task wall ("更多" in the game hall) lists the server's walls and each tile opens what its id gives. */
@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {

    @Test
    public void aTapOnEachWallTileOpensWhatItsIdGives() throws Exception {
        String base = TestServer.start().baseUrl();
        LoggedInUser.login("wall");
        // The wall SDKs, as the start initializes them once the user has accepted the terms.
        SdkInitializer.getInstance().initSdks(RuntimeEnvironment.getApplication());
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).get();
        PageNavigator.getInstance().openTaskWallAsync(hall, "游戏-目录-更多");
        Intent open = shadowOf(hall).getNextStartedActivity();
        WallActivity wall = Robolectric.buildActivity(WallActivity.class, open).setup().visible().get();
        WallFragment fragment = (WallFragment) wall.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(TestServer.await(() -> fragment.adapter.getItemCount() == 6));

        List<String> opened = new ArrayList<>();
        Map<Integer, Intent> started = new HashMap<>();
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            fragment.binding.recyclerView.scrollToPosition(i);
            fragment.binding.recyclerView.measure(0, 0);
            fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
            ShadowToast.reset();
            ((TaskWallAdapter.DataViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(i)).clickView.performClick();
            Intent next = shadowOf(wall).getNextStartedActivity();
            started.put(fragment.adapter.getDatas().get(i).id, next);
            opened.add(fragment.adapter.getDatas().get(i).id + ":" + (next != null ? next.getComponent().getClassName()
                    : ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(List.of("1:" + XianwanWebViewActivity.class.getName(), "9:蘑菇暂未开放", "16:null",
                "20:" + CPA_TaskListActivity.class.getName(), "21:" + MzqJtrwWebActivity.class.getName(), "22:爱变现暂未开放"), opened);
        assertNull(shadowOf(wall).getNextStartedActivity());
        // The Xianwan wall's address, pointed at the server by the setting.
        assertTrue(started.get(1).getStringExtra("com.belnelin.ttqw.key_url").startsWith(base + "adwall/list?"));

        // The two wall SDKs' screens reach their servers: the YouJu task list and the mzq task hall.
        CPA_TaskListActivity youju = Robolectric.buildActivity(CPA_TaskListActivity.class, started.get(20)).setup().get();
        RecyclerView tasks = youju.findViewById(R.id.rv_tasks);
        assertTrue(TestServer.await(() -> tasks.getAdapter().getItemCount() == 2));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows storage
        MzqJtrwWebActivity daily = Robolectric.buildActivity(MzqJtrwWebActivity.class, started.get(21)).setup().get();
        assertTrue(TestServer.await(() -> daily.currentUrl != null));
        assertTrue(daily.currentUrl.startsWith(base + "mzq/mission?uid=mzq"));
    }
}
