package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.fragment.TaskEarnListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import task.PageNavigator;

/** The game hall's "搜索赚" page lists the server's modules (config/welfareModule) and a tap opens its jump. */
@RunWith(RobolectricTestRunner.class)
public class TaskEarnListActivityTest {

    @Test
    public void theEarnListShowsTheServersModulesAndATapOpensItsPage() throws Exception {
        LoggedInUser.login("earn");
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).get();
        PageNavigator.getInstance().openTaskEarnListAsync(hall, "游戏-搜索赚");
        TaskEarnListActivity earn = Robolectric.buildActivity(TaskEarnListActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().visible().get();
        TaskEarnListFragment list = (TaskEarnListFragment) earn.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(TestServer.await(() -> list.earnListAdapter.getData().size() == 2));
        assertEquals("任务墙", list.earnListAdapter.getData().get(1).getTitle());

        // The row's tap as the adapter hands it on (BaseViewHolder's own click needs RecyclerView 1.2's
        // getBindingAdapterPosition, newer than the build's RecyclerView).
        list.earnListAdapter.getOnItemClickListener().onItemClick(list.earnListAdapter, list.binding.recyclerView, 1);
        assertEquals(WallActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
    }
}
