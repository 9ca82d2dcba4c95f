/*
 * A Runnable that saves a bitmap through ApiUtils.saveBitmap and reports the result to an optional
 * listener.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.telsaria.jtrw.impl.OnSaveImageListener;

public class ImageSaveTask implements Runnable {
    public final Bitmap bitmap;
    public final OnSaveImageListener listener;
    public final Context context;

    public ImageSaveTask(Context context, Bitmap bitmap, OnSaveImageListener listener) {
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            String path = ApiUtils.saveBitmap(context, bitmap);
            // An empty or null path counts as a failure and is reported with a fixed message.
            if (!TextUtils.isEmpty(path)) {
                if (listener != null) {
                    listener.onSaveSuccess(path);
                }
            } else {
                if (listener != null) {
                    listener.onSaveFailure("path=null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are reported as failures too; concatenating with an empty string turns a
            // null message into the text null.
            if (listener != null) {
                listener.onSaveFailure("" + e.getMessage());
            }
        }
    }
}
