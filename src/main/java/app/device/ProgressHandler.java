package app.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mzqsdk.hx.DownloadProgress;

/**
 * 把下载线程发来的进度（what 为 1）在主线程交给请求的进度监听。
 */
public class ProgressHandler extends Handler {

    public final NetworkTask request;

    public ProgressHandler(NetworkTask request) {
        super(Looper.getMainLooper());
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && request.listener != null) {
            DownloadProgress progress = (DownloadProgress) msg.obj;
            request.listener.onProgress(progress.startTime, progress.downloadedBytes);
        }
    }
}
