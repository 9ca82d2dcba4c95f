package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.AnswerPhotoActivity;
import com.lorvoza.flqk.activity.GalleryActivity;
import com.lorvoza.flqk.dialog.TaskPhotoDialog;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.task.JumpNavigator;

@RunWith(RobolectricTestRunner.class)
public class UploadOneStepDetailActivityTest {

    /**
     * A screenshot task opened from its list entry is taken, its items loaded
     * (aid/flash/getAdStepDetail), a screenshot picked in the gallery and the text typed, and the step submitted
     * (file/upload, experience/flash/submit) goes to review with the photo-task dialog.
     */
    @Test
    public void aScreenshotStepIsTakenFilledAndSubmittedForReview() throws Exception {
        UploadOneStepDetailActivity page = openAndTake("upload");
        // The screenshot's example opens full size.
        find(page.binding.K.recyclerView, R.id.demo_img).performClick();
        AnswerPhotoActivity demo = Robolectric.buildActivity(AnswerPhotoActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(demo.picUrl.endsWith("h5/img/demo201.png"));

        // The device has been up a while (the picker takes taps within 0.6 s of start-up as double taps).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(page.binding.K.recyclerView, R.id.root).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", shot);
        LocalMedia media = LocalMedia.generateLocalMedia(shot.getPath(), "image/png");
        media.setRealPath(shot.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertTrue(TestServer.await(() -> page.binding.K.reqEntity.adExDetails.get(0).local_img_path != null));
        page.binding.d.h.performClick();
        assertEquals("请填写你的昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) find(page.binding.K.recyclerView, R.id.et_bill)).setText("鲤鱼");

        page.binding.d.h.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskPhotoDialog));
        assertTrue(TestServer.await(() -> "审核中".equals(page.binding.d.h.getText().toString())));
        assertTrue(TestServer.settle());
    }

    /** A step without its screenshot is refused on the page, before anything is uploaded. */
    @Test
    public void aStepWithoutItsScreenshotIsRefused() throws Exception {
        UploadOneStepDetailActivity page = openAndTake("noshot");
        page.binding.d.h.performClick();
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.await(() -> page.binding.d.h.getText().toString().startsWith("提交")));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof TaskPhotoDialog));
    }

    /** The example of a step's example-image item opens full size in the gallery (GalleryActivity). */
    @Test
    public void anExampleItemOpensInTheGallery() throws Exception {
        UploadOneStepDetailActivity page = openAndTake("gallery");
        RecyclerView list = page.binding.K.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.demo_img).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        assertEquals(1, gallery.items.size());
        assertTrue(gallery.items.get(0).imgsrc.endsWith("h5/img/demo2013.png"));
        assertEquals(1, gallery.viewPager.getAdapter().getCount());
    }

    /** Opens task 201 from its list entry and takes it; its three items (screenshot, text, example) are shown. */
    private static UploadOneStepDetailActivity openAndTake(String user) throws Exception {
        LoggedInUser.login(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity entry = new TaskEntity();
        entry.adId = 201;
        entry.aimType = 3;
        entry.adSteps = Collections.singletonList(new TaskUploadStepEntity());
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, entry, "");
        UploadOneStepDetailActivity page = Robolectric.buildActivity(UploadOneStepDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> "开始任务".equals(page.binding.d.h.getText().toString())
                && page.binding.K.reqEntity != null));
        Object beforeTaking = page.binding.K.reqEntity;
        page.binding.d.h.performClick();
        // Taking the task reloads the items (a new request entity): a pick before that answer would be lost.
        assertTrue(TestServer.await(() -> page.binding.d.h.getText().toString().startsWith("提交")
                && page.binding.K.adapter.getItemCount() == 3 && page.binding.K.reqEntity != beforeTaking));
        return page;
    }

    private static View find(ViewGroup list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View v = list.findViewById(id);
        assertTrue("no view " + id, v != null);
        return v;
    }
}
