package download;

/**
 * Told of a download's progress; connected, blockComplete and retry are optional.
 */
public abstract class DownloadListener {

    public abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void completed(DownloadTask task);

    public abstract void paused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void error(DownloadTask task, Throwable e);

    public abstract void warn(DownloadTask task);

    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    public void blockComplete(DownloadTask task) {
    }

    public void retry(DownloadTask task, Throwable ex, int retryCount, int soFarBytes) {
    }
}
