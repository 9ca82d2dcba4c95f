/*
 * Handles a dialog choice for SobotMainActivity. Choice 0 first asks PermissionManager for storage
 * permission, passing an image picker listener. There is no break, so choice 0 then falls into the
 * shared branch. That branch points the activity's imagePath at compress.jpg under the external
 * cache's cache/image folder and creates the folders first.
 */
package app.device;

import android.content.DialogInterface;

import com.telsaria.jtrw.sobot.SobotMainActivity;

import java.io.File;

public class ImageCacheDialogListener implements DialogInterface.OnClickListener {

    public final SobotMainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                SobotMainActivity activity = this.activity;
                int requestCode = SobotMainActivity.requestCode;
                activity.getClass();
                PermissionManager.getInstance().requestPermission(activity, new StoragePermissionHelper(), new ImagePickerPermissionListener(activity));
                // 继续设置图片路径
            case 1:
            default:
                this.activity.imagePath = this.activity.getExternalCacheDir() + "/cache/image/";
                new File(this.activity.imagePath).mkdirs();
                // The file name is appended only after mkdirs, so the directory created is the
                // folder and not one named compress.jpg.
                this.activity.imagePath += "compress.jpg";
        }
    }

    public ImageCacheDialogListener(SobotMainActivity activity) {
        this.activity = activity;
    }
}
