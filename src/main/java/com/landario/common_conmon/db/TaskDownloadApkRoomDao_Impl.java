/*
 * Implements the DAO for the ttqw_task_download_apk table on top of the given RoomDatabase. Insert
 * and update go through adapters that bind a bean's seven columns to prepared statements.
 * deleteAll reuses one shared DELETE statement. The lookup by adId returns LiveData that runs its
 * query again whenever the table changes. Each write wraps its work in a transaction that commits
 * only when setTransactionSuccessful is reached, so an exception rolls the whole call back.
 */
package com.landario.common_conmon.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDownloadApkRoomDao_Impl implements TaskDownloadApkRoomDao {
  // Database that every adapter and query runs against; it also supplies the transaction calls and
  // the invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; it binds fields in the column order of its
  // INSERT statement.
  private final EntityInsertionAdapter<TaskDownloadApkRoomBean> __insertionAdapterOfTaskDownloadApkRoomBean;

  private final EntityDeletionOrUpdateAdapter<TaskDownloadApkRoomBean> __updateAdapterOfTaskDownloadApkRoomBean;

  // One DELETE statement shared across calls to deleteAll; it is acquired and released around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskDownloadApkRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDownloadApkRoomBean = new EntityInsertionAdapter<TaskDownloadApkRoomBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as an id that already exists, fails the
        // statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `ttqw_task_download_apk` (`id`,`adId`,`contentLength`,`status`,`progress`,`adName`,`currentTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDownloadApkRoomBean value) {
        // A null id binds SQL NULL rather than a number, which leaves the value up to the table's
        // definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getAdId());
        stmt.bindLong(3, value.getContentLength());
        // status is a boolean stored as an integer: true binds 1 and false binds 0. The read path
        // maps any nonzero value back to true.
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getProgress());
        if (value.getAdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdName());
        }
        stmt.bindLong(7, value.getCurrentTime());
      }
    };
    this.__updateAdapterOfTaskDownloadApkRoomBean = new EntityDeletionOrUpdateAdapter<TaskDownloadApkRoomBean>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as a SET target (parameter 1) and as the WHERE key (parameter 8).
        // A null id binds NULL in the WHERE clause, which in SQL matches no row.
        return "UPDATE OR ABORT `ttqw_task_download_apk` SET `id` = ?,`adId` = ?,`contentLength` = ?,`status` = ?,`progress` = ?,`adName` = ?,`currentTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDownloadApkRoomBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getAdId());
        stmt.bindLong(3, value.getContentLength());
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getProgress());
        if (value.getAdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdName());
        }
        stmt.bindLong(7, value.getCurrentTime());
        // Parameter 8 feeds the WHERE clause, so the row updated is the one whose id equals the
        // bean's current id.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ttqw_task_download_apk ";
        return _query;
      }
    };
  }

  @Override
  public void insert(TaskDownloadApkRoomBean... bean) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the beans in order. If one fails, the exception skips setTransactionSuccessful,
      // and endTransaction then rolls back the earlier inserts of the same call too.
      __insertionAdapterOfTaskDownloadApkRoomBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TaskDownloadApkRoomBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per bean. Its count of changed rows is discarded, so a
      // bean whose id matches no row changes nothing and gives no error.
      __updateAdapterOfTaskDownloadApkRoomBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends. This returns the
    // shared statement for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<TaskDownloadApkRoomBean> getTaskDownloadApkRoomBeanByAdId(int adId) {
    final String _sql = "SELECT * FROM ttqw_task_download_apk WHERE adId= ?";
    // Takes a query with one argument slot from Room's pool; adId is bound to slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    // Observes only this table. Each change to it invalidates the LiveData, and the callable runs
    // again to emit the current row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ttqw_task_download_apk"}, false, new Callable<TaskDownloadApkRoomBean>() {
      @Override
      public TaskDownloadApkRoomBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final TaskDownloadApkRoomBean _result;
          // Only the first matching row is read, and any other rows with the same adId are
          // ignored. With no match, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpAdId;
            _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpAdName;
            _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            // The constructor takes every column except id, which is set afterwards through setId.
            _result = new TaskDownloadApkRoomBean(_tmpAdId,_tmpContentLength,_tmpStatus,_tmpProgress,_tmpAdName,_tmpCurrentTime);
            final Long _tmpId;
            // id is read as a nullable Long, so a NULL column stays null instead of turning into
            // 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      // Each run reuses the same bound statement, so it goes back to Room's pool only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
