package app.device;

import java.util.List;

/**
 * Stores DownloadTask records by int id and lists them by group id.
 */
public interface RecordDao {

    void insert(DownloadTask beans);

    void delete(int id);

    DownloadTask find(int id);

    List<DownloadTask> findAll(int groupId);

    void updateTimes(int id, long createTime, long templateId);
}
