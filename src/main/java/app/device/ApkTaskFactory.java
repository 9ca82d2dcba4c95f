package app.device;

import android.content.Context;

import java.io.File;

/**
 * 为下载地址创建安装包下载任务：保存到缓存目录的 mzq_app_tmp 下，同一地址共用一个任务。
 */
public class ApkTaskFactory {

    public static DownloadTask createTask(Context context, String url, int progressInterval) {
        DownloadTask2 task = DownloadTask2.instances.get(url);
        if (task != null) {
            return task;
        }
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String dirPath = new File(cache, "mzq_app_tmp").getPath() + File.separator;
        String fileName = Integer.toHexString(url.hashCode()) + ".apk";
        task = new DownloadTask2(url, dirPath, fileName, progressInterval);
        DownloadTask2.instances.put(url, task);
        return task;
    }
}
