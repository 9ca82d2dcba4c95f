package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.DownloaderService;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabsActivity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.databinding.ItemMyConfigBinding;
import com.liulishuo.filedownloader.FileDownloader;
import com.lorvoza.flqk.dialog.ApkInstallGuideDialog;
import com.lorvoza.flqk.dialog.AppRewardDialog;
import com.lorvoza.flqk.model.BubbleModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleFragmentTest {

    private BubbleFragment bubbles;
    private BubbleModel model;

    @After
    public void unbindDownloader() {
        // The downloader's service goes with this test's application (the downloader itself stays for the next test).
        FileDownloader.getImpl().unBindService();
    }

    /** A logged-in user opens the bubble tab; its bubbles, clock-in card and balance come from the server. */
    @Before
    public void setUp() throws Exception {
        LoggedInUser.login("bubble");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.ll_bubble).performClick();
        assertTrue(TestServer.await(() -> tabs.bubbleFragment != null && tabs.bubbleFragment.bubbleModel != null
                && tabs.bubbleFragment.bubbleModel.bubbleListLiveData.getValue() != null
                && tabs.bubbleFragment.bubbleModel.dakaLiveData.getValue() != null
                && tabs.bubbleFragment.bubbleModel.accountLiveData.getValue() != null));
        bubbles = tabs.bubbleFragment;
        model = bubbles.bubbleModel;
        assertTrue(TestServer.settle());
    }

    private int coins() {
        return model.accountLiveData.getValue().getHulubi() + model.accountLiveData.getValue().getHulubi_send();
    }

    /** A tapped daily bubble pays its coins at the server once; the server refuses a second tap. */
    @Test
    public void aTappedBubbleIsCollectedOnce() throws Exception {
        int before = coins();
        int gold = model.bubbleListLiveData.getValue().get(0).getGoldNum();
        bubbles.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestServer.await(() -> coins() == before + gold));
        assertEquals("领取成功，获得" + gold + "金币", ShadowToast.getTextOfLatestToast());

        bubbles.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestServer.await(() -> "您已经领取过该气泡啦～".equals(ShadowToast.getTextOfLatestToast())));
        bubbles.refreshAll();
        TestServer.await(() -> false);
        assertEquals(before + gold, coins());
    }

    /**
     * Clock-in waits until the day's coins reach the need the hint names; then it plays the
     * reward video, and only after its reward the server counts the day and pays.
     */
    @Test
    public void clockInAfterTheRewardVideoPaysTheDay() throws Exception {
        assertEquals(-1, model.dakaLiveData.getValue().getStatusToday());
        assertEquals("今日需赚满80金币才能完成打卡 今日已赚【0】快赚金币吧", bubbles.binding.titleText.getText().toString());
        assertTrue(TestServer.await(() -> row(17) != null));
        tap(17);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppRewardDialog));
        ShadowDialog.getLatestDialog().dismiss();
        collect(bubbles.binding.leftFrame);
        collect(bubbles.binding.centerFrame);
        assertTrue(TestServer.await(() -> model.dakaLiveData.getValue().getStatusToday() == 0));
        assertEquals("今日需赚满80金币才能完成打卡 今日已赚【80】快赚金币吧", bubbles.binding.titleText.getText().toString());
        // the collects' reloads land first, so the balance read here is the one the clock-in adds to
        assertTrue(TestServer.settle());
        int before = coins();
        bubbles.binding.confirmText.performClick();
        assertTrue(TestServer.await(() -> model.dakaLiveData.getValue().getStatusToday() == 1
                && ShadowDialog.getLatestDialog() instanceof AppRewardDialog));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("已完成", bubbles.binding.confirmText.getText().toString());
        assertEquals(1, model.dakaLiveData.getValue().getDailyAttendanceCount());
        int paid = model.moneyLiveData.getValue();
        assertTrue(paid > 0);
        assertTrue(TestServer.await(() -> coins() == before + paid));
        assertTrue(TestServer.settle());
    }

    /**
     * Taps the row of this welfare task id through the list's item click listener (the adapter library's own
     * item view click needs a newer RecyclerView than the build's).
     */
    private void tap(int id) {
        List<MyConfigEntity> rows = bubbles.myConfigAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == id) {
                bubbles.myConfigAdapter.getOnItemClickListener().onItemClick(bubbles.myConfigAdapter, row(id).getRoot(), i);
            }
        }
    }

    /** The shown row of the config list for this welfare task id, the list laid out at a phone's size. */
    private ItemMyConfigBinding row(int id) {
        List<MyConfigEntity> rows = bubbles.myConfigAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == id) {
                RecyclerView list = bubbles.binding.bubbleList;
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                BaseDataBindingHolder<ItemMyConfigBinding> holder =
                        (BaseDataBindingHolder<ItemMyConfigBinding>) list.findViewHolderForAdapterPosition(i);
                return holder.getDataBinding();
            }
        }
        return null;
    }

    private void collect(View bubble) throws Exception {
        int before = coins();
        bubble.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestServer.await(() -> coins() > before));
    }

    /** Two collected bubbles make the bubble welfare task ready; its reward is paid and its row shows done. */
    @Test
    public void aReadyWelfareTaskIsReceived() throws Exception {
        assertTrue(TestServer.await(() -> row(15) != null));
        assertEquals("收集气泡（0/2）", row(15).hintView.getText().toString());
        collect(bubbles.binding.leftFrame);
        collect(bubbles.binding.centerFrame);
        bubbles.refreshAll();
        assertTrue(TestServer.await(() -> "领奖励".equals(row(15).actionView.getText().toString())));
        // the reloads land first, so the balance read here is the one the reward adds to
        assertTrue(TestServer.settle());
        int before = coins();
        tap(15);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppRewardDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(50, (int) model.rewardLiveData.getValue());
        assertTrue(TestServer.await(() -> coins() == before + 50 && "已完成".equals(row(15).actionView.getText().toString())));
    }

    /** The video welfare task pays through the reward video: after its reward the server pays and counts it, and the row shows the count, then done. */
    @Test
    public void theVideoWelfareTaskPaysAfterTheRewardVideo() throws Exception {
        assertTrue(TestServer.await(() -> row(17) != null));
        assertEquals("看视频领金币（0/3）", row(17).hintView.getText().toString());
        int before = coins();
        tap(17);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppRewardDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        int paid = model.rewardLiveData.getValue();
        assertTrue(paid > 0);
        assertTrue(TestServer.await(() -> coins() == before + paid && "看视频领金币（1/3）".equals(row(17).hintView.getText().toString())));

        // each of the row's videos pays; after the last the row is done
        tap(17);
        assertTrue(TestServer.await(() -> "看视频领金币（2/3）".equals(row(17).hintView.getText().toString())));
        tap(17);
        assertTrue(TestServer.await(() -> coins() == before + 3 * paid && "已完成".equals(row(17).actionView.getText().toString())));
    }

    /** A download task: its row downloads the app and hands it to the installer; once the app is installed, its reward is received. */
    @Test
    public void aDownloadTaskPaysOnceItsAppIsInstalled() throws Exception {
        DownloaderService.bind();
        assertTrue(TestServer.await(() -> row(18) != null));
        assertEquals(View.VISIBLE, row(18).progressView.getVisibility());
        tap(18);
        assertTrue(TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ShadowDialog.getLatestDialog() instanceof ApkInstallGuideDialog;
        }));
        ((ApkInstallGuideDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        Intent install = shadowOf(bubbles.activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("liyu-jizhang.apk"));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.liyu.jizhang";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        bubbles.refreshAll();
        assertTrue(TestServer.await(() -> "领奖励".equals(row(18).actionView.getText().toString())));
        int before = coins();
        tap(18);
        assertTrue(TestServer.await(() -> coins() == before + 100 && "已完成".equals(row(18).actionView.getText().toString())));
    }
}
