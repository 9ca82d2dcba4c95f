/*
 * Task for the fetcher's worker thread: copies a bitmap and posts that copy to the owner's
 * callback on the main thread.
 */
package app.http;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

// 在后台线程复制位图, 再回到主线程回调
public class BitmapCopyCallable implements Callable<Bitmap> {

    public final Bitmap bitmap;
    public final FetchCallback owner;

    public BitmapCopyCallable(FetchCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() throws Exception {
        Bitmap temp = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        // A failed or recycled copy is still returned but never posted, so the callback hears
        // nothing.
        if (temp != null && !temp.isRecycled()) {
            owner.fetcher.postToMain(temp, owner.uri, owner.callback);
        }
        return temp;
    }

}
