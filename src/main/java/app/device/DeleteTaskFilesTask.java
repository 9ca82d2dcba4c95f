package app.device;

import java.io.File;
import java.util.List;

/**
 * 清理超过指定天数未再写入的断点记录及其未下完的文件。
 */
public class DeleteTaskFilesTask implements Runnable {

    public final int days;

    public DeleteTaskFilesTask(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        RecordDao dao = StorageHolder.INSTANCE.getRecordStore();
        if (dao == null) {
            return;
        }
        try {
            List<CacheFileEntry> stale = dao.findAll(days);
            for (CacheFileEntry entry : stale) {
                if (entry.tag != null) {
                    new File(entry.tag).delete();
                }
                dao.delete(entry.taskId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
