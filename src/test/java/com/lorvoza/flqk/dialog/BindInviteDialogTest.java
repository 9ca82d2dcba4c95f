package com.lorvoza.flqk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.UserService;
import app.net.observer.ResultObserver;

@RunWith(RobolectricTestRunner.class)
public class BindInviteDialogTest {

    /** A new user's home offers the inviter code; the typed code binds at the server and is stored. */
    @Test
    public void aNewUserBindsTheInviterCode() throws Exception {
        LoggedInUser.login("invitee");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), TabsActivity.class)
                .putExtra("isNewUser", true).putExtra("isFlqkCode", false);
        Robolectric.buildActivity(TabsActivity.class, home).setup();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof BindInviteDialog));
        BindInviteDialog dialog = (BindInviteDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.binding.inviteEdit.setText("10001");
        dialog.binding.copyLayout.performClick();
        assertTrue(TestServer.await(() -> !dialog.isShowing()));
        assertEquals(10001, BaseApplication.getInstance().getUserInfo().recomUserId);
        UserEntity[] got = new UserEntity[1];
        UserService.getInstance().getUser(new ResultObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                got[0] = data;
            }

            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> got[0] != null));
        assertEquals(10001, got[0].recomUserId);
        assertTrue(TestServer.settle());
    }
}
