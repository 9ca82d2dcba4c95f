package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 一张 SQLite 表：建表语句由子类给出，库名与表名相同。提供按列查询、分页、插入与按 _id 删除。
 */
public abstract class SqliteTable extends SQLiteOpenHelper {

    public final String tableName;
    public final String createSql;

    public SqliteTable(Context context, String tableName, String createSql) {
        super(context, tableName + ".db", null, 1);
        this.tableName = tableName;
        this.createSql = createSql;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public abstract long saveOrGetId(String orderBy, String content);

    public abstract ArrayList<TraceRecord> queryPage(int page, int pagesize);

    public abstract boolean delete(long id);

    /** column 等于 value 的行，按 orderBy 倒序，最多 limit 行。 */
    public Cursor query(String column, String value, String orderBy, int limit) {
        return getReadableDatabase().query(tableName, null, column + " = ?", new String[]{value},
                null, null, orderBy + " DESC", String.valueOf(limit));
    }

    /** 第 page 页（从 1 起），每页 pageSize 行，按 orderBy 倒序。 */
    public Cursor query(String orderBy, int page, int pageSize) {
        int offset = Math.max(0, page - 1) * pageSize;
        return getReadableDatabase().query(tableName, null, null, null, null, null,
                orderBy + " DESC", offset + "," + pageSize);
    }

    public long saveValues(ContentValues values) {
        return getWritableDatabase().insert(tableName, null, values);
    }

    public boolean deleteOne(long id) {
        return getWritableDatabase().delete(tableName, "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }
}
