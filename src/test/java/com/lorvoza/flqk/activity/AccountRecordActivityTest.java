package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.fragment.AccountRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.task.JumpNavigator;

/** The account records page lists the user's records in its record fragment. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecordActivityTest {

    @Test
    public void theAccountRecordsShowAClockIn() throws Exception {
        LoggedInUser.login("accounts");
        GoldCoinDetailActivityTest.clockIn();
        JumpNavigator.getInstance().openAccountRecord(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AccountRecordActivity page = Robolectric.buildActivity(AccountRecordActivity.class, intent).setup().get();
        AccountRecordFragment records = (AccountRecordFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The banner has its own container: the title and the list stay on the page.
        assertNotNull(page.findViewById(R.id.title));
        assertNotNull(page.findViewById(R.id.record_fragment));
        assertTrue(TestServer.await(() -> records.adapter.getItemCount() >= 1));
        assertEquals("打卡奖励", records.adapter.getItem(0).getTips());
    }

    /** A further page of records is announced to the list row for row, its new footer included. */
    @Test
    public void aFurtherPageIsAnnouncedWithItsFooter() throws Exception {
        LoggedInUser.login("accountpages");
        GoldCoinDetailActivityTest.clockIn();
        JumpNavigator.getInstance().openAccountRecord(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AccountRecordActivity page = Robolectric.buildActivity(AccountRecordActivity.class, intent).setup().get();
        AccountRecordFragment records = (AccountRecordFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestServer.await(() -> records.adapter.getItemCount() >= 1));
        int[] announced = {records.adapter.getItemCount()};
        records.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                announced[0] -= itemCount;
            }
        });
        records.adapter.appendPage(Collections.singletonList(records.adapter.getItem(0)), 10);
        assertEquals(records.adapter.getItemCount(), announced[0]);
    }
}
