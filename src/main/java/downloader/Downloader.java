package downloader;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Sets up the file downloader (FileDownloader) when the application starts.
 */
public class Downloader {

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static Builder with(Application application) {
        return new Builder(FileDownloader.setupOnApplicationOnCreate(application));
    }

    public static class Builder {
        private final DownloadMgrInitialParams.InitCustomMaker maker;

        public Builder(DownloadMgrInitialParams.InitCustomMaker maker) {
            this.maker = maker;
        }

        public Builder config(FileDownloadHelper.ConnectionCreator creator) {
            maker.connectionCreator(creator);
            return this;
        }

        public void build() {
            maker.commit();
        }
    }
}
