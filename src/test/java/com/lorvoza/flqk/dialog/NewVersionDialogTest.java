package com.lorvoza.flqk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.lorvoza.flqk.DownloaderService;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewVersionDialogTest {

    private JsonArray published;

    @After
    public void restoreVersions() throws Exception {
        // The downloader's service goes with this test's application (the downloader itself stays for the next test).
        FileDownloader.getImpl().unBindService();
        if (published != null) {
            TestServer.start().seed().add("versions", published);
        }
    }

    /** Publishes one version with this code at the server. */
    private void publish(int code) throws Exception {
        StubServer server = TestServer.start();
        if (published == null) {
            published = server.seed().getAsJsonArray("versions").deepCopy();
        }
        JsonObject v = published.get(0).getAsJsonObject().deepCopy();
        v.addProperty("code", code);
        v.addProperty("url", "{base}h5/flqk-" + code + ".apk");
        JsonArray versions = new JsonArray();
        versions.add(v);
        server.seed().add("versions", versions);
    }

    /** The settings page's update check offers a higher version, downloads it and hands it to the installer. */
    @Test
    public void aHigherVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        LoggedInUser.login("update");
        DownloaderService.bind();
        publish(2);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.serviceItem.performClick();
        assertTrue(TestServer.await(() -> settings.updateDialog != null && settings.updateDialog.isShowing()));
        NewVersionDialog update = settings.updateDialog;
        update.binding.updateButton.performClick();
        // The download runs on the downloader's threads; its progress is posted to the main thread.
        assertTrue(TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(settings).peekNextStartedActivity() != null;
        }));
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.lorvoza.flqk.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("flqk-2.apk"));
        assertEquals("立即安装", update.binding.updateButton.getText().toString());
    }

    /** The installed version is not offered again: the check only says so. */
    @Test
    public void anEqualVersionIsNotOffered() throws Exception {
        LoggedInUser.login("update");
        publish(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.serviceItem.performClick();
        assertTrue(TestServer.await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
    }
}
