package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabSelectActivity;
import com.lorvoza.flqk.adapter.TaskCplAdapter;
import com.lorvoza.flqk.bounty.activity.GameBountyActivity;
import com.lorvoza.flqk.cpl.zijie.CplTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCplFragmentTest {

    /** The task hall lists the server's CPL games (aid/cpl/get) and a tapped game opens its detail page. */
    @Test
    public void theTaskHallListsTheServersGamesAndATapOpensOne() throws Exception {
        LoggedInUser.login("hall");
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).setup().visible().get();
        TabSelectFragment[] tabs = new TabSelectFragment[1];
        assertTrue(TestServer.await(() -> (tabs[0] = (TabSelectFragment) hall.getSupportFragmentManager().getFragments().get(0)) != null
                && tabs[0].taskCplFragment != null && tabs[0].taskCplFragment.cplAdapter != null
                && !tabs[0].taskCplFragment.cplAdapter.getDatas().isEmpty()));
        TaskCplFragment cpl = tabs[0].taskCplFragment;
        assertEquals(1, cpl.cplAdapter.getDatas().size());
        assertEquals("鲤鱼传奇", cpl.cplAdapter.getDatas().get(0).title);

        cpl.binding.secondList.measure(0, 0);
        cpl.binding.secondList.layout(0, 0, 1080, 1920);
        ((TaskCplAdapter.DataViewHolder) cpl.binding.secondList.findViewHolderForAdapterPosition(0)).binding.footerLayout.performClick();
        assertTrue(MyFragmentTest.started(hall, CplTaskDetailActivity.class));

        // the bounty button, shown while a bounty runs, names the page it opens
        assertTrue(TestServer.await(() -> cpl.binding.closeButton.getVisibility() == View.VISIBLE));
        assertEquals("游戏赏金", cpl.binding.closeButton.getText().toString());
        cpl.binding.closeButton.performClick();
        assertTrue(MyFragmentTest.started(hall, GameBountyActivity.class));
        assertTrue(TestServer.settle());
    }
}
