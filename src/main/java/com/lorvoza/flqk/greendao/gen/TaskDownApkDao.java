/*
 * Maps TaskDownApk entities to and from the TASK_DOWN_APK SQLite table for greenDAO. createTable
 * and dropTable manage the schema. The two bindValues methods write an entity into a prepared
 * statement, and the readEntity methods build or refill one from a cursor row. Every method relies
 * on the same column layout: Properties ordinals 0 to 6 equal cursor offsets from offset, and
 * statement bind indices are those ordinals plus one. The Long id is the key; it stays null until
 * an insert, after which updateKeyAfterInsert stores the row id.
 */
package com.lorvoza.flqk.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.lorvoza.flqk.db.TaskDownApk;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import daosession.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

public class TaskDownApkDao extends AbstractDao<TaskDownApk, Long> {

    /**
     * The same table name is also written into the createTable and dropTable SQL, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "TASK_DOWN_APK";

    /**
     * Properties of entity TaskDownApk.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column; its Long type lets the id be null before the entity
         * is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdId = new Property(1, int.class, "adId", false, "AD_ID");
        public final static Property ContentLength = new Property(2, long.class, "contentLength", false, "CONTENT_LENGTH");
        public final static Property Status = new Property(3, boolean.class, "status", false, "STATUS");
        public final static Property Progress = new Property(4, long.class, "progress", false, "PROGRESS");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CurTime = new Property(6, long.class, "curTime", false, "CUR_TIME");
    }


    public TaskDownApkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AD_ID is UNIQUE, so inserting a second row with an adId that is already stored fails
        // with a constraint error; AD_NAME is the only plain nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_DOWN_APK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_ID\" INTEGER NOT NULL UNIQUE ," + // 1: adId
                "\"CONTENT_LENGTH\" INTEGER NOT NULL ," + // 2: contentLength
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 4: progress
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CUR_TIME\" INTEGER NOT NULL );"); // 6: curTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_DOWN_APK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TaskDownApk entity) {
        // Clearing first matters on a reused statement: without it, a null id or adName would keep
        // the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the column gets NULL and SQLite assigns the next
            // AUTOINCREMENT row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            // A null adName stays unbound and is stored as NULL, which the nullable AD_NAME column
            // accepts.
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TaskDownApk entity) {
        // Makes the same bindings as the SQLiteStatement overload, through greenDAO's
        // DatabaseStatement abstraction; when a column changes, both overloads must be changed to
        // match.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    @Override
    public Long getKey(TaskDownApk entity) {
        // Returns null for a null entity instead of throwing; for an entity that has not been
        // inserted, the result is also null because its id is null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public TaskDownApk readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+6 in Properties order. With offset 2, for example,
        // id comes from cursor column 2 and curTime from column 8.
        TaskDownApk entity = new TaskDownApk( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // adId
            cursor.getLong(offset + 2), // contentLength
            cursor.getShort(offset + 3) != 0, // status
            cursor.getLong(offset + 4), // progress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.getLong(offset + 6) // curTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column. A NULL id gives null rather than the 0 that getLong would
        // return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskDownApk entity, int offset) {
        // Overwrites every field of the given entity in place, using the same column layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdId(cursor.getInt(offset + 1));
        entity.setContentLength(cursor.getLong(offset + 2));
        // Any non-zero stored value reads as true, the inverse of the 1 or 0 that bindValues
        // writes.
        entity.setStatus(cursor.getShort(offset + 3) != 0);
        entity.setProgress(cursor.getLong(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurTime(cursor.getLong(offset + 6));
    }

    @Override
    public boolean hasKey(TaskDownApk entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TaskDownApk entity, long rowId) {
        // Copies the SQLite row id into the entity so that later updates and deletes address the
        // row just inserted.
        entity.setId(rowId);
        return rowId;
    }
}
