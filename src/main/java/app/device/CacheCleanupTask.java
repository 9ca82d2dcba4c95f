/*
 * Runs after a network task finishes. If the task has a close callback, it reports the finished
 * download's url and file, then drops that task from the shared DownloadTask2 instances map, which
 * is keyed by url. It then releases the owning NetworkTask.
 */
package app.device;

import java.util.Map;

public class CacheCleanupTask implements Runnable {
    public final NetworkTask owner;

    public CacheCleanupTask(NetworkTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CloseCallback callback = owner.callback;
        if (callback != null) {
            // The cast throws ClassCastException if the callback is any other kind of
            // CloseCallback.
            DownloadTask2.DownloadListener2 listener2 = (DownloadTask2.DownloadListener2) callback;
            DownloadTask2 task = listener2.outer;
            DownloadCallback callback2 = task.downloadCallback;
            if (callback2 != null) {
                callback2.onComplete(task.url, task.file);
            }
            task.getClass();
            Map<String, DownloadTask2> map = DownloadTask2.instances;
            if (map != null) {
                String fileHash = task.url;
                if (fileHash != null) {
                    map.remove(fileHash);
                }
            }
        }
        // The owner is released whether or not a callback was set.
        NetworkTask.release(owner);
    }
}
