package device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.device.CacheFileEntry;
import app.device.RecordDao;

/**
 * 断点续传记录库（SQLite）：每个下载一行，记录地址、ETag、文件、已下载与总字节数、最后写入时间。
 */
public class DownloadDatabase extends SQLiteOpenHelper implements RecordDao {

    public DownloadDatabase(Context context) {
        super(context, "mzq_task_downloader.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads (id INTEGER PRIMARY KEY, url TEXT, etag TEXT, method TEXT,"
                + " tag TEXT, downloaded INTEGER, total INTEGER, last_modified INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void insert(CacheFileEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.taskId);
        values.put("url", entry.url);
        values.put("etag", entry.etag);
        values.put("method", entry.method);
        values.put("tag", entry.tag);
        values.put("downloaded", entry.startTime);
        values.put("total", entry.offset);
        values.put("last_modified", entry.updateTime);
        getWritableDatabase().insertWithOnConflict("downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void delete(int id) {
        getWritableDatabase().delete("downloads", "id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public CacheFileEntry find(int id) {
        List<CacheFileEntry> list = query("id = ?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    /** 超过 days 天没有写入的记录。 */
    @Override
    public List<CacheFileEntry> findAll(int days) {
        long before = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
        return query("last_modified <= ?", new String[]{String.valueOf(before)});
    }

    @Override
    public void updateTimes(int id, long downloaded, long lastModified) {
        ContentValues values = new ContentValues();
        values.put("downloaded", downloaded);
        values.put("last_modified", lastModified);
        getWritableDatabase().update("downloads", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public List<CacheFileEntry> query(String selection, String[] args) {
        List<CacheFileEntry> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("downloads", null, selection, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                CacheFileEntry entry = new CacheFileEntry();
                entry.taskId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                entry.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                entry.etag = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
                entry.method = cursor.getString(cursor.getColumnIndexOrThrow("method"));
                entry.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
                entry.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded"));
                entry.offset = cursor.getLong(cursor.getColumnIndexOrThrow("total"));
                entry.updateTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"));
                list.add(entry);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
