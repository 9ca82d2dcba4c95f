/*
 * Opens the system settings screen in a new task after a notice toast. If building or starting the
 * intent throws, a failure toast is shown instead.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.belnelin.common_dear.R;

public class SettingsLauncher {
    public static void openSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ToastUtil.showToast(context.getResources().getString(R.string.str_ad_tag_notify));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context.getString(R.string.str_to_setting_fail));
        }
    }


}
