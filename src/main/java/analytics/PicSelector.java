/*
 * Lets the user pick images from the gallery after a storage permission request, compresses each
 * picked image and reports them as PicInfoEntity objects holding the compressed path, source
 * directory and EXIF time tags. Each picked image starts its own compression, and pendingCount,
 * set to the number picked, counts down as each compression succeeds, fails or is skipped for a
 * blank path; the listener fires once, when it reaches zero. An empty result reports an empty list
 * at once, while a cancelled pick only logs and never calls the listener. One shared instance is
 * reached through getInstance.
 */
package analytics;

import android.Manifest;
import android.app.Activity;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.entity.LocalMedia;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.utils.GlideImageLoader;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.PhotoSelectListener;
import mime.MimeTypes;
import permission.PermissionCallback;
import picker.MediaPicker;
import pickresult.PickResultListener;

public class PicSelector {

    /**
     * Lives on the shared instance and is reset by each new result, so it counts one selection at
     * a time.
     */
    public int pendingCount = 0; // 正在处理的图片数量

    public static PicSelector instance;

    public static PicSelector getInstance() {
        if (instance == null) {
            synchronized (PicSelector.class) {
                if (instance == null) {
                    instance = new PicSelector();
                }
            }
        }
        return instance;
    }

    /**
     * 选择图片
     * @param maxSelectNum 最大选择的图片数量
     */
    public void selectPictures(final Activity activity, final int maxSelectNum, final PhotoSelectListener listener) {
        String desc = activity.getResources().getString(R.string.pic_permission_notify);
        PermissionsManager.getInstance().requestPermissions(activity, desc, new PermissionCallback() {
            @Override
            public void onGranted() {
                //打开相册选择图片
                MediaPicker.create(activity)
                        .openGallery(MimeTypes.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .isCamera(false)
                        .imageEngine(GlideImageLoader.getInstance()).forResult(new PickResultListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result skips the counting and reports an empty list
                        // through the else branch.
                        if (result != null && result.size() > 0) {
                            // 处理图片
                            pendingCount = result.size();
                            //总共发起压缩图片的张数
                            final List<PicInfoEntity> entities = new ArrayList<>();
                            for (LocalMedia pic : result) {
                                //实现图片的压缩  首先获取压缩图片的路径
                                String path = pic.getRealPath();

                                // exif
                                String dateTime = "";
                                String dateTimeOriginal = "";
                                String dateTimeDigitized = "";
                                // EXIF reading is best effort: if the file can't be read, the
                                // three times stay empty strings, and an absent tag comes back as
                                // null, so PicInfoEntity can hold either.
                                try {
                                    ExifInterface exifInterface = new ExifInterface(path);
                                    dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                                    dateTimeOriginal = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                                    dateTimeDigitized = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
                                } catch (Exception e) {}

                                if (StringUtils.isNotBlank(path)) {
                                    final int index = path.lastIndexOf("/");
                                    // Cuts at the last slash to keep the directory, so
                                    // /sdcard/DCIM/a.jpg gives /sdcard/DCIM.
                                    final String subPath = path.substring(0, index);
                                    // Effectively final copies so the anonymous callback can
                                    // capture them.
                                    final String finalDateTime = dateTime;
                                    final String finalDateTimeOriginal = dateTimeOriginal;
                                    final String finalDateTimeDigitized = dateTimeDigitized;
                                    ImageCompressor.getInstance().compress(activity, path, new ImageCompressor.CompressCallback() {
                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtils.error("图片压缩成功===", file.getPath());
                                            PicInfoEntity entity = new PicInfoEntity();
                                            entity.localPath = file.getPath();
                                            entity.localRealPath = subPath;
                                            entity.dateTime = finalDateTime;
                                            entity.dateTimeOriginal = finalDateTimeOriginal;
                                            entity.dateTimeDigitized = finalDateTimeDigitized;
                                            // Entities are added as compressions finish, so the
                                            // list follows completion order, not selection order.
                                            entities.add(entity);

                                            // 回调结果
                                            pendingCount--;
                                            // Example: three images picked with one failing; the
                                            // third callback to return brings the count to zero,
                                            // and the listener gets two entities.
                                            if (pendingCount == 0) {
                                                listener.onSelected(entities);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            // 回调结果
                                            pendingCount--;
                                            // A failed compression still counts down but adds
                                            // nothing, so failures show up only as a shorter list.
                                            if (pendingCount == 0) {
                                                listener.onSelected(entities);
                                            }
                                            LogUtils.error("图片压缩失败===", "图片压缩失败");
                                        }
                                    });
                                } else {
                                    // A blank path is shown as a toast and counted down like a
                                    // failure, so a selection made only of blank paths still
                                    // reaches the listener.
                                    UiUtils.showLongToast("获取图片路径为空");
                                    pendingCount--;
                                    if (pendingCount == 0) {
                                        listener.onSelected(entities);
                                    }
                                }
                            }
                        } else {
                            listener.onSelected(new ArrayList<PicInfoEntity>());
                        }
                    }

                    // Cancel does not call the listener, so callers waiting on onSelected hear
                    // nothing.
                    @Override
                    public void onCancel() {
                        // 图片选择器取消之后的回调
                        LogUtils.error("图片选择取消===", "图片选择取消");
                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 选择单张图片
     */
    public void selectSinglePicture(final Activity activity, final PhotoSelectListener listener) {
        // Same flow with a limit of one image, so the listener gets at most one entity.
        selectPictures(activity, 1, listener);
    }


}
