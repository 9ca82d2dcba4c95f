package app.device;

/**
 * 任务页面的下载任务，DownloadTask2 为其实现。
 */
public abstract class DownloadTask {
}
