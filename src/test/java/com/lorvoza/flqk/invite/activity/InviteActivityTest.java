package com.lorvoza.flqk.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.FileUtils;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.task.JumpNavigator;

/**
 * The invite page opens the waiting packets in the red-packet dialog, then shares: the
 * link is copied, WeChat reports that it is not installed, and the poster is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void opensThePacketsAndSharesTheLinkWeChatAndThePoster() throws Exception {
        UserEntity user = LoggedInUser.login("invite");
        JsonObject state = TestServer.start().user(user.userId);
        double balance = state.get("_huludou").getAsDouble();
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openInviteAsync(host, "我的-邀请记录");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // the new user's gift waits in the red-packet dialog; its button opens it into the balance
        assertTrue(TestServer.await(() -> invite.hongbaoDialog != null && invite.hongbaoDialog.isShowing()
                && invite.viewModel.shareContent.getValue() != null));
        assertEquals("你有1个红包待拆", ((TextView) invite.hongbaoDialog.findViewById(R.id.tv_title)).getText().toString());
        invite.hongbaoDialog.findViewById(R.id.tv_action).performClick();
        assertTrue(TestServer.await(() -> invite.hongbaoDialog == null));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5, state.get("_huludou").getAsDouble() - balance, 0.001);

        invite.binding.closeButton.performClick();
        invite.pickDialog.findViewById(R.id.share_link).performClick();
        assertTrue(TestServer.await(() -> "分享链接已复制到剪贴板".equals(ShadowToast.getTextOfLatestToast())));
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("recomUserId=" + user.userId));

        // the share icon as an earlier share cached it (the page reads it before fetching it)
        FileUtils.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                invite.viewModel.shareContent.getValue().getPath(invite));
        invite.binding.closeButton.performClick();
        invite.pickDialog.findViewById(R.id.share_wechat).performClick();
        assertTrue(TestServer.await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast())));

        invite.binding.closeButton.performClick();
        invite.pickDialog.findViewById(R.id.share_image).performClick();
        assertTrue(invite.fileDialog.isShowing());
        invite.fileDialog.findViewById(R.id.tv_action).performClick();
        assertTrue(TestServer.await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
