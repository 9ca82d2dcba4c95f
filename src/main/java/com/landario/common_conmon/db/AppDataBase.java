/*
 * Room database with one table of TaskDownloadApkRoomBean rows, at schema version 1, exposing a
 * single DAO for it.
 */
package com.landario.common_conmon.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TaskDownloadApkRoomBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract TaskDownloadApkRoomDao getTaskDownloadApkRoomDao();
}
