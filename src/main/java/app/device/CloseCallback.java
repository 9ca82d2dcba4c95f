package app.device;

/**
 * 下载结束（完成或失败）时由下载器交还给发起方的回调，DownloadTask2.DownloadListener2 实现。
 */
public interface CloseCallback {
}
