package httpconfig;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

/**
 * Connection settings for the file downloader: TimeoutBuilder sets the timeouts, ClientOptions
 * makes the downloader's connections with them.
 */
public class HttpConfig {

    public static class TimeoutBuilder extends FileDownloadUrlConnection.Configuration {
    }

    public static class ClientOptions extends FileDownloadUrlConnection.Creator {
        public ClientOptions(FileDownloadUrlConnection.Configuration configuration) {
            super(configuration);
        }
    }
}
