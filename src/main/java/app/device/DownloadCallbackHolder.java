package app.device;

/**
 * 下载请求上的附加配置。
 */
public interface DownloadCallbackHolder {
}
