package device;

import app.device.DownloadConnection;
import app.device.HttpConnection;
import app.device.RecordDao;

/**
 * 下载器的组件：超时（毫秒）、User-Agent、HTTP 连接原型与断点记录库。
 * app.device.StorageHolder.INSTANCE 即此实例。
 */
public class DownloadComponents {

    public static final DownloadComponents instance = new DownloadComponents();

    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
    public HttpConnection httpClient = new HttpConnection();
    public DownloadDatabase database;

    /** 连接超时。 */
    public int getUploadTimeoutMs() {
        return connectTimeout;
    }

    /** 读取超时。 */
    public int getRetryCount() {
        return readTimeout;
    }

    public RecordDao getRecordStore() {
        return database;
    }

    /** 每个下载用一个新的连接。 */
    public DownloadConnection getTaskStore() {
        return httpClient.clone();
    }
}
