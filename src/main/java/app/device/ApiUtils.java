package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsaria.jtrw.impl.OnSaveImageListener;
import com.telsaria.jtrw.user.UserInfo;

import java.io.File;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

/**
 * 任务 SDK 的通用工具：字符串判断、网关请求、权限、提示、图片保存与分享、设备参数。
 */
public class ApiUtils {

    public static final String TAG = "MZQTASK";
    public static Context appContext;

    public static void initContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /** 非空、非空白且不是 "null" 文本。 */
    public static boolean isValidString(String value) {
        return value != null && value.trim().length() > 0 && !"null".equalsIgnoreCase(value.trim());
    }

    public static boolean isValid(String value) {
        return isValidString(value);
    }

    // ---- 网关请求 ----

    public static void sendRequest(Context context, Map<String, Object> params, String url, ResultCallback callback) {
        NetExecutor.netThreadPool.execute(new JsonPostTask(url, params, callback));
    }

    /** 把参数拼到地址的查询串上，已有查询串时用 & 续接。 */
    public static String appendParams(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!first) {
                builder.append('&');
            }
            first = false;
            try {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static String getParam(String url, String name) {
        if (!isNotEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }

    /** 错误记入日志，错误码在前。 */
    public static void reportError(Context context, String errorCode, String errorMsg) {
        Log.e(TAG, "错误上报 " + errorCode + ": " + errorMsg);
    }

    public static void reportError(Context context, Map<String, Object> errorMap) {
        Log.e(TAG, "错误上报 " + errorMap.get("errorCode") + ": " + errorMap.get("crashType") + "\n" + errorMap.get("errorMsg"));
    }

    public static void logError(Context context, String key, String error) {
        reportError(context, key, error);
    }

    /** 跟随下载地址的重定向（最多 10 次），返回最终的连接。 */
    public static DownloadConnection openConnection(DownloadConnection connection, NetworkTask request) throws java.io.IOException {
        HttpConnection http = (HttpConnection) connection;
        for (int i = 0; i < 10; i++) {
            int code = http.getResponseCode2();
            if (code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
                break;
            }
            String location = http.getHeader("Location");
            http.close();
            if (!isNotEmpty(location)) {
                break;
            }
            request.url = new java.net.URL(new java.net.URL(request.url), location).toString();
            http = (HttpConnection) StorageHolder.INSTANCE.getTaskStore();
            http.openDownload(request);
        }
        return http;
    }

    // ---- 提示 ----

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /** 任意线程可调用，提示总在主线程显示。 */
    public static void showToast(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Runnable show = () -> Toast.makeText(app, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    // ---- 权限 ----

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, int requestCode, String permission) {
        requestPermissions(activity, requestCode, new String[]{permission});
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void prepare(Context context) {
        openPermissionSettings(context);
    }

    /** 打开本应用的详情设置页，让用户自己开启权限。 */
    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent);
    }

    public static void openSystemSettings(Context context) {
        startActivity(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- 设备参数 ----

    /** 本 SDK 在此设备上的标识：首次取用时生成并保存，之后不变。 */
    public static String getMzqId(Context context) {
        String id = SharedPrefsStore.getString2(context, "mzq_id", "");
        if (!isNotEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SharedPrefsStore.putString(context, "mzq_id", id);
        }
        return id;
    }

    public static String getSdkId(Context context) {
        return getMzqId(context);
    }

    /** 版本号取自资源 mzqtask_version_code / mzqtask_version_name，缺少时为 0 / ""。 */
    public static int getSdkVersionCode(Context context) {
        try {
            return Integer.parseInt(getSdkString(context, "mzqtask_version_code").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getSdkVersionName(Context context) {
        return getSdkString(context, "mzqtask_version_name");
    }

    public static int getVersionCode(Context context) {
        return getSdkVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return getSdkVersionName(context);
    }

    public static String getSdkString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** 0 无网络，1 WIFI，2 2G，3 3G，4 4G，5 5G，6 其他移动网络，7 其他。 */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 7;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 6;
        }
    }

    public static int getNetType(Context context) {
        return getNetworkType(context);
    }

    public static String getSimState(Context context, TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return "0";
        }
        return String.valueOf(telephonyManager.getSimState());
    }

    /** 两个卡槽的 IMEI；没有读取权限或读不到时为空串。 */
    @SuppressWarnings("MissingPermission")
    public static String[] getImeis(Context context) {
        String[] imeis = new String[]{"", ""};
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return imeis;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            for (int slot = 0; slot < 2; slot++) {
                String imei = manager.getImei(slot);
                imeis[slot] = imei == null ? "" : imei;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imeis;
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    // ---- 文件 ----

    /** 地址里的文件名；没有扩展名时补上默认扩展名。 */
    public static String getExtension(String url, String defaultExtension) {
        String name = Uri.parse(url).getLastPathSegment();
        if (!isNotEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!isNotEmpty(extension) && !name.contains(".")) {
            name = name + "." + defaultExtension;
        }
        return name;
    }

    /** 删除缓存目录（外部缓存优先）下的同名文件或目录。 */
    public static void deleteCacheFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        delete(new File(dir, fileName));
    }

    public static void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    // ---- 图片 ----

    /** 解码 base64 图片，可带 data:image/...;base64, 前缀；解不出时为 null。 */
    public static Bitmap decodeBase64(String base64Img) {
        if (!isNotEmpty(base64Img)) {
            return null;
        }
        try {
            String data = base64Img.contains(",") ? base64Img.substring(base64Img.indexOf(',') + 1) : base64Img;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 在工作线程里把图片存入相册，结果回调给监听。 */
    public static void saveImage(Context context, Bitmap bitmap, OnSaveImageListener listener) {
        SdkThreadPool.execute(new ImageSaveTask(context.getApplicationContext(), bitmap, listener));
    }

    public static void saveBitmap(Context context, Bitmap bitmap, OnSaveImageListener listener) {
        saveImage(context, bitmap, listener);
    }

    /**
     * 通过媒体库把图片存入相册 Pictures 目录，返回其内容地址；媒体库不接收时存到应用自己的 Pictures
     * 目录，返回文件路径。
     */
    public static String saveBitmap(Context context, Bitmap bitmap) throws java.io.IOException {
        if (bitmap == null) {
            return null;
        }
        String name = "mzq_" + System.currentTimeMillis() + ".jpg";
        Uri uri = null;
        try {
            uri = insertImage(context, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri == null) {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            writeJpeg(bitmap, new java.io.FileOutputStream(file));
            return file.getPath();
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            return null;
        }
        writeJpeg(bitmap, out);
        return uri.toString();
    }

    public static void writeJpeg(Bitmap bitmap, OutputStream out) throws java.io.IOException {
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    public static Uri insertImage(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    // ---- 分享 ----

    /** 用系统分享面板分享文件。 */
    public static void shareFileSystem(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".mzqTask.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(activity, Intent.createChooser(intent, "分享"));
    }

    public static void shareBitmapToWx(Activity activity, Bitmap bitmap) {
        shareBitmap(activity, bitmap, SendMessageToWX.Req.WXSceneSession, null);
    }

    public static void shareBitmapToCircle(Activity activity, Bitmap bitmap, String shareName) {
        shareBitmap(activity, bitmap, SendMessageToWX.Req.WXSceneTimeline, shareName);
    }

    /** 经微信开放 SDK 分享图片，微信 appId 取自宿主设置的 setWxAppId。 */
    public static void shareBitmap(Activity activity, Bitmap bitmap, int scene, String title) {
        if (bitmap == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, UserInfo.getInstance().getWxAppId(activity), true);
        if (!api.isWXAppInstalled()) {
            showToast(activity, "没有安装微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
