package app.db;

import com.lorvoza.flqk.db.TaskDownApk;

/**
 * A download's saved state: the TaskDownApk row under the names the download helper uses (total
 * size for contentLength, completed for status).
 */
public class DownloadRecord extends TaskDownApk {

    public DownloadRecord(int id, long totalSize, boolean completed, long progress, String title, long time) {
        super(null, id, totalSize, completed, progress, title, time);
    }

    public DownloadRecord(TaskDownApk row) {
        super(row.getId(), row.getAdId(), row.getContentLength(), row.getStatus(), row.getProgress(), row.getAdName(), row.getCurTime());
    }

    public long getTotalSize() {
        return getContentLength();
    }

    public void setTotalSize(long totalSize) {
        setContentLength(totalSize);
    }

    public boolean isCompleted() {
        return getStatus();
    }

    public void setCompleted(boolean completed) {
        setStatus(completed);
    }
}
