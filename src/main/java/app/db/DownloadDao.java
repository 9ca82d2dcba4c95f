package app.db;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.db.TaskDownApk;
import com.lorvoza.flqk.greendao.gen.TaskDownApkDao;

/**
 * Reads and writes download records in the app database's TASK_DOWN_APK table.
 */
public class DownloadDao {

    private static DownloadDao instance;

    public static DownloadDao getInstance() {
        if (instance == null) {
            synchronized (DownloadDao.class) {
                if (instance == null) {
                    instance = new DownloadDao();
                }
            }
        }
        return instance;
    }

    public TaskDownApkDao dao() {
        return MyApplication.getDataManager().getTaskDownApkDao();
    }

    /**
     * The record saved for this id, or null when there is none.
     */
    public LiveData<DownloadRecord> getRecordById(int id) {
        MutableLiveData<DownloadRecord> data = new MutableLiveData<>();
        TaskDownApk row = dao().queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(id)).unique();
        data.setValue(row == null ? null : row instanceof DownloadRecord ? (DownloadRecord) row : new DownloadRecord(row));
        return data;
    }

    public void insert(DownloadRecord record) {
        dao().insertOrReplace(record);
    }

    public void update(DownloadRecord record) {
        dao().update(record);
    }
}
