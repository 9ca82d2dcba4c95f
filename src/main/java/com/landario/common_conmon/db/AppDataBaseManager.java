/*
 * Lazily builds one Room database stored under the name ttqw_room, using the application context.
 * Every caller of getInstance receives that same instance afterwards.
 */
package com.landario.common_conmon.db;

import androidx.room.Room;

import com.belnelin.common_dear.BaseApplication;

public class AppDataBaseManager {
    private static final String DB_NAME = "ttqw_room";
    public static AppDataBase appDataBase;

    public static AppDataBase getInstance() {
        if (appDataBase == null) {
            // Double-checked under the class lock, so that concurrent first calls build the
            // database only once.
            synchronized (AppDataBaseManager.class) {
                if (appDataBase == null) {
                    appDataBase = Room.databaseBuilder(
                            BaseApplication.getContext(), AppDataBase.class, DB_NAME).build();
                }
            }
        }
        return appDataBase;
    }
}
