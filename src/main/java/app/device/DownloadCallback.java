package app.device;

import java.io.File;

public abstract class DownloadCallback {

    public abstract void onStart(String url);
    public abstract void onComplete(String url, File file);
}
