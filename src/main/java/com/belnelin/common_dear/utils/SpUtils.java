/*
 * Lazily created singleton wrapping one SharedPreferences file obtained from BaseApplication.
 * Every getter and setter calls initPrefs first, so the file opens on first use and the only
 * requirement is that the application instance exists. Typed getters return the supplied default
 * for a missing key; the putX methods delegate to putX2, which write through apply();
 * getConfigList decodes a stored JSON list with Gson.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;

import java.util.List;

/**
 * sp工具类
 */

public class SpUtils {
    public static SpUtils instance;
    public SharedPreferences prefs;

    public static SpUtils getInstance() {
        // Double-checked creation: the unsynchronized check avoids locking once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // creating two instances.
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }


    /**
     * int
     *
     * @param key
     * @param defValue
     * @return
     */
    public int getInt(String key, int defValue) {
        initPrefs();
        return prefs.getInt(key, defValue);
    }

    /**
     * long
     *
     * @param key
     * @param defValue
     * @return
     */
    public long getLong(String key, long defValue) {
        initPrefs();
        return prefs.getLong(key, defValue);
    }

    /**
     * 字符串取值提供一个 key ，默认值为空
     *
     * @param key
     * @return
     */
    public String getStringOrEmpty(String key) {
        initPrefs();
        return prefs.getString(key, "");
    }

    /**
     * 字符串取值
     *
     * @param key
     * @param defValue
     * @return
     */
    public String getStringWithDefault(String key, String defValue) {
        initPrefs();
        return prefs.getString(key, defValue);
    }

    /**
     * boolean类型
     *
     * @param key
     * @param defValue
     * @return
     */
    public boolean getBoolean(String key, boolean defValue) {
        initPrefs();
        return prefs.getBoolean(key, defValue);
    }

    public List<ConfigEntity> getConfigList() {
        initPrefs();
        // A missing key yields "" and so leads to the null return below rather than an empty list;
        // callers must handle null.
        String json = prefs.getString("config_data_list", "");
        if(StringUtils.isNotBlank(json)){
            Gson gson = new Gson();
            // Gson needs the full generic type to build ConfigEntity elements instead of untyped
            // maps, so the type is taken from the anonymous subclass's getType.
            java.lang.reflect.Type type = new token.ConfigListTypeToken<List<ConfigEntity>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public final void initPrefs() {
        if (prefs == null) {
            // The file name and MODE_PRIVATE fix where all values live; changing the name would
            // make previously stored values unreadable through this class.
            prefs = BaseApplication.getInstance().getSharedPreferences("com.belnelin.ttqwsp_save_data",
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * edit. putint()后  立即提交
     *
     * @param key
     * @param value
     */
    public void putInt2(String key, int value) {
        initPrefs();
        // apply() updates the in-memory preferences at once, so a following get sees the new
        // value, and writes to disk asynchronously.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * edit. putLong()后  立即提交
     *
     * @param key
     * @param value
     */
    public void putLong2(String key, long value) {
        initPrefs();
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * edit. putString()后  立即提交
     *
     * @param key
     * @param value
     */
    public void putString2(String key, String value) {
        initPrefs();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * edit. putBoolean()后  立即提交
     *
     * @param key
     * @param value
     */
    public void putBoolean2(String key, boolean value) {
        initPrefs();
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        putInt2(key, value);
    }

    public void putLong(String key, long value) {
        putLong2(key, value);
    }

    public void putString(String key, String value) {
        putString2(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }
}
