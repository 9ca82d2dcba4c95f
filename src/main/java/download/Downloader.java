package download;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Makes and pauses file downloads through FileDownloader.
 */
public class Downloader {

    private static Downloader instance;

    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(FileDownloader.getImpl().create(url));
    }

    public DownloadTask createTask(String url) {
        return create(url);
    }

    public int pause(int downloadId) {
        return FileDownloader.getImpl().pause(downloadId);
    }
}
