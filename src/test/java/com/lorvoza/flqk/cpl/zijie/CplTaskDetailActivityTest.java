package com.lorvoza.flqk.cpl.zijie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.lorvoza.flqk.DownloaderService;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.GonglueAcitivty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.task.DialogManager;
import app.task.JumpNavigator;

@RunWith(RobolectricTestRunner.class)
public class CplTaskDetailActivityTest {

    @After
    public void unbindDownloader() {
        FileDownloader.getImpl().unBindService();
    }

    /**
     * A CPL game opened from its list entry binds the game account (adUser/cpl/account/get), lists
     * its reward steps (aid/cpl/rewardList/get), pays a claimed step (experience/cpl/reward/get) and opens its guide
     * and extra-reward pages.
     */
    @Test
    public void aGameStepIsClaimedAndItsGuidesOpen() throws Exception {
        LoggedInUser.login("cpl");
        SpUtils.getInstance().putString2("com.belnelin.ttqwsp_oaid", "oaid-cpl-test"); // the device's OAID, as the host's
        DownloaderService.bind();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity entry = new TaskEntity();
        entry.adId = 401;
        entry.aimType = 4;
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, entry, "");
        CplTaskDetailActivity page = Robolectric.buildActivity(CplTaskDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.accountMsg != null && page.experienceAdapter.getDatas().size() == 2));
        assertTrue(page.accountMsg.startsWith("游戏账号：G") && page.accountMsg.endsWith("-401"));
        // the header: the task's issue and the days left of its limit (7 days from taking it)
        assertTrue(TestServer.await(() -> "鲤鱼传奇1期".equals(page.mBinding.j.i.getText().toString())));
        assertEquals("7", page.mBinding.j.g.getText().toString());
        // a claim before the game is installed is refused (80005) and starts its download; the install,
        // which the page reports (adUserAction/action, event 2), lets the claims pay.
        page.claimReward(page.rewardType.experience.get(0));
        assertTrue(TestServer.await(() -> page.installChecker.downloadTask != null));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.lorvoza.trial.chuanqi";
        shadowOf(page.getPackageManager()).installPackage(game);
        page.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.packageName)));
        assertTrue(TestServer.await(() -> SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_upload_download_count_success401", false)));

        page.mBinding.t.measure(0, 0);
        page.mBinding.t.layout(0, 0, 1080, 1920);
        ((TaskCplRewardNormalAdapter.DataViewHolder) page.mBinding.t.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        assertTrue(TestServer.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, page.rewardType.experience.get(0).status);
        // the 冲榜 and 福利 tabs show the seed's rows: a 福利 row is claimed as a 体验 one, and the first player to
        // do a rank's step takes its first place
        assertEquals(View.VISIBLE, page.mBinding.i.i.getVisibility());
        page.mBinding.i.g.performClick();
        assertTrue(TestServer.await(() -> page.fuliAdapter.getDatas().size() == 2));
        page.mBinding.r.measure(0, 0);
        page.mBinding.r.layout(0, 0, 1080, 1920);
        ((TaskCplRewardNormalAdapter.DataViewHolder) page.mBinding.r.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        assertTrue(TestServer.await(() -> page.rewardType.fuliExperience.get(0).status == 1));
        page.mBinding.i.h.performClick();
        page.claimReward(page.rewardType.experience.get(1));
        assertTrue(TestServer.await(() -> page.rewardType.experience.get(1).status == 1));
        page.onRefresh();
        String account = page.accountMsg.substring("游戏账号：".length());
        assertTrue(TestServer.await(() -> page.rushAdapter.rows.stream().anyMatch(row -> row.record != null
                && account.equals(row.record.accountId))));

        page.mBinding.e.performClick();
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(GonglueAcitivty.class.getName(), guide.getComponent().getClassName());
        GonglueAcitivty tips = Robolectric.buildActivity(GonglueAcitivty.class, guide).setup().get();
        assertEquals(Arrays.asList("常见问题", "游戏说明", "新手引导"), tips.tabTitles);
        assertEquals("快速升级", tips.gonglueEntities.get(0).instructionTitle);
        page.mBinding.c.performClick();
        Intent extra = shadowOf(page).getNextStartedActivity();
        assertEquals(CplExtraRewardActivity.class.getName(), extra.getComponent().getClassName());
        CplExtraRewardActivity rank = Robolectric.buildActivity(CplExtraRewardActivity.class, extra).setup().get();
        assertTrue(TestServer.await(() -> ("游戏ID：" + account).equals(rank.binding.m.getText().toString())));
    }

    /** A claim that also brings reward cards opens the page's result dialog, which sums the cards won beside the slogan. */
    @Test
    public void theResultDialogSumsTheCardsWon() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TicketEntity card = new TicketEntity();
        card.voucherNum = 1.5f;
        DialogManager dialogs = new DialogManager(from);
        dialogs.showTicketDialog(1.5f, 2f, null, Arrays.asList(card, card, card), null);
        assertEquals("恭喜获得3张4.5元的奖励卡", dialogs.ticketDialog.binding.textSecondary.getText().toString());
    }
}
