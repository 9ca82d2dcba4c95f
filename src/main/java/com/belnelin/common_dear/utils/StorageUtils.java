/*
 * Builds app directory paths under a "bqg" folder, on external app storage when it is mounted and
 * in the internal cache directory otherwise, creating each directory on demand. Every returned
 * path ends with "/" so subfolders can be appended directly; for example, base ".../files/bqg/"
 * gives ".../files/bqg/apk/".
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件储存工具类
 */
public class StorageUtils {

    public static void ensureDirExists(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            // mkdirs also creates any missing parents; its boolean result is not checked, so a
            // failed creation is not reported.
            file.mkdirs();
        }
    }

    public static String getApkDirPath(Context context) {
        String apkPath = getBaseDirPath(context) + "apk/";
        StorageUtils.ensureDirExists(apkPath);
        return apkPath;
    }

    public static String getCacheDirPath(Context context) {
        String apkPath = getBaseDirPath(context) + "cache/";
        StorageUtils.ensureDirExists(apkPath);
        return apkPath;
    }

    /**
     * 获取项目app目录
     *
     * @param context
     * @return
     */
    public static String getBaseDirPath(Context context) {
        String savePath;
        if (isExternalStorageMounted()) {
            savePath = context.getExternalFilesDir(null) + "/bqg/";
        } else {
            savePath = context.getCacheDir() + "/bqg/";
        }
        StorageUtils.ensureDirExists(savePath);
        return savePath;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
