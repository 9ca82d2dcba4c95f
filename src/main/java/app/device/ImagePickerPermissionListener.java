package app.device;

import com.telsaria.jtrw.sobot.SobotMainActivity;

import java.util.List;

/**
 * 客服页选图前的存储权限结果：被拒时提示用户去开启。
 */
public class ImagePickerPermissionListener implements PermissionCallback {

    public final SobotMainActivity activity;

    public ImagePickerPermissionListener(SobotMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> grantedList) {
    }

    @Override
    public void onDenied(List<String> deniedList) {
        ApiUtils.showToast(activity, "请打开存储权限");
    }
}
