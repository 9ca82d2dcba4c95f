/*
 * Lazily created singleton that saves a file from a URL into the DCIM/ttqw folder while a loading
 * dialog is shown. On Q and later, a background thread streams the HTTP response into a MediaStore
 * image entry that it inserts itself. On older versions, FileDownloader writes to a file path, and
 * the completed callback then registers the file with MediaStore and broadcasts a media scan.
 * Every outcome path that shows a toast also dismisses the shared progressDialog, and clearDialog
 * nulls that field on dismiss so the next download builds a fresh dialog.
 */
package app.task;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.dialog2.LoadingDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadHelper {

    private static DownloadHelper instance;

    /**
     * Double-checked lazy creation: the lock is taken only while instance is still null.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * These three result handlers are posted to the UI thread with runOnUiThread by
     * saveImageToGallery, which runs on a worker thread.
     */
    private void onDownloadSuccess() {
        dismissDialog();
        ToastUtil.showLongToast("下载成功");
    }

    private void onDownloadFailed() {
        dismissDialog();
        ToastUtil.showLongToast("下载失败");
    }

    /**
     * Used for any IOException while connecting, reading or writing. It shows the same toast as
     * onDownloadFailed.
     */
    private void onSaveFailed() {
        dismissDialog();
        ToastUtil.showLongToast("下载失败");
    }

    /**
     * Shared across downloads and bound to the activity that first created it; it is reset to null
     * only by clearDialog when it is dismissed.
     */
    private LoadingDialog progressDialog;

    /**
     * Runs on a worker thread. RELATIVE_PATH is a MediaStore column that exists only from Android
     * Q on, which matches the Q branch in downloadFile that calls this method.
     */
    private void saveImageToGallery(String fileName, Activity activity, String url) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ttqw");
        // The MIME type comes from the URL's extension: a URL ending in pic.png gives image/png.
        // An unknown or missing extension falls back to image/jpeg.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        values.put(MediaStore.Images.Media.MIME_TYPE, type != null ? type : "image/jpeg");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);

        Uri insertedUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            URL url2 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

            // If the resolver gives no stream for the inserted entry, the failure toast is shown
            // and nothing is downloaded into it.
            OutputStream outputStream = activity.getContentResolver().openOutputStream(insertedUri);
            if (outputStream != null) {
                byte[] data = new byte[1024];
                int count;
                long total = 0;
                int progress;
                // getContentLength returns -1 when the server sends no length, which is why the
                // check below requires fileLength > 0.
                long fileLength = urlConnection.getContentLength();

                while ((count = bufferedInputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                    total += count;
                }
                // When the Content-Length is known, this is an integer percent of it. 204800 of 204800 gives 100,
                // while 204799 gives 99, and then neither toast is shown. Without a length, a finished read counts as 100.
                progress = fileLength > 0 ? (int) (total * 100 / fileLength) : 100;
                if (progress == 100) {
                    activity.runOnUiThread(() -> onDownloadSuccess());
                }

                // Flushing and closing happen only on the normal path after the read loop. An
                // exception thrown inside the loop skips them and goes straight to onSaveFailed.
                outputStream.flush();
                bufferedInputStream.close();
                inputStream.close();
                outputStream.close();
            } else {
                activity.runOnUiThread(() -> onDownloadFailed());
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> onSaveFailed());
        }
    }

    /**
     * 拷贝分享链接到粘贴板
     */
    public void copyShareLink(Context context, String link) {
        ScreenUtil.copyToClipboard(context, link);
        ToastUtil.showLongToast("分享链接已复制到剪贴板");
    }

    /**
     * 下载文件
     */
    public void downloadFile(final Activity activity, String url) {
        // A blank URL returns before the dialog is shown, so no dismiss is needed.
        if (!StringUtil.isNotBlank(url)) {
            return;
        }
        showProgressDialog(activity);
        // The file name is the last path segment, so a URL ending in /img/a.jpg gives a.jpg. A URL
        // without a slash has lastIndexOf = -1, and the whole URL is used as the name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new Thread(() -> saveImageToGallery(fileName, activity, url)).start();
        } else {
            // Below Q, the file is written to a plain path under external storage's DCIM/ttqw
            // rather than through a MediaStore entry.
            String outputFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + Environment.DIRECTORY_DCIM + "/ttqw/" + fileName;

            // Only completed and error show a toast and dismiss the dialog. pending, paused and
            // warn are only logged, and progress does nothing.
            FileDownloader.getImpl()
                    .create(url)
                    .setPath(outputFilePath)
                    .setListener(new FileDownloadListener() {

                        @Override
                        public void progress(BaseDownloadTask task, int current, int total) {}

                        @Override
                        public void pending(BaseDownloadTask task, int current, int total) {
                            LogUtils.error("file=====", "pending");
                        }

                        @Override
                        public void paused(BaseDownloadTask task, int current, int total) {
                            LogUtils.error("file=====", "paused");
                        }

                        @Override
                        public void completed(BaseDownloadTask task) {
                            ToastUtil.showLongToast("下载成功");
                            dismissDialog();
                            LogUtils.error("file=====", "completed");
                            try {
                                // insertImage copies the finished file into the image collection,
                                // and the scan broadcast points at the same path. A
                                // FileNotFoundException here is only printed, because the success
                                // toast has already been shown.
                                MediaStore.Images.Media.insertImage(activity.getContentResolver(), task.getTargetFilePath(), fileName, null);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.parse(task.getTargetFilePath());
                                intent.setData(uri);
                                activity.sendBroadcast(intent);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void error(BaseDownloadTask task, Throwable e) {
                            LogUtils.error("file=====", "error");
                            ToastUtil.showLongToast("下载失败");
                            dismissDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void warn(BaseDownloadTask task) {
                            LogUtils.error("file=====", "warn");
                        }
                    })
                    .start();
        }
    }

    /**
     * Reuses an existing dialog if one is set. It is shown only while the activity is not
     * finishing and the dialog is not already visible.
     */
    private void showProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The listener is set again on every call. Dismissal is what clears the cached dialog.
        progressDialog.setOnDismissListener(this::clearDialog);
    }

    /**
     * Safe to call when there is no dialog or it is hidden. Any exception from dismiss is printed
     * and swallowed.
     */
    public void dismissDialog() {
        try {
            if (null != progressDialog && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearDialog(DialogInterface dialogInterface) {
        progressDialog = null;
    }

}
