package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 页面里的下载链接交给系统（浏览器或下载器）处理。
 */
public class DownloadIntentListener implements DownloadListener {

    public final Context context;

    public DownloadIntentListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ApiUtils.startActivity(context, intent);
    }
}
