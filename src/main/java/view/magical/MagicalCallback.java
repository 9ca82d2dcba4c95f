/*
 * Callbacks reporting a MagicalView transition's direction, progress, completion, reset and drag
 * state.
 */
package view.magical;

import com.luck.picture.lib.magical.MagicalView;

public interface MagicalCallback {

    void onTransform(MagicalView magical, boolean isIn);

    void onProgress(float progress);

    void onFinish();

    void onReset();

    void onDragStateChanged(boolean isDrag);
}
