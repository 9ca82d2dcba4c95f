package app.device;

/**
 * 下载进度：已下载字节数与总字节数（未知时为 0），在主线程回调。
 */
public interface DownloadListenerHolder {

    void onProgress(long downloadedBytes, long totalBytes);
}
