package app.device;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.mzqsdk.hx.DownloadStatus;

import device.DownloadQueue;

/**
 * 一个安装包下载：start 开始或续传，pause 停下并保留已下载部分，getStatus 为
 * UNKNOWN（未开始）/ RUNNING / IDLE（已停下）/ COMPLETED。结束时 downloadCallback 收到 onComplete，失败时收到 onStart(错误信息)。
 */
public class DownloadTask2 extends DownloadTask {

    public static Map<String, DownloadTask2> instances = new ConcurrentHashMap<>();

    public final String url;
    public final String dirPath;
    public final String fileName;
    public final File file;
    public final int progressInterval;
    public int taskId;
    public NetworkTask request;
    public DownloadCallback downloadCallback;
    public ProgressListener progressListener;
    public long downloadedBytes;
    public long totalBytes;
    public long lastProgressTime;

    public DownloadTask2(String url, String dirPath, String fileName, int progressInterval) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.file = new File(dirPath + fileName);
        this.progressInterval = progressInterval;
    }

    public synchronized void start() {
        if ("RUNNING".equals(getStatus())) {
            return;
        }
        if (!instances.containsKey(url)) {
            instances.put(url, this);
        }
        request = new TaskBuilder(url, file.getPath()).build();
        request.listener = progressListener;
        request.callback = new DownloadListener2();
        request.status = 1;
        taskId = request.taskId;
        DownloadQueue.add(request, file.getPath());
    }

    public synchronized void pause() {
        if (request != null && request.status == 1) {
            request.state = DownloadStatus.CANCELLED;
            request.status = 0;
        }
    }

    public synchronized void cancel() {
        if (request != null) {
            request.status = 0;
        }
    }

    public String getStatus() {
        if (request == null) {
            return "UNKNOWN";
        }
        switch (request.status) {
            case 1:
                return "RUNNING";
            case 2:
                return "COMPLETED";
            default:
                return "IDLE";
        }
    }

    /** 进度记入本任务，最多每 progressInterval 毫秒一次。 */
    public class ProgressListener implements DownloadListenerHolder {

        @Override
        public void onProgress(long downloaded, long total) {
            long now = System.currentTimeMillis();
            if (now - lastProgressTime >= progressInterval || downloaded == total) {
                lastProgressTime = now;
                downloadedBytes = downloaded;
                totalBytes = total;
            }
        }
    }

    public class DownloadListener2 implements CloseCallback {

        public final DownloadTask2 outer = DownloadTask2.this;
    }
}
