package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * One file download (a FileDownloader task); its listener is told with this task.
 */
public class DownloadTask {

    public final BaseDownloadTask task;

    public DownloadTask(BaseDownloadTask task) {
        this.task = task;
    }

    public DownloadTask setPath(String path) {
        task.setPath(path);
        return this;
    }

    public DownloadTask setPath(String path, boolean pathAsDirectory) {
        task.setPath(path, pathAsDirectory);
        return this;
    }

    public DownloadTask addHeader(String name, String value) {
        task.addHeader(name, value);
        return this;
    }

    public DownloadTask setCallbackProgressMinInterval(int minIntervalMillis) {
        task.setCallbackProgressMinInterval(minIntervalMillis);
        return this;
    }

    public DownloadTask setMinIntervalUpdateSpeed(int minIntervalUpdateSpeedMs) {
        task.setMinIntervalUpdateSpeed(minIntervalUpdateSpeedMs);
        return this;
    }

    public DownloadTask setAutoRetryTimes(int autoRetryTimes) {
        task.setAutoRetryTimes(autoRetryTimes);
        return this;
    }

    public DownloadTask setListener(final DownloadListener listener) {
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                listener.pending(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                listener.connected(DownloadTask.this, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                listener.progress(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void blockComplete(BaseDownloadTask t) {
                listener.blockComplete(DownloadTask.this);
            }

            @Override
            protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, int soFarBytes) {
                listener.retry(DownloadTask.this, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask t) {
                listener.completed(DownloadTask.this);
            }

            @Override
            protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                listener.paused(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask t, Throwable e) {
                listener.error(DownloadTask.this, e);
            }

            @Override
            protected void warn(BaseDownloadTask t) {
                listener.warn(DownloadTask.this);
            }
        });
        return this;
    }

    public int start() {
        return task.start();
    }

    public boolean pause() {
        return task.pause();
    }

    public int getId() {
        return task.getId();
    }

    public String getPath() {
        return task.getPath();
    }

    public String getTargetFilePath() {
        return task.getTargetFilePath();
    }

    public String getFilename() {
        return task.getFilename();
    }

    public int getSpeed() {
        return task.getSpeed();
    }

    public boolean isReuse() {
        return task.isReusedOldFile();
    }

    public int getSmallFileTotalBytes() {
        return task.getSmallFileTotalBytes();
    }
}
