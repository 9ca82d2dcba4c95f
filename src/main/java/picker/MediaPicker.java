package picker;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 相册选图: opens PictureSelector's gallery with the settings given in a chain, then hands the
 * picked media to the listener.
 */
public class MediaPicker {
    private final PictureSelector selector;
    private PictureSelectionModel model;

    private MediaPicker(Activity activity) {
        selector = PictureSelector.create(activity);
    }

    public static MediaPicker create(Activity activity) {
        return new MediaPicker(activity);
    }

    public MediaPicker openGallery(int mimeType) {
        model = selector.openGallery(mimeType);
        return this;
    }

    public MediaPicker maxSelectNum(int maxSelectNum) {
        model.setMaxSelectNum(maxSelectNum);
        return this;
    }

    /** Whether the gallery shows a camera entry. */
    public MediaPicker isCamera(boolean show) {
        model.isDisplayCamera(show);
        return this;
    }

    public MediaPicker imageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        model.forResult(listener);
    }
}
