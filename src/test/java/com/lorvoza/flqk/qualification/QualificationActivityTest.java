package com.lorvoza.flqk.qualification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings' licence row (config licensesInfoConfig) lists the licences and a tap shows one. */
@RunWith(RobolectricTestRunner.class)
public class QualificationActivityTest {

    @Test
    public void theLicenceRowListsTheConfiguredLicencesAndATapShowsOne() throws Exception {
        String base = TestServer.start().baseUrl();
        LoggedInUser.login("licence");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(TestServer.await(() -> settings.licensesInfo != null));
        assertEquals(View.VISIBLE, settings.binding.logoutItem.getVisibility());
        settings.binding.logoutItem.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(QualificationActivity.class.getName(), open.getComponent().getClassName());

        QualificationActivity list = Robolectric.buildActivity(QualificationActivity.class, open).setup().visible().get();
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1080, 1920);
        QualificationAdapter.DataViewHolder row = (QualificationAdapter.DataViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("营业执照", row.binding.textView.getText().toString());
        row.binding.getRoot().performClick();
        Intent photo = shadowOf(list).getNextStartedActivity();
        assertEquals(LicensesPhotoActivity.class.getName(), photo.getComponent().getClassName());
        LicensesPhotoActivity page = Robolectric.buildActivity(LicensesPhotoActivity.class, photo).setup().get();
        assertEquals(base + "h5/img/license1.png", page.qualification.url);
    }
}
