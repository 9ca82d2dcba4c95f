/*
 * Storage operations for CacheFileEntry records, addressed by integer id and listed by group id.
 */
package app.device;

import java.util.List;

public interface RecordDao {

    void insert(CacheFileEntry beans);

    void delete(int id);

    CacheFileEntry find(int id);

    List<CacheFileEntry> findAll(int groupId);

    void updateTimes(int id, long createTime, long templateId);
}
