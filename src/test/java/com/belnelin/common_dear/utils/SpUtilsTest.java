package com.belnelin.common_dear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.belnelin.common_dear.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared layer's application: MyApplication's start is not what these rules need. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SpUtilsTest {

    /** Values written through SpUtils land in the app's one preferences file and read back after a restart. */
    @Test
    public void valuesRoundTripThroughTheAppPreferencesFile() {
        SpUtils.instance = null;
        SpUtils.getInstance().putInt("sp_count", 3);
        SpUtils.getInstance().putLong2("sp_time", 1_700_000_000_123L);
        SpUtils.getInstance().putString("sp_text", "{\"userId\":7}");
        SpUtils.getInstance().putBoolean2("sp_flag", true);

        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences file = app.getSharedPreferences("com.belnelin.ttqwsp_save_data", Context.MODE_PRIVATE);
        assertEquals(3, file.getInt("sp_count", 0));
        assertEquals("{\"userId\":7}", file.getString("sp_text", null));

        SpUtils.instance = null;
        assertEquals(3, SpUtils.getInstance().getInt("sp_count", 0));
        assertEquals(1_700_000_000_123L, SpUtils.getInstance().getLong("sp_time", 0));
        assertEquals("{\"userId\":7}", SpUtils.getInstance().getStringOrEmpty("sp_text"));
        assertTrue(SpUtils.getInstance().getBoolean("sp_flag", false));
        assertEquals("", SpUtils.getInstance().getStringOrEmpty("sp_missing"));
        assertEquals("d", SpUtils.getInstance().getStringWithDefault("sp_missing", "d"));
    }
}
