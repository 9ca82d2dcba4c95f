package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance = new CrashHandler();
    public Context context;

    /**
     * 用来存储设备信息和异常信息
     */
    public Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * 获取崩溃日志信息
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.getLocalizedMessage();

        if (context != null) {
            Context appContext = context.getApplicationContext();
            PackageManager mPackageManager = appContext.getPackageManager();
            PackageInfo mPackageInfo;
            try {
                mPackageInfo = mPackageManager.getPackageInfo(
                        appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (mPackageInfo != null) {
                    String versionName = mPackageInfo.versionName == null ? "null"
                            : mPackageInfo.versionName;
                    String versionCode = mPackageInfo.versionCode + "";
                    deviceInfo.put("versionName", versionName);
                    deviceInfo.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            Field[] fieldArray = Build.class.getDeclaredFields();
            for (Field tmp : fieldArray) {
                try {
                    tmp.setAccessible(true);
                    deviceInfo.put(tmp.getName(), tmp.get(null).toString());
                } catch (Exception ignored) {
                }
            }
        }
        StringBuffer tempString = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            tempString.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        tempString.append(result);
        try {
            Context ctx = context;
            String crashStr = tempString.toString();
            String errMsg = e.getMessage();

            if (!TextUtils.isEmpty(crashStr) && ctx != null) {
                ctx = ctx.getApplicationContext();

                HashMap<String, Object> crashMap = new HashMap<String, Object>();
                crashMap.put("errorMsg", crashStr);
                crashMap.put("errorCode", "10000");
                crashMap.put("crashType", errMsg);
                ApiUtils.reportError(ctx, crashMap);
            }
        } catch (Exception ignored) {
        }
        defaultHandler.uncaughtException(t, e);
    }

}
