/*
 * Bridges a WebView page to native Android features. The page calls the @JavascriptInterface
 * methods, and because those calls arrive off the UI thread, most of them hand their work to
 * activity.runOnUiThread or a main-looper Handler. Answers go back through callBack2H5 or
 * postToH5Msg, which evaluate a script in the page. The host activity drives the lifecycle methods
 * (onResume, onPause, onStop, onActivityResult, onBackPressed, release); these notify the page and
 * append timestamped entries to a step log the page can read back. Several flows keep state in
 * fields across calls: a pending permission request, an export download with its DownloadManager
 * id and share target, the current APK download task, the monitor-service binding and the step
 * log. release must come last, because it clears activity, and nearly every method stops early
 * once activity is null.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.ApiUtils;
import app.device.AppUtils;
import app.device.ApkTaskFactory;
import app.device.ContextGuard;
import app.device.DeviceInfo;
import app.device.DownloadCallback;
import app.device.DownloadTask;
import app.device.DownloadTask2;
import app.device.InfoHolder;
import app.device.LogBuffer;
import app.device.MonitorContract;
import app.device.MonitorRecorder;
import app.device.OverlayPermissionChecker;
import app.device.PermissionManager;
import app.device.ProgressInfo;
import app.device.ScreenShotManager;
import app.device.SharedPrefsStore;
import app.device.StaticConfig;
import app.device.UsageAccessPermissionChecker;
import app.device.AuthCallback;
import app.device.FloatWindow;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.telsaria.jtrw.bean.AliPayInfoH5;
import com.telsaria.jtrw.bean.AppMonitorRecodeBean;
import com.telsaria.jtrw.bean.DownloadStatusH5;
import com.telsaria.jtrw.bean.PreferenceBean;
import com.telsaria.jtrw.impl.IWebView;
import com.telsaria.jtrw.impl.OnSaveImageListener;
import com.telsaria.jtrw.impl.PayResultCallback;
import com.telsaria.jtrw.mzqjtrw.activity.MzqJtrwWebActivity;
import com.telsaria.jtrw.mzqjtrw.bean.TaskStatusBean;
import com.telsaria.jtrw.mzqjtrw.service.AppMonitorService;
import com.telsaria.jtrw.mzqjtrw.service.ScreenShotHelperService;
import com.telsaria.jtrw.sobot.SobotMainActivity;
import com.telsaria.jtrw.user.UserInfo;
import com.telsaria.jtrw.utils.JsonUtils;
import com.mzqsdk.hx.ImageLoadCallbacks;
import com.mzqsdk.hx.ImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task2.AliPayManager;
import app.task2.MiniProgramManager;

import app.share.ShareHelper;

public class MzqJavascriptInterface {
	/**
	 * Name of the SharedPreferences file used by getInt, getBoolean, putInt, putBoolean,
	 * getUserInfo and the write branch of preferenceAction. The string accessors go through
	 * SharedPrefsStore instead.
	 */
	private static final String KEY_SAVE_DATA = "hnmzqjtrwtasksdk";
	/**
	 * Set by downloadExportFile and read by checkDownloadStatus. While it is still null, a
	 * completion broadcast only shows a failure toast.
	 */
	private DownloadManager downloadManager;

	/**
	 * Public and read by every callback. release() sets it to null, and the null checks throughout
	 * the class then make later bridge calls and deferred callbacks stop early.
	 */
	public Activity activity;
	private IWebView mIWebView;
	/**
	 * Created lazily by getHandler on the main looper.
	 */
	private Handler mHandler;
	/**
	 * Holds the name of the last bridge method that started a flow needing a later answer
	 * (goCreditFunc, goSetFloatPermission). It is public so code outside this class can read it.
	 */
	public String mJavascriptInterfaceMethod;

	/**
	 * Calls the page's global callBackJava function on the UI thread. JSONObject.quote turns msg
	 * into a JavaScript string literal, so msg {"a":1} becomes
	 * (function(){callBackJava("{\"a\":1}")})() and the page receives the JSON as text, not as an
	 * object. Nothing is sent when msg is empty or when the WebView or activity is missing.
	 * synchronized only guards the scheduling, not the script run.
	 */
	public synchronized void postToH5Msg(final String msg) {
		if (mIWebView == null || TextUtils.isEmpty(msg)) {
			return;
		}

		if (activity == null) {
			return;
		}

		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 以转义后的字符串字面量传入，避免内容中的引号破坏脚本
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					mIWebView.evaluateJavascript("(function(){callBackJava(" + JSONObject.quote(msg) + ")})()");
				} else {
					mIWebView.loadUrl("javascript:(function(){callBackJava(" + JSONObject.quote(msg) + ")})()");
				}
			}
		});
	}

	/* 请求权限的方法 */
	private void requestPermission(String funName, String fuc) {
		// Both names are stored before the activity check, so refreshPermission can answer on the
		// next onResume. Here funName holds the permission name and fuc the page callback,
		// matching the argument order of requestAppPermission. The request itself runs on the main
		// thread through PermissionRequestRunnable.
		this.permissionFun = fuc;
		this.permissionName = funName;
		if (activity == null) {
			return;
		}
		getHandler().post(new PermissionRequestRunnable(this, funName, fuc));
	}

	/**
	 * Pending request: the page callback name and the permission name. refreshPermission acts only
	 * when both are non-empty, and it clears them afterwards so each request is answered once.
	 */
	String permissionFun;
	String permissionName;

	/**
	 * Answers the page by calling funName with a JSON string such as
	 * {"funcName":"onPerm","permissionStatus":"1"}. "1" means granted; "0" means not granted,
	 * which includes permissions the checker does not support.
	 */
	final void dealPermissonStatus(final String funName, final boolean dealRet) {
		JSONObject json = new JSONObject();
		try {
			json.put("funcName", funName);
			json.put("permissionStatus", dealRet ? "1" : "0");
			callBack2H5(funName, json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//刷新请求的权限结果
	private void refreshPermission() {
		// Runs from onResume, when the user is back from a permission or settings screen, and
		// reports the current state of the stored permission to the stored callback.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		if (TextUtils.isEmpty(permissionFun)
				|| TextUtils.isEmpty(permissionName)) {
			return;
		}
		// createPermission maps the stored name to a checker. A null result is treated as not
		// granted.
		PermissionManager permMgr = PermissionManager.getInstance();
		ContextGuard contextGuard = permMgr.createPermission(permissionName);
		//不支持的权限校验返回false
		boolean checkRet = contextGuard != null ? permMgr.checkPermission(this.activity, contextGuard) : false;
		dealPermissonStatus(permissionFun, checkRet);
		// Clearing both fields keeps later resumes from resending the same answer.
		permissionFun = null;
		permissionName = null;
	}


	//前台的方法调用后，通过这个回去数据。
	public synchronized void callBack2H5(final String funName) {
		// Calls a global page function with no arguments on the UI thread; funName onPageResume,
		// for example, yields (function(){onPageResume()})(). funName is inserted as script text,
		// not quoted, so it must be something the page defines as callable. The lifecycle hooks
		// use this overload.
		if (activity == null) {
			return;
		}

		if (mIWebView == null) {
			return;
		}

		if (TextUtils.isEmpty(funName)) {
			return;
		}

		if (TextUtils.isEmpty(funName)) {
			return;
		}

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					mIWebView.evaluateJavascript("(function(){" + funName + "()})()");
				} else {
					mIWebView.loadUrl("javascript:(function(){" + funName + "()})()");
				}
			}
		});
	}

	//前台的方法调用后，通过这个回去数据。
	public synchronized void callBack2H5(final String funName, final String msg) {

		// funName is inserted as script text, while msg is passed as a quoted string literal, so
		// callback done with msg 1 runs (function(){done("1")})(). Nothing is sent when either is
		// empty, which is why the wrappers that pass "" as funcName get no answer. The runnable
		// rechecks isFinishing and mIWebView because it runs later, after state may have changed.
		if (activity == null) {
			return;
		}

		if (mIWebView == null) {
			return;
		}

		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (TextUtils.isEmpty(funName)) {
			return;
		}

		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (activity.isFinishing()) {
					return;
				}

				// 以转义后的字符串字面量传入，避免内容中的引号破坏脚本
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					if (mIWebView != null)
						mIWebView.evaluateJavascript("(function(){" + funName + "(" + JSONObject.quote(msg) + ")})()");
				} else {
					if (mIWebView != null)
						mIWebView.loadUrl("javascript:(function(){" + funName + "(" + JSONObject.quote(msg) + ")})()");
				}
			}
		});
	}

	@JavascriptInterface
	public void reportError(String key, String error) {
		// Forwards a keyed error text from the page to ApiUtils.logError, using the application
		// context.
		if (activity == null) {
			return;
		}
		ApiUtils.logError(activity.getApplicationContext(), key, error);
	}

	@JavascriptInterface
	public int checkApkExist(String packageName) {//校验apk是否已经安装
		// Returns 1 when the package is installed and 0 when it is not. It returns 2 when it
		// cannot check: there is no activity, or the name is empty or the literal text "null".
		if (activity == null) {
			return 2;
		}
		if (TextUtils.isEmpty(packageName) || "null".equals(packageName)) {
			return 2;
		}
		return AppUtils.isPackageInstalled(this.activity.getApplicationContext(), packageName) ? 1 : 0;
	}


	// 请求APP权限 - 注册
	@JavascriptInterface
	public void requestAppPermission(String permissionName, String funcName) {
		// Arguments pass in order to requestPermission, whose first parameter is the permission
		// name and whose second is the page callback.
		requestPermission(permissionName, funcName);
	}


	// 请求APP权限 - 注册
	@JavascriptInterface
	public void requestAppPermission(String permissionName) {
		// Without a callback name, refreshPermission has nothing to answer, so this form only
		// triggers the request.
		requestPermission(permissionName, null);
	}

	// 显示Toast信息
	@JavascriptInterface
	public void showToast(String msg) {
		showToastH5(msg);
	}

	//设置返回按钮是否拦截，不进行默认处理
	@JavascriptInterface
	public void setBackPressIntercept(boolean BackPressIntercept) {
		// When true, onBackPressed hands the back key to the page as onBackPressed() instead of
		// moving through the WebView history.
		this.mBackPressIntercept = BackPressIntercept;
	}

	public boolean mBackPressIntercept = false;

	/**
	 * 系统浏览器访问地址
	 *
	 * @param url
	 */
	@JavascriptInterface
	public void browser(String url) {
		// Opens url in whichever activity handles ACTION_VIEW for it. A malformed URL, or one that
		// no activity handles, throws; the exception is caught and only printed.
		try {
			if (this.activity != null) {
				Intent logoutIntent = new Intent();
				logoutIntent.setAction("android.intent.action.VIEW");
				logoutIntent.setData(Uri.parse(url));
				this.activity.startActivity(logoutIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取网络状态
	 *
	 * @return
	 */
	@JavascriptInterface
	public int getNetType() {
		// Returns 0 without an activity or while it is finishing; otherwise it returns
		// ApiUtils.getNetworkType.
		if (activity == null) {
			return 0;
		}

		if (activity.isFinishing()) {
			return 0;
		}

		return ApiUtils.getNetworkType(this.activity.getApplicationContext());
	}

	/*
	保存图片 到 相册
	 */
	@JavascriptInterface
	public void saveImageForUrl(String url, String funcName) {
		// Loads the image asynchronously through ImageLoader. The bitmap goes to
		// ShowSaveBitmapCallback, which is built with this bridge and funcName so it can reach the
		// page.
		if (activity == null) {
			return;
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}
		ImageLoader.getInstance().loadBitmap(this.activity.getApplicationContext(), url, new ShowSaveBitmapCallback(this, funcName));
	}

	/*
   保存图片 到 相册
    */
	@JavascriptInterface
	public void saveImageWxQrCode(String url, String funcName) {
		// Same guards and loading as saveImageForUrl, except that the loaded bitmap goes to
		// SaveBitmapCallback.
		if (activity == null) {
			return;
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}
		ImageLoader.getInstance().loadBitmap(this.activity.getApplicationContext(), url, new SaveBitmapCallback(this, funcName));
	}


	@JavascriptInterface
	public void saveImageOpenApp(String url, final String packageName) {
	}

	@JavascriptInterface
	public void saveImageOpenWxScan(String url, boolean isSavePicture) {

	}

	/*
 保存图片 到 相册
  */
	@JavascriptInterface
	public void saveImageForBase64WxQrCode(String base64Img, final String funcName) {
		// Decodes the base64 image and saves it with ApiUtils.saveImage. On success it launches
		// the scanner through openWeiXinEwm and answers funcName with "1"; on failure it answers
		// with the error text. A bitmap that fails to decode ends the call without any answer.
		try {
			if (activity == null) {
				return;
			}
			Bitmap bitmap = ApiUtils.decodeBase64(base64Img);
			if (bitmap == null) {
				return;
			}

			ApiUtils.saveImage(activity, bitmap, new OnSaveImageListener() {
				@Override
				public void onSaveSuccess(String imgPath) {
					openWeiXinEwm();

					callBack2H5(funcName, "1");
				}


				@Override
				public void onSaveFailure(String errorMsg) {
					// A null errorMsg becomes the text "null" here. An empty one leaves msg empty,
					// and callBack2H5 then sends nothing.
					callBack2H5(funcName, "" + errorMsg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
		保存图片 到 相册
		 */
	@JavascriptInterface
	public void saveImageForBase64(String base64Img, final String funcName) {
		// Same save flow as the scanner variant, but each outcome also shows a toast, posted to
		// the UI thread ahead of the page callback.
		try {
			if (activity == null) {
				return;
			}

			Bitmap bitmap = ApiUtils.decodeBase64(base64Img);
			if (bitmap == null) {
				return;
			}

			ApiUtils.saveImage(activity, bitmap, new OnSaveImageListener() {
				@Override
				public void onSaveSuccess(String imgPath) {
					if (activity == null) {
						return;
					}

					if (activity.isFinishing()) {
						return;
					}

					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ApiUtils.showToast(activity.getApplicationContext(), "图片已保存成功");
						}
					});

					callBack2H5(funcName, "1");
				}


				@Override
				public void onSaveFailure(String errorMsg) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ApiUtils.showToast(activity.getApplicationContext(), "图片保存失败");
						}
					});

					callBack2H5(funcName, "" + errorMsg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
   微信扫
   */
	@JavascriptInterface
	public void saveImageForBase64WxQrCode(String base64Img) {
		// Passing "" as the callback name means the image is saved and the scanner opened, but
		// callBack2H5 sends no answer.
		saveImageForBase64WxQrCode(base64Img, "");
	}


	/*
	  保存图片 到 相册
	   */
	@JavascriptInterface
	public void saveImageForBase64(String base64Img) {
		// With "" as the callback name, the save and its toasts still happen, but the page gets no
		// callback.
		saveImageForBase64(base64Img, "");
	}


	/* 打开QQ聊天
	 * */
	@JavascriptInterface
	public void openQQLinkMan(final String qq) {
		// Runs on the main thread. It builds the mqqwpa chat URI with the number appended, and
		// shows a toast when the number is empty or no installed app accepts the URI.
		this.getHandler().post(new Runnable() {
			@Override
			public void run() {

				if (TextUtils.isEmpty(qq)) {
					ApiUtils.showToast(activity, "QQ号不存在，请联系客服!");
					return;
				}

				String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (Exception e) {
					e.printStackTrace();
					ApiUtils.showToast(activity, "没有安装qq");
				}

			}
		});

	}

	@JavascriptInterface
	public void openWxScan() {
		openWeiXinEwm();
	}

	/* 打开微信扫一扫
	 * */
	final void openWeiXinEwm() {
		// Starts the launcher activity of com.tencent.mm with the extra
		// LauncherUI.From.Scaner.Shortcut set. If the package has no launch intent, the null
		// intent throws on putExtra; that exception, like a failed start, falls into the catch,
		// which retries with AppUtils.launchApp.
		if (activity == null) {
			return;
		}

		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String packageName = "com.tencent.mm";
				Context applicationContext = activity.getApplicationContext();
				if (applicationContext != null) {
					try {
						applicationContext = applicationContext.getApplicationContext();
						PackageManager packageManager = applicationContext.getPackageManager();
						Intent intent = packageManager.getLaunchIntentForPackage(packageName);
						intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
						applicationContext.startActivity(intent);
					} catch (Exception e) {
						AppUtils.launchApp(applicationContext, packageName);
					}
				}
			}

		});

	}

	@JavascriptInterface
	public void openQQGroup(String key) {
		// The key is appended unencoded to the end of the already percent-encoded url parameter of
		// the mqqopensdkapi URI. A toast reports when no installed app accepts it.
		final String slKey = key;

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				final Context applicationContext = activity;
				Intent intent = new Intent();
				intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + slKey));

				try {
					applicationContext.startActivity(intent);
				} catch (Exception e) {
					ApiUtils.showToast(applicationContext, "未安装手Q或安装的版本不支持自动加群");
				}
			}
		});

	}

	/**
	 * Inner class so it can reach the export fields. It reacts to every ACTION_DOWNLOAD_COMPLETE
	 * broadcast, including those for unrelated downloads, and checkDownloadStatus then looks only
	 * at mTaskId. timeOld starts at 0, so the first broadcast always passes the 1500 ms gap.
	 */
	public class DownloadCompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
				Log.d("qwrjoqwfqfw-", "监听广播1");

				long now = System.currentTimeMillis() - timeOld;
				if (now > 1500) {//避免重复执行
					Log.d("qwrjoqwfqfw-", "监听广播2");
					checkDownloadStatus();

					timeOld = System.currentTimeMillis();
				}
			}
		}
	}

	// 下载状态的检测机制
	private void checkDownloadStatus() {
		// Reads the status row for mTaskId from DownloadManager. Only STATUS_SUCCESSFUL leads to
		// sharing; paused, pending, running and failed rows end the check, and an empty cursor
		// does nothing. The finally block closes the cursor in every case.
		if (downloadManager == null) {
			ApiUtils.showToast(activity, "文件下载失败!");
			return;
		}

		if (activity == null) {
			return;
		}
		if (activity.isFinishing()) {
			return;
		}

		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(mTaskId);
		Cursor c = downloadManager.query(query);
		if (c != null) {
			try {
				if (c.moveToFirst()) {
					int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
					switch (status) {

						case DownloadManager.STATUS_PAUSED:
						case DownloadManager.STATUS_PENDING:
						case DownloadManager.STATUS_RUNNING:
							break;
						case DownloadManager.STATUS_SUCCESSFUL:
							// The path rebuilt here must match the name downloadExportFile gave
							// DownloadManager: external files dir, then Download, then
							// shareTaskName, a dot and the extension. Both sides call
							// ApiUtils.getExtension on the same URL with "xls" as the second
							// argument, so the two names agree.
							String fileNmae = ApiUtils.getExtension(downloadUrl, "xls");

							StringBuilder builder = new StringBuilder();
							builder.append(activity.getExternalFilesDir(null).getPath());
							builder.append(File.separator);
							builder.append(Environment.DIRECTORY_DOWNLOADS);
							builder.append(File.separator);
							builder.append(shareTaskName);
							builder.append(".");
							builder.append(fileNmae);

							String path = builder.toString();
							Log.d("kodqwfoqwf-", "15-" + path);

							shareExport(path, sharePlatfrom);

							break;

						case DownloadManager.STATUS_FAILED:
							Log.d("kodqwfoqwf-", "15-下载失败");

							break;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
	}

	/**
	 * URL of the current export, kept so checkDownloadStatus can derive the same extension.
	 */
	private String downloadUrl;

	/**
	 * Share target of the current export. Only "qq" and "wx" lead to a share in shareExport.
	 */
	private String sharePlatfrom;
	/**
	 * Base file name of the current export without its extension, in the form name_timestamp.
	 */
	private String shareTaskName;
	/**
	 * Time of the last handled completion broadcast, used for the 1500 ms repeat filter.
	 */
	private long timeOld;

	private void shareExport(String path, String platform) {
		if (this.activity == null) {
			return;
		}

		if (this.activity.isFinishing()) {
			return;
		}

		try {
			File file = new File(path);
			Uri uri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".mzqTask.fileProvider", file);
			} else {
				uri = Uri.fromFile(file);
			}

			if ("qq".equals(platform)) {
				if (uri == null) {
					Log.i("qjiowrqw--", "null");
					return;
				}
				ShareHelper.shareToQq(this.activity, uri);
			} else if ("wx".equals(platform)) {

				ShareHelper.shareToWx(this.activity, file);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * DownloadManager id of the latest export. A new export overwrites it, so only the most recent
	 * one is checked and shared.
	 */
	private long mTaskId;          //任务id

	/**
	 * 下载文件到相册
	 *
	 * @param targetUrl
	 * @param name
	 * @param platform
	 */
	private void downloadExportFile(String targetUrl, String name, String platform) {
		// Queues targetUrl with the system DownloadManager into the app's external files Download
		// folder. It then registers DownloadCompleteReceiver so the file is shared when done, and
		// keeps the receiver in receiveBroadCast for release to unregister.
		if (activity == null) {
			return;
		}
		if (activity.isFinishing()) {
			return;
		}

		this.downloadUrl = targetUrl;

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));

		//Indicate whether the download may proceed over a roaming connection.
		request.setAllowedOverRoaming(true);
		// The MIME type is guessed from the URL's extension; an unknown extension yields null.
		request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downloadUrl)));

		//Set whether notification visibility
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
		request.setVisibleInDownloadsUi(true);

		// Despite its name, this holds only the extension, not a file name.
		String fileNmae = ApiUtils.getExtension(targetUrl, "xls");

		long currentTimeMillis = System.currentTimeMillis();
		//设置 文件保存位置   保存到外部SD卡下/Android/data/com.xxx.xxx/files/Environment.DIRECTORY_DOWNLOADS 目录下

		final String desc = new SimpleDateFormat("dd-mm-ss").format(new Date(currentTimeMillis));

		// desc was formatted with pattern dd-mm-ss, which in SimpleDateFormat is day of month,
		// minute and second. A call at 14:32:05 on the 9th gives 09-32-05, so name report with
		// extension xls becomes report_09-32-05.xls.
		final String fileName2 = name + "_" + desc + "." + fileNmae;

		request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName2);

		// Stored for checkDownloadStatus, which queries the same manager by mTaskId.
		downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		//加入下载队列，返回一个 taskId(唯一标记)
		mTaskId = downloadManager.enqueue(request);

		// Set after enqueue. The receiver reads them only when a completion broadcast arrives.
		this.sharePlatfrom = platform;
		this.shareTaskName = name + "_" + desc;

		receiveBroadCast = new DownloadCompleteReceiver();
		IntentFilter intentFilter = new IntentFilter();
		// Same action string as DownloadManager.ACTION_DOWNLOAD_COMPLETE, which the receiver
		// compares against.
		intentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
		activity.registerReceiver(receiveBroadCast, intentFilter);
	}

	/**
	 * Appends a line to the step log without a timestamp. Nothing is recorded when mUseRecode or
	 * its buffer is null.
	 */
	private void addStep(String curStr) {
		if (mUseRecode != null) {
			if (mUseRecode.buffer != null) {
				mUseRecode.buffer.append("\n");
				mUseRecode.buffer.append(curStr);
			}
		}
	}

	/**
	 * Prefixes the entry with the current time in MM-dd HH:mm:ss, so onResume at 09:05:07 on 14
	 * March appends the line "03-14 09:05:07 onResume". The log only grows until release empties
	 * it.
	 */
	private void addStepTime(String curStr) {

		if (mUseRecode != null) {
			long time = System.currentTimeMillis();
			final String desc = new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(time));
			if (mUseRecode.buffer != null) {
				mUseRecode.buffer.append("\n");
				mUseRecode.buffer.append(desc + " " + curStr);
			}
		}
	}

	private DownloadCompleteReceiver receiveBroadCast;

	/**
	 * Casts context to Activity, so any other Context type throws ClassCastException. The step log
	 * starts empty here.
	 */
	public MzqJavascriptInterface(Context context, IWebView iWebView) {
		activity = (Activity) context;
		mIWebView = iWebView;
		mUseRecode = new LogBuffer();
	}

	//销毁操作
	public void release() {
		//释放内容
		callBack2H5("onPageDestroy");

		// onPageDestroy, sent just above, must go out before activity is cleared below, since
		// callBack2H5 returns early without an activity. The monitor service is unbound only after
		// onServiceConnected has set isBindService.
		if (this.connection != null && this.isBindService) {
			activity.unbindService(this.connection);
			isBindService = false;
		}

		if (receiveBroadCast != null && activity != null) {
			activity.unregisterReceiver(receiveBroadCast);//注销广播监听
		}

		// downloadRelease detaches the callback, and releaseDownloader also pauses the task, so
		// the APK download stops calling into this page.
		downloadRelease();
		releaseDownloader();

		// Clears the listener on the shared PermissionManager and then the activity reference; the
		// null checks throughout the class stop later bridge calls.
		PermissionManager.getInstance().listener = null;
		activity = null;

		// The step log is emptied rather than discarded, so getOperateStep returns an empty string
		// afterwards.
		if (mUseRecode != null) {
			if (mUseRecode.buffer != null) {
				mUseRecode.buffer.setLength(0);
			}
		}
	}

	/**
	 * Same unbinding as in release, for a host that wants to drop the monitor service without
	 * tearing down the bridge.
	 */
	public void unBindService() {
		if (this.connection != null && isBindService) {
			activity.unbindService(this.connection);
			isBindService = false;
		}
	}

	/**
	 * onCreate and the page-load hooks below only record the event and URL in the step log.
	 */
	public void onCreate(final String url) {
		addStepTime("onCreate-" + url);
	}

	public void onResume() {

		// Rechecks a pending permission request first, so the page learns the outcome of a
		// settings screen it opened, before it is told onPageResume.
		refreshPermission();

		callBack2H5("onPageResume");
		addStepTime("onResume");
	}

	public void onPause() {
		// Pause and stop reach the page as onPageOnPause and onPageOnStop, which the page must
		// define as global functions to receive them.
		callBack2H5("onPageOnPause");
		addStepTime("onPause");
	}

	public void onStop() {
		callBack2H5("onPageOnStop");
		addStepTime("onStop");
	}


	public void onPageStarted(final String url) {
		addStepTime("onPageStarted-" + url);
	}

	public void onPageFinished(final String url) {
		addStepTime("onPageFinished-" + url);
	}

	public void shouldOverrideUrlLoading(final String url) {
		addStepTime("shouldOverrideUrlLoading-" + url);
	}

	/********************************************任务相关方法－－开始********************************************/

	@JavascriptInterface
	public void finishMeRecode(int args) {
		// Sets args as the activity result code and closes the page.
		if (this.activity != null) {
			this.activity.setResult(args);
			this.activity.finish();
		}
	}

	@JavascriptInterface
	public void preferenceAction(String json) {
		// Expects JSON with action, key, value and jsToken. Action "0" writes value to the
		// KEY_SAVE_DATA file with a synchronous commit; action "1" reads key through
		// SharedPrefsStore.getString2. Both answer through postToH5Msg with
		// {"jsToken":..,"result":{"key":..,"value":..,"action":..}}, so the page can match the
		// reply by token. Other actions do nothing, and a missing action throws inside the switch
		// and is caught.
		if (activity == null) {
			return;
		}

		if (TextUtils.isEmpty(json)) {
			return;
		}

		final String forJson = json;

		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					PreferenceBean bean = (PreferenceBean) JsonUtils.mapToBean(JsonUtils.getMap(forJson), PreferenceBean.class);
					if (bean == null) {
						return;
					}

					String action = bean.getAction();

					String key = bean.getKey();
					String funcName = bean.getJsToken();

					switch (action) {
						case "0":

							String value = bean.getValue();
							SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE).edit();
							edit.putString(key, value);
							edit.commit();

							JSONObject json = new JSONObject();
							json.put("jsToken", TextUtils.isEmpty(funcName) ? "" : funcName);

							JSONObject result = new JSONObject();
							result.put("key", key);
							result.put("value", value);
							result.put("action", action);
							json.put("result", result);

							postToH5Msg(json.toString());

							break;
						case "1":
							String value2 = SharedPrefsStore.getString2(activity.getApplicationContext(), key, "");

							JSONObject json2 = new JSONObject();
							json2.put("jsToken", TextUtils.isEmpty(funcName) ? "" : funcName);

							JSONObject result2 = new JSONObject();
							result2.put("key", key);
							result2.put("value", value2);
							result2.put("action", action);
							json2.put("result", result2);

							postToH5Msg(json2.toString());

							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	//获取状态栏高度(dp)
	@JavascriptInterface
	public int getSystemBarHeight() {
		// Reads the platform status_bar_height dimension in pixels and converts it to dp, rounded
		// to the nearest whole number. For example, 72 px at density 3.0 gives 72 / 3 + 0.5 =
		// 24.5, truncated to 24. A missing resource gives 0.
		if (activity == null) {
			return 0;
		}

		if (activity.isFinishing()) {
			return 0;
		}

		Context context = this.activity.getApplicationContext();
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
		return (int) (statusBarHeight / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	@JavascriptInterface
	public void goCreditFunc(final String json) {
		// Parses json on the UI thread into symbol, jsToken and result. Symbol backPressIntercept
		// only records funcName. Any other symbol opens MzqJtrwWebActivity with the url entry and
		// uses result as the request code, which onActivityResult later reports to the page.
		if (this.activity == null) {
			return;
		}

		this.mJavascriptInterfaceMethod = "goCreditFunc";

		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {

					Map cMap = JsonUtils.getMap(json);
					if (cMap == null) {
						return;
					}


					// Missing entries turn into the text "null" through + "", so these fields are
					// never null after a parse.
					mFuncSymbol = cMap.get("symbol") + "";
					mJsToken = cMap.get("jsToken") + "";

					try {
						// An entry that cannot be parsed leaves result at its previous value,
						// which starts at 0.
						result = Integer.parseInt(cMap.get("result") + "");
					} catch (Exception e) {

					}

					if (TextUtils.equals(mFuncSymbol, "backPressIntercept")) {
						mFuncName = cMap.get("funcName") + "";//记录
						return;
					}

					Intent intent = new Intent(activity, MzqJtrwWebActivity.class);
					intent.putExtra("url", cMap.get("url") + "");
					activity.startActivityForResult(intent, result);

				} catch (Exception e) {

				}
			}
		});

	}

	/**
	 * Request code for the page opened by goCreditFunc; it keeps the last successfully parsed
	 * value.
	 */
	private int result;
	/**
	 * Page callback recorded by goCreditFunc or goSetFloatPermission. It is public so code outside
	 * this class can read it.
	 */
	public String mFuncName;
	/**
	 * Last symbol and jsToken from goCreditFunc, stored as text, so a missing entry reads "null".
	 */
	public String mFuncSymbol;
	public String mJsToken;

	//------------------------->安卓逻辑特殊处理<---------------------------//
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// For any request code other than 100, the result is also set as this activity's own
		// result. Every result is then reported to the page as onActivityResult with
		// {"requestCode":..,"resultCode":..}.
		if (requestCode != 100) {
			if (activity != null && !activity.isFinishing()) {
				activity.setResult(resultCode, data);
			}
		}
		onActivityResultH5(requestCode, resultCode);
	}

	private void onActivityResultH5(int reqCode, int resCode) {

		JSONObject json = new JSONObject();
		try {
			json.put("requestCode", reqCode);
			json.put("resultCode", resCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		callBack2H5("onActivityResult", json.toString());
	}


	//返回按钮在原生的逻辑
	public boolean onBackPressed() {

		mIWebView.canGoBack();

		// Returns true when the back press was consumed, either by the page while interception is
		// on or by WebView history navigation. It returns false so the host handles back itself.
		if (mBackPressIntercept) {//前台拦截返回
			callBack2H5("onBackPressed");

			return true;
		} else {
			if (mIWebView != null && mIWebView.canGoBack()) {
				mIWebView.goBack();
				return true;
			}
			return false;
		}

	}

	//网页能后退则后退，否则关闭页面
	@JavascriptInterface
	public void goBack() {
		// Posted to the main thread because WebView navigation must run there. With no history
		// left, the activity is finished instead.
		if (activity == null) {
			return;
		}

		getHandler().post(new Runnable() {
			@Override
			public void run() {
				if (mIWebView.canGoBack()) {
					mIWebView.goBack();
				} else {
					finishPage();
				}
			}
		});
	}

	@JavascriptInterface
	public void goSetFloatPermission(String funcName) {
		// Stores funcName and starts the overlay permission request through PermissionManager with
		// a null third argument. This method sends no answer to the page itself.
		if (activity == null) {
			return;
		}

		this.mJavascriptInterfaceMethod = "goSetFloatPermission";

		this.mFuncName = funcName;//记录
		PermissionManager.getInstance().requestPermission(activity, new OverlayPermissionChecker(), null);
	}

	@JavascriptInterface
	public void finishMe() {
		if (this.activity != null) {
			this.activity.finish();
		}
	}

	@JavascriptInterface
	public void finishPage() {
		if (this.activity != null) {
			this.activity.finish();
		}
	}


	/* 根据关键词打开应用商店搜索
	 * */
	@JavascriptInterface
	public void openMarketSearch(String packageName) {

		if (activity == null) {
			return;
		}

		if (!ApiUtils.isValidString(packageName)) {
			return;
		}

		final String fPkN = packageName;
		Context mContext = activity;
		try {

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse("market://search?q=" + fPkN));
			if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
				// 没有应用市场，我们通过浏览器跳转到Google Play
				intent.setData(Uri.parse("https://play.google.com/store/apps/search?q=" + fPkN));
				if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
					return;
				}
			}
			mContext.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 在指定应用商店中搜索，没有搜索词时直接打开该应用
	 * */
	@JavascriptInterface
	public void openMarketSearch(String packageName, String appNameFilter) {
		// With no filter, it just launches packageName. Otherwise it sends a market search
		// restricted to packageName, so packageName names the store app here. If that start
		// throws, the catch starts packageName's launch intent instead.
		final Context mContext = activity;
		if (mContext == null) {
			return;
		}
		try {

			if (TextUtils.isEmpty(appNameFilter)) {
				AppUtils.launchApp(mContext, packageName);
			} else {
				Uri uri = Uri.parse("market://search?q=" + appNameFilter);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setPackage("" + packageName);
				mContext.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
				mContext.startActivity(intent);//这个可以获取启动页并打开使用
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}


	/* 打开应用详情设置页
	 * */
	@JavascriptInterface
	public boolean goAppSettingDetials(String packageName) {

		try {
			// Opens the system app-details screen for packageName. It returns true even when the
			// name is invalid and nothing opens; only an exception, such as a null activity, gives
			// false.
			final Context mContext = activity.getApplicationContext();
			if (ApiUtils.isValidString(packageName)) {
				Intent settingsIntent = new Intent();
				settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

				Uri uri = Uri.fromParts("package", packageName, null);
				settingsIntent.setData(uri);

				mContext.startActivity(settingsIntent);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}


	/* 根据包名打开app应用商店详情
	 * */
	@JavascriptInterface
	public void openAppMarketDetails(String packageName, String marketPackageName) {

		// With a store package, the details intent is pinned to that store, and the web fallback
		// keeps the same pin, so it resolves only if that store also handles the https link.
		// Without a store package, any market app or browser may take it.
		if (activity == null) {
			return;
		}

		if (!ApiUtils.isValidString(packageName)) {
			return;
		}

		Context mContext = activity;
		if (ApiUtils.isValidString(marketPackageName)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + packageName));
			intent.setPackage("" + marketPackageName);
			if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
				// 没有应用市场，我们通过浏览器跳转到Google Play
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
				if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
					return;
				}
			}

			mContext.startActivity(intent);
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
			// 没有应用市场，我们通过浏览器跳转到Google Play
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			if (intent.resolveActivity(mContext.getApplicationContext().getPackageManager()) == null) {
				return;
			}
		}

		mContext.startActivity(intent);
	}

	/**
	 * 跳转小程序
	 *
	 * @param appId    开发者在开放平台的应用唯一标识符（AppID）
	 * @param userName 原始ID
	 * @param path     拉起小程序页面的可带参路径，不填默认拉起小程序首页
	 */
	@JavascriptInterface
	public void toMiniProgram(String appId, final String userName, final String path) {
		// An invalid appId is replaced by UserInfo's getWxAppId value, and MiniProgramManager
		// opens the target on the main thread.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		final String resolvedId = ApiUtils.isValidString(appId) ? appId : UserInfo.getInstance().getWxAppId(this.activity);

		getHandler().post(new Runnable() {
			@Override
			public void run() {
				MiniProgramManager.getInstance().openMiniProgram(resolvedId, userName, path, activity);
			}
		});
	}

	//进行支付
	@JavascriptInterface
	public void payByAli(String orderInfo, final String funcName) {
		// Starts payment through AliPayManager and answers funcName with AliPayInfoH5 JSON. A
		// finished payment sends payStatus "1" with a fixed success message; an error sends
		// payStatus "0" with the error code and message. postPayStart sends nothing.
		if (this.activity == null) {
			return;
		}

		if (this.activity.isFinishing()) {
			return;
		}
		AliPayManager.pay(activity, orderInfo, new PayResultCallback() {
			@Override
			public void postPayStart() {

			}

			@Override
			public void postPayError(String errorCode, String errorMsg) {

				AliPayInfoH5 infoH5 = new AliPayInfoH5();
				infoH5.setMsg(errorMsg);
				infoH5.setPayStatus("0");
				infoH5.errorCode = errorCode;
				String json = JsonUtils.objToJson(infoH5);
				callBack2H5(funcName, json);
			}

			@Override
			public void postPayFinish() {
				AliPayInfoH5 infoH5 = new AliPayInfoH5();
				infoH5.setMsg("支付成功");
				infoH5.setPayStatus("1");
				String json = JsonUtils.objToJson(infoH5);
				callBack2H5(funcName, json);
			}
		});
	}

	@JavascriptInterface
	public void authByAli(String json, final String listener) {
		// Hands json to AliPayManager.auth with an AuthCallback that overrides no methods.
		if (this.activity == null) {
			return;
		}

		if (this.activity.isFinishing()) {
			return;
		}

		AliPayManager.auth(activity, json, new AuthCallback() {
		});
	}

	//获取Handler对象
	public Handler getHandler() {
		// Creates the Handler on first use on the main looper, so posted work runs on the UI
		// thread whichever thread the bridge call arrived on.
		if (mHandler == null) {
			mHandler = new Handler(Looper.getMainLooper());
		}

		return mHandler;
	}

	@JavascriptInterface
	public int getInt(String key) {
		// Reads from the KEY_SAVE_DATA file. A missing key and a null activity both give 0.
		if (activity == null) {
			return 0;
		}

		SharedPreferences dataSource = activity.getApplicationContext().getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE);
		int value = dataSource.getInt(key, 0);
		return value;
	}

	@JavascriptInterface
	public int openTaskHelper(String taskId) {

		// Return codes: 2 no activity, 3 activity finishing, 1 overlay permission missing, 0 after
		// ScreenShotHelperService was started with taskId as its title extra.
		if (activity == null) {
			return 2;
		}
		if (activity.isFinishing()) {
			return 3;
		}

		boolean checkRet = PermissionManager.getInstance().checkPermission(this.activity.getApplicationContext(), new OverlayPermissionChecker());
		if (!checkRet) {
			return 1;
		}

		Intent intent = new Intent(this.activity, ScreenShotHelperService.class);
		intent.putExtra("title", taskId);
		this.activity.startService(intent);

		return 0;
	}

	@JavascriptInterface
	public void closeTaskHelper() {

		// Stops ScreenShotHelperService; stopping it when it is not running has no effect.
		if (activity == null) {
			return;
		}

		Intent stopIntent = new Intent(activity, ScreenShotHelperService.class);
		activity.stopService(stopIntent);
	}


	@JavascriptInterface
	public boolean getBoolean(String key) {
		// Reads from the KEY_SAVE_DATA file. A missing key and a null activity both give false.
		if (activity == null) {
			return false;
		}

		SharedPreferences dataSource = activity.getApplicationContext().getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE);
		boolean value = dataSource.getBoolean(key, false);
		return value;
	}

	/********************************************任务相关方法－－结束********************************************/


	@JavascriptInterface
	public void openLink(String link) {
		// Opens the link through openListH5, then records it in the step log.
		openListH5(link);
		addStepTime("openLink-" + link);
	}

	@JavascriptInterface
	public String getUserInfo() {
		// Returns "" without an activity, but null when mzq_task_info was never stored.
		if (activity == null) {
			return "";
		}
		SharedPreferences dataSource = activity.getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE);
		return dataSource.getString("mzq_task_info", null);
	}

	@JavascriptInterface
	public void goSystemSetingForAction(final String action) {
		// Opens the screen for the given intent action on the main thread. When that action cannot
		// be started, the general Settings.ACTION_SETTINGS screen opens instead.
		if (TextUtils.isEmpty(action)) {
			return;
		}

		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		getHandler().post(new Runnable() {
			@Override
			public void run() {
				final Context context = activity;
				Intent intent;
				try {
					intent = new Intent(action);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					try {
						intent = new Intent(Settings.ACTION_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			}
		});
	}

	//跳转到指定的系统设置页面
	@JavascriptInterface
	public void goSystemSetting(String action) {

		// A valid name goes to PermissionManager.createPermission, and the resulting
		// ContextGuard's prepare is called with the activity; unknown names do nothing. With no
		// name, ApiUtils.openSystemSettings runs.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		if (ApiUtils.isValidString(action)) {
			PermissionManager perm = PermissionManager.getInstance();
			ContextGuard contextGuard = perm.createPermission(action);
			if (contextGuard != null) {
				contextGuard.prepare(activity);
			}
		} else {
			ApiUtils.openSystemSettings(activity);
		}

	}


	private ScreenShotManager mScreenShotHelperManager;

	//返回列表中第一个已安装的包名
	@JavascriptInterface
	public String getMarketPackageNameForList(String strJson) {
		// Returns the first installed name in array order; ["a.store","b.store"] with only b.store
		// installed gives "b.store". It returns null when none is installed or the array is empty,
		// and "" for bad JSON or no activity.
		if (activity == null) {
			return "";
		}
		try {
			JSONArray json = new JSONArray(strJson);

			ArrayList<String> mInstalledApps = new ArrayList<String>();
			for (int i = 0; i < json.length(); i++) {
				String optString = json.optString(i);

				mInstalledApps.add(optString);
			}
			Context mContext = activity.getApplicationContext();

			if (mInstalledApps.size() > 0) {

				for (int i = 0; i < mInstalledApps.size(); i++) {
					String pkName = mInstalledApps.get(i);

					if (AppUtils.isPackageInstalled(mContext, pkName)) {
						return pkName;
					}
				}

			}
			return null;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	//返回列表中已安装的包名
	@JavascriptInterface
	public String checkApkListExist(String strJson) {
		// Returns the installed subset as JSON array text in input order, or "[]" when none is
		// installed. An empty input array gives null; bad JSON or no usable activity gives "".
		if (activity == null) {
			return "";
		}

		if (activity.isFinishing()) {
			return "";
		}

		try {
			JSONArray json = new JSONArray(strJson);

			ArrayList<String> mInstalledApps = new ArrayList<String>();
			for (int i = 0; i < json.length(); i++) {
				String optString = json.optString(i);

				mInstalledApps.add(optString);
			}
			Context mContext = activity;

			if (mInstalledApps.size() > 0) {
				JSONArray installedList = new JSONArray();

				for (int i = 0; i < mInstalledApps.size(); i++) {
					String pkName = mInstalledApps.get(i);

					if (AppUtils.isPackageInstalled(mContext, pkName)) {
						installedList.put(mInstalledApps.get(i));
					}
				}
				return installedList.toString();
			}

			return null;
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
	}

	//获取正在运行的ApP．
	@JavascriptInterface
	public String getAppUseStatus(long times) {
		// Asks AppUtils.getUsageStats for the window given by times. Each entry becomes
		// {"packageName","lastRuningTime","totalTime"} from its key, currentSize and totalSize.
		// Entries with both values at zero or below are skipped, and an empty stats list gives "".
		ArrayList<ProgressInfo> allRuningApps = (ArrayList<ProgressInfo>) AppUtils.getUsageStats(this.activity.getApplicationContext(), times);
		if (allRuningApps.size() <= 0) {
			return "";
		}
		try {
			JSONArray installedList = new JSONArray();
			for (int i = 0; i < allRuningApps.size(); i++) {
				ProgressInfo progressInfo = allRuningApps.get(i);

				if (progressInfo.currentSize <= 0 && progressInfo.totalSize <= 0) {
					continue;
				}

				JSONObject json = new JSONObject();
				json.put("packageName", progressInfo.key);
				json.put("lastRuningTime", progressInfo.currentSize);
				json.put("totalTime", progressInfo.totalSize);

				installedList.put(json);
			}

			return installedList.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
	}


	//获取正在运行的ApP．
	@JavascriptInterface
	public String getAppRuningTime(String packeagename, long times) {

		// Returns the first usage entry whose key equals the package, as JSON. An empty name, no
		// match or a thrown lookup gives null.
		if (android.text.TextUtils.isEmpty(packeagename)) {
			return null;
		}

		try {
			List<ProgressInfo> allRuningApps = AppUtils.getUsageStats(this.activity.getApplicationContext(), times);
			for (int i = 0; i < allRuningApps.size(); i++) {
				ProgressInfo progressInfo = allRuningApps.get(i);
				if (packeagename.equals(progressInfo.key)) {
					return JsonUtils.objToJson(progressInfo);
				}
			}

			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}


	/*
	已安装的非系统APP
	 */
	@JavascriptInterface
	public String getAllOtherAppList() {

		// Lists installed packages whose ApplicationInfo lacks FLAG_SYSTEM. The try wraps the
		// whole loop, so an exception ends the listing, but the entries gathered so far still go
		// to dealAppJson.
		if (activity == null) {
			return "";
		}
		ArrayList<InfoHolder> mNetworkListData = new ArrayList<>();

		try {
			PackageManager packageManager = this.activity.getApplicationContext().getPackageManager();

			List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

			for (int i = 0; i < packageInfos.size(); i++) {
				PackageInfo packageInfo = packageInfos.get(i);

				// InfoHolder's generic fields carry the label in title, the package in url,
				// versionName in content and versionCode in count; dealAppJson reads them back
				// under those meanings.
				InfoHolder packageItem = new InfoHolder();

				packageItem.title = packageInfo.applicationInfo.loadLabel(packageManager).toString();
				packageItem.url = packageInfo.packageName;//包名
				packageItem.content = packageInfo.versionName;//版本名称
				packageItem.count = packageInfo.versionCode;//版本编码
				boolean systemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
				if (!systemApp) {
					mNetworkListData.add(packageItem);
				}

			}

		} catch (Exception e) {
		}
		return dealAppJson(mNetworkListData);
	}

	@JavascriptInterface
	public String getAllSystemAppList() {

		// Mirror of getAllOtherAppList that keeps only the packages flagged FLAG_SYSTEM.
		if (activity == null) {
			return "";
		}
		ArrayList<InfoHolder> mNetworkListData = new ArrayList<>();

		try {
			PackageManager packageManager = this.activity.getApplicationContext().getPackageManager();

			List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

			for (int i = 0; i < packageInfos.size(); i++) {
				PackageInfo packageInfo = packageInfos.get(i);

				InfoHolder packageItem = new InfoHolder();

				packageItem.title = packageInfo.applicationInfo.loadLabel(packageManager).toString();
				packageItem.url = packageInfo.packageName;//包名
				packageItem.content = packageInfo.versionName;//版本名称
				packageItem.count = packageInfo.versionCode;//版本编码
				boolean systemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
				if (systemApp) {
					mNetworkListData.add(packageItem);
				}

			}

		} catch (Exception e) {
		}
		return dealAppJson(mNetworkListData);
	}


	/*
	已安装的全部APP
	 */
	@JavascriptInterface
	public String getAllAppList() {

		// Same listing with no system-flag filter, so every installed package is included.
		if (activity == null) {
			return "";
		}
		ArrayList<InfoHolder> mNetworkListData = new ArrayList<>();

		try {
			PackageManager packageManager = this.activity.getApplicationContext().getPackageManager();

			List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

			for (int i = 0; i < packageInfos.size(); i++) {
				PackageInfo packageInfo = packageInfos.get(i);

				InfoHolder packageItem = new InfoHolder();

				packageItem.title = packageInfo.applicationInfo.loadLabel(packageManager).toString();
				packageItem.url = packageInfo.packageName;//包名
				packageItem.content = packageInfo.versionName;//版本名称
				packageItem.count = packageInfo.versionCode;//版本编码
				mNetworkListData.add(packageItem);

			}

		} catch (Exception e) {
		}
		return dealAppJson(mNetworkListData);
	}

	/**
	 * Maps each InfoHolder to {"appName","packageName","versionName","versionCode"}. All three
	 * callers pass a list, so the null branch only guards direct misuse.
	 */
	private String dealAppJson(List<InfoHolder> mNetworkListData) {
		if (mNetworkListData == null) {
			return "";
		}

		try {
			JSONArray json = new JSONArray();
			for (InfoHolder manageItem : mNetworkListData) {
				JSONObject mjson = new JSONObject();
				mjson.put("appName", manageItem.title);
				mjson.put("packageName", manageItem.url);
				mjson.put("versionName", manageItem.content);
				mjson.put("versionCode", manageItem.count);

				json.put(mjson);
			}

			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();

			return "";
		}

	}


	/**
	 * 删除掉 安装包.
	 *
	 * @return
	 */
	@JavascriptInterface
	public boolean deleteApkFile(String downloadUrl) {
		// Uses the DownloadTask2 for downloadUrl from DownloadTask2.instances, or has
		// ApkTaskFactory create one with 1000 as the third argument, then deletes that task's
		// file. The cast requires a DownloadTask2. The result is true whenever the task holds a
		// File object, whatever File.delete returns.
		if (activity == null) {
			return false;
		}

		Context mContext = activity.getApplicationContext();

		Map<String, DownloadTask2> downloadTaskMaps = DownloadTask2.instances;
		DownloadTask downloadTask;
		DownloadTask2 cachedTask;
		if (downloadTaskMaps != null && (cachedTask = downloadTaskMaps.get(downloadUrl)) != null) {
			downloadTask = cachedTask;
		} else {
			downloadTask = ApkTaskFactory.createTask(mContext, downloadUrl, 1000);
		}

		DownloadTask2 bzDownloadTask = (DownloadTask2) downloadTask;
		boolean delete = false;
		try {
			File file = bzDownloadTask.file;
			if (file != null) {
				file.delete();
				delete = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return delete;
	}

	/*
	删除掉 安装包.
	 */
	@JavascriptInterface
	public boolean deleteCacheApkFile() {
		if (activity == null) {
			return false;
		}

		try {
			// Removes the mzq_app_tmp cache entry through ApiUtils.deleteCacheFile; returns true
			// unless that throws.
			ApiUtils.deleteCacheFile(activity.getApplicationContext(), "mzq_app_tmp");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@JavascriptInterface
	public void deleteFile(String fileName) {
		// Removes the named cache entry through ApiUtils.deleteCacheFile. Empty names are ignored,
		// and errors are printed only.
		if (!TextUtils.isEmpty(fileName)) {
			try {
				ApiUtils.deleteCacheFile(activity, fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	@JavascriptInterface
	public String getDeviceInfo() {
		// Returns DeviceInfo.collectDeviceInfo for the current activity unchanged;
		// getDeviceInfoSimple does the same with the basic collector.
		return DeviceInfo.collectDeviceInfo(activity);
	}

	@JavascriptInterface
	public String getDeviceInfoSimple() {
		return DeviceInfo.collectBasicDeviceInfo(activity);
	}

	@JavascriptInterface
	public void putInt(String key, int value) {
		if (activity == null) {
			return;
		}

		// apply writes asynchronously, unlike the synchronous commit in preferenceAction.
		SharedPreferences dataSource = activity.getApplicationContext().getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = dataSource.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	@JavascriptInterface
	public void putBoolean(String key, boolean value) {
		if (activity == null) {
			return;
		}

		SharedPreferences dataSource = activity.getApplicationContext().getSharedPreferences(KEY_SAVE_DATA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = dataSource.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	@JavascriptInterface
	public String getString(String key) {
		if (activity == null) {
			return "";
		}

		// String values go through SharedPrefsStore, not the KEY_SAVE_DATA file that the int and
		// boolean accessors use.
		return SharedPrefsStore.getString2(activity.getApplicationContext(), key, "");
	}

	@JavascriptInterface
	public void putString(String key, String value) {
		if (activity == null) {
			return;
		}

		SharedPrefsStore.putString(activity.getApplicationContext(), key, value);
	}

	@JavascriptInterface
	public void clearPreferencesCache() {
		if (activity == null) {
			return;
		}
		// Clears the store behind SharedPrefsStore; the int and boolean values in the
		// KEY_SAVE_DATA file are a separate file.
		SharedPrefsStore.clearAll(activity.getApplicationContext());
	}

	@JavascriptInterface
	public void refresh() {
		// reload must run on the UI thread, so it is posted through runOnUiThread.
		if (mIWebView != null && activity != null) {
			this.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mIWebView.reload();
				}
			});
		}
	}

	@JavascriptInterface
	public boolean checkFloatPermission() {
		// Reports true when there is no activity to check with; otherwise it returns the overlay
		// checker's result.
		if (activity == null) {
			return true;
		}

		PermissionManager perm = PermissionManager.getInstance();
		return perm.checkPermission(activity.getApplicationContext(), new OverlayPermissionChecker());
	}

	@JavascriptInterface
	public boolean checkAppPermission(String funXxPermossion) {
		// Returns true without an activity and false for names createPermission does not know;
		// otherwise it returns the checker's result.
		if (activity == null) {
			return true;
		}

		PermissionManager perm = PermissionManager.getInstance();
		Context applicationContext = activity.getApplicationContext();

		ContextGuard guard = perm.createPermission(funXxPermossion);

		if (guard != null) {
			return perm.checkPermission(applicationContext, guard);
		}

		return false;
	}

	@JavascriptInterface
	public String checkAliPaySdk() {
		// Probes by reflection whether PayTask can be built with this activity, and reports
		// {"status":..,"msg":..}. Status 1 with "success" means construction worked; 2 to 7 stand
		// for IllegalAccess, Instantiation, InvocationTarget, NoSuchMethod, ClassNotFound and
		// NullPointer failures in that order. The JSON is stored in the static
		// DeviceInfo.cachedValue, which later calls return without probing again.
		Activity activity = this.activity;

		if (DeviceInfo.cachedValue != null) {
			return DeviceInfo.cachedValue;
		}

		JSONObject json = new JSONObject();
		int ret = 0;
		String msg = "";

		try {
			Class<?> payTaskClass = Class.forName(PayTask.class.getName());
			payTaskClass.getConstructor(Activity.class).newInstance(activity);

			ret = 1;

			msg = "success";
		} catch (IllegalAccessException e) {
			ret = 2;
			msg = e.getMessage() + "";
		} catch (InstantiationException e) {
			ret = 3;
			msg = e.getMessage() + "";
		} catch (InvocationTargetException e) {
			ret = 4;
			msg = e.getMessage() + "";
		} catch (NoSuchMethodException e) {
			ret = 5;
			msg = e.getMessage() + "";
		} catch (ClassNotFoundException e) {
			ret = 6;
			msg = e.getMessage() + "";
		} catch (NullPointerException e) {
			ret = 7;
			msg = e.getMessage() + "";
		}

		try {
			json.put("status", ret);
		} catch (Exception e) {

		}
		try {
			json.put("msg", msg);
		} catch (Exception e) {

		}

		DeviceInfo.cachedValue = json.toString();

		return DeviceInfo.cachedValue;
	}

	@JavascriptInterface
	public String getDeviceInfo(String key) {
		// Returns one device or app property as text for the given key; unknown keys give "". A
		// null key makes the string switch throw, and that, like any other failure, is caught and
		// also gives "".
		if (activity == null) {
			return "";
		}

		try {
			final Context context = activity.getApplicationContext();

			switch (key) {
				case "oaId":
					return UserInfo.getInstance().getOaId(context);
				case "versionCode":
					return ApiUtils.getSdkVersionCode(context) + "";
				case "hostVersionCode":
					return AppUtils.getVersionCode(context) + "";
				case "cacheOaid":
					return UserInfo.getInstance().getCacheOaid(context);
				case "imei1":
					return DeviceInfo.getImei1(context);
				case "imei2":
					return DeviceInfo.getImei2(context);
				case "imei":
					return AppUtils.getDeviceId(context);
				case "androidId":
					return DeviceInfo.getAndroidId(context);
				case "sysApiVersion":
					return Build.VERSION.SDK_INT + "";
				case "deviceBrand":
					return Build.BRAND;
				case "deviceModel":
					return Build.MODEL;
				case "netType":
					return "" + ApiUtils.getNetworkType(context);
				case "developModeFlag":
					return DeviceInfo.isDeveloperModeEnabled(context) + "";
				case "simOperatorName":
					Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
					TelephonyManager telephonyManager = (TelephonyManager) systemService;
					String simOperatorName = DeviceInfo.getSimOperatorName2(context, telephonyManager);
					return simOperatorName;
				case "simState":
					systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
					TelephonyManager telephonyManager2 = (TelephonyManager) systemService;
					String simState = ApiUtils.getSimState(context, telephonyManager2);
					return simState;
				case "width":
					// getScreenSize returns a pair whose element 0 is reported as width and
					// element 1 as height.
					return ApiUtils.getScreenSize(context)[0] + "";
				case "height":

					return ApiUtils.getScreenSize(context)[1] + "";
				case "rootFlag":
					return (DeviceInfo.isRooted()) + "";
				case "drmId":
					return (DeviceInfo.getDrmId() + "");
				case "simulatorFlag":
					return (!DeviceInfo.isEmulator()) + "";

				case "mzqId":
					return ApiUtils.getMzqId(this.activity);

				case "appPackageName":
					return (context.getPackageName() + "");
				case "vpn":
					return (DeviceInfo.getVpnState(activity) + "");
				case "proxy":
					return (DeviceInfo.getProxyState(activity) + "");
				case "flightMode":
					int flightMode;
					try {
						// Reads Settings.System.AIRPLANE_MODE_ON with default 0, where 1 means on.
						// A failed read also reports 0.
						flightMode = Settings.System.getInt(activity.getContentResolver(),
								Settings.System.AIRPLANE_MODE_ON, 0);
					} catch (Exception ex) {
						flightMode = 0;
					}
					return (flightMode + "");
				case "batteryStatus":
					return (DeviceInfo.getBatteryStatus(activity) + "");
				case "batterLevel":
					return (DeviceInfo.getBatteryLevel(activity) + "");
				case "batteryTechnology":
					return (DeviceInfo.getBatteryTechnology(activity) + "");
				case "batteryVoltage":
					return (DeviceInfo.getBatteryVoltage(activity) + "");
				case "batteryTemperature":
					return (DeviceInfo.getBatteryTemperature(activity) + "");
				case "dnsServiceAddress":
					return (DeviceInfo.getDnsServer(activity));
				case "netLinkAddress":
					return (DeviceInfo.getNetLinkAddress(activity));
				case "netInterfaceName":
					return (DeviceInfo.getNetInterfaceName(activity));
				default:
					return "";


			}
		} catch (Exception e) {

		}

		return "";
	}

	@JavascriptInterface
	public void getAppInfo(String msg) {
		// paramName userInfo answers through postToH5Msg with jsToken, plus userId and appId from
		// UserInfo. appInfo collects device info and sends nothing back; other names do nothing.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		try {
			JSONObject json = new JSONObject(msg);
			String paramName = json.optString("paramName");
			String jsToken = json.optString("jsToken");

			if (TextUtils.isEmpty(paramName)) {
				return;
			}

			switch (paramName) {
				case "userInfo":
					JSONObject json2 = new JSONObject();
					json2.put("jsToken", TextUtils.isEmpty(jsToken) ? "" : jsToken);

					JSONObject result = new JSONObject();
					result.put("userId", UserInfo.getInstance().getThirdUserId(activity.getApplicationContext()));
					result.put("appId", UserInfo.getInstance().getAppId(activity.getApplicationContext()));
					result.put("userId", UserInfo.getInstance().getThirdUserId(activity.getApplicationContext()));
					json2.put("result", result);

					postToH5Msg(json2.toString());

					break;
				case "appInfo":
					DeviceInfo.collectDeviceInfo(activity);
					break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public String getHostAppInfi() {
		// Returns SDK and host app versions, API level, app label, package name and the signing
		// MD5 from AppUtils as JSON text. No activity, or any step throwing, gives "{}".
		if (activity != null) {
			try {
				Context context = activity;

				JSONObject json = new JSONObject();

				json.put("mzqSdkversionCode", ApiUtils.getSdkVersionCode(context));//mzqSdk版本编码

				json.put("mzqSdkversionName", ApiUtils.getSdkVersionName(context));//mzqSdk版本名称

				json.put("hostVersionCode", AppUtils.getVersionCode(context));//宿主APP 版本编码

				json.put("hostVersionName", AppUtils.getVersionName(context));//宿主APP 版本名称

				json.put("sysApiVersion", Build.VERSION.SDK_INT + "");//设备系统Sdk版本

				json.put("hostAppName", AppUtils.getAppLabel(context));//APP名称

				String packageN = context.getPackageName();
				json.put("appPackageName", packageN + "");//包名

				json.put("appMd5Sign", AppUtils.getAppSignatureMd5(context, packageN));//MD5指纹

				return json.toString();

			} catch (Exception e) {

			}
		}

		return "{}";
	}

	@JavascriptInterface
	public String getClipContent() {
		// Returns the first clip item's text only when the primary clip is described as plain
		// text. Other clip types, a null text and an empty clipboard all give "".
		Context context = activity;
		if(context == null){
			return "";
		}

		String content = "";
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

		// 判断剪贴板里面是否有文本内容
		if (clipboard == null) {
			return content;
		}
		if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
			ClipData clipData = clipboard.getPrimaryClip();
			ClipData.Item item = clipData.getItemAt(0);
			CharSequence text = item.getText();
			if (text != null) {
				content = text.toString();
			}
		}

		return content;

	}

	@JavascriptInterface
	public void saveImageForUrl(String url) {
		this.saveImageForUrl(url, "");
	}

	@JavascriptInterface
	public void openSobot(String link) {
		// Opens SobotMainActivity with link as the url extra; request code 0 means its result is
		// forwarded by onActivityResult.
		if (this.activity == null) {
			return;
		}

		Intent intent = new Intent(activity, SobotMainActivity.class);
		intent.putExtra("url", "" + link);
		this.activity.startActivityForResult(intent, 0);
	}


	@JavascriptInterface
	public void setStatusBarTextColor(final int model) {

		// Model 0 asks AppUtils for dark status-bar mode; any other value turns it off. It runs on
		// the main thread because it changes the window.
		if (this.activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				if (model == 0) {
					if (activity != null) {
						WeakReference mWeakRefActivity = new WeakReference<Activity>(activity);
						AppUtils.setStatusBarDarkMode(((Activity) mWeakRefActivity.get()).getWindow(), true);
					}
				} else {
					if (activity != null) {
						WeakReference mWeakRefActivity = new WeakReference<Activity>(activity);
						AppUtils.setStatusBarDarkMode(((Activity) mWeakRefActivity.get()).getWindow(), false);
					}
				}
			}
		});
	}

	@JavascriptInterface
	public void setStatusBarColor(final String color) {
		// Color.parseColor accepts #RRGGBB, #AARRGGBB and named colors. Anything else throws
		// IllegalArgumentException, which is caught and leaves the bar unchanged.
		if (this.activity == null) {
			return;
		}

		if (this.activity.isFinishing()) {
			return;
		}

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {

				try {

					AppUtils.setStatusBarColor(activity, Color.parseColor(color));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@JavascriptInterface
	public void saveImageWxQrCode(String url) {
		this.saveImageWxQrCode(url, "");
	}


	@JavascriptInterface
	public void copyToClipboard(String text) {
		if (activity == null) {
			return;
		}
		// Hands the text to DeviceInfo.copyToClipboard with the application context.
		DeviceInfo.copyToClipboard(activity.getApplicationContext(), text);
	}

	@JavascriptInterface
	public void allowScreen() {
		// Clears FLAG_SECURE on this activity's window, so screenshots and screen recording of it
		// work again.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				try {
					activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
				} catch (Exception e) {
				}
			}
		});
	}


	@JavascriptInterface
	public void notScreen() {
		// Sets FLAG_SECURE, so the system blocks screenshots of this window and hides its content
		// in the recents view.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				try {
					activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
							WindowManager.LayoutParams.FLAG_SECURE);
				} catch (Exception e) {
				}
			}
		});
	}


	/* 调用系统的分享功能分享文本
	 */
	@JavascriptInterface
	public void shareSystemText(final String text) {
		// Wraps the text in an ACTION_SEND chooser. The null checks sit inside the runnable
		// because activity may be cleared before it runs.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				Context context = activity;

				if (context == null) {
					return;
				}

				if (text == null) {
					return;
				}
				Intent msg = new Intent(Intent.ACTION_SEND);
				msg.setType("text/plain");        //纯文本
				msg.putExtra(Intent.EXTRA_TEXT, text);

				context.startActivity(Intent.createChooser(msg, "Choose a channel to share your text..."));
			}
		});

	}

	/* 下载图片后调用系统的分享功能
	 */
	@JavascriptInterface
	public void shareSystemImageByUrl(String url) {
		// Loads the image, saves it with ApiUtils.saveImage, then shares the saved file on the
		// main thread through ApiUtils.shareFileSystem. A failed save shows a toast; a failed load
		// gives no callback here.
		if (activity == null) {
			return;
		}

		if (TextUtils.isEmpty(url)) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		ImageLoader.getInstance().loadBitmap(activity.getApplicationContext(), url, new ImageLoadCallbacks.BitmapCallback() {

			@Override
			public void onLoaded(final Bitmap bm) {

				if (activity == null) {
					return;
				}
				if (activity.isFinishing()) {
					return;
				}

				final Context context = activity.getApplicationContext();
				//保存图片
				ApiUtils.saveImage(context, bm, new OnSaveImageListener() {
					@Override
					public void onSaveSuccess(final String imgPath) {
						if (activity == null) {
							return;
						}
						if (activity.isFinishing()) {
							return;
						}
						getHandler().post(new Runnable() {
							@Override
							public void run() {
								ApiUtils.shareFileSystem(activity, new File(imgPath));
							}
						});
					}

					@Override
					public void onSaveFailure(String errorMsg) {

						getHandler().post(new Runnable() {
							@Override
							public void run() {
								ApiUtils.showToast(context, "分享失败,图片加载失败");
							}
						});
					}
				});
			}
		});
	}

	/*
	保存图片并调用系统分享
	 */
	@JavascriptInterface
	public void shareSystemImageToWxByBase64(String base64Img) {
		// Same save-then-share path as shareSystemImageByUrl, starting from a base64 image. A
		// bitmap that fails to decode ends the call without feedback.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		Bitmap bitmap = ApiUtils.decodeBase64(base64Img);
		if (bitmap == null) {
			return;
		}

		ApiUtils.saveImage(activity, bitmap, new OnSaveImageListener() {
			@Override
			public void onSaveSuccess(final String imgPath) {
				if (activity == null) {
					return;
				}

				if (activity.isFinishing()) {
					return;
				}

				getHandler().post(new Runnable() {
					@Override
					public void run() {
						ApiUtils.shareFileSystem(activity, new File(imgPath));
					}
				});
			}


			@Override
			public void onSaveFailure(String errorMsg) {

				getHandler().post(new Runnable() {
					@Override
					public void run() {
						ApiUtils.showToast(activity, "分享失败,图片加载失败");
					}
				});
			}
		});
	}

	/*
	分享图片到微信
	 */
	@JavascriptInterface
	public void shareImageToWxByBase64(String base64Img) {

		// Decodes the base64 image and passes the bitmap straight to ApiUtils.shareBitmapToWx,
		// without saving it first.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		Bitmap bitmap = ApiUtils.decodeBase64(base64Img);
		if (bitmap == null) {
			return;
		}

		ApiUtils.shareBitmapToWx(activity, bitmap);
	}

	/*
		分享图片到朋友圈
		 */
	@JavascriptInterface
	public void shareImageToCircleByBase64(String base64Img, final String shareName) {

		// Decodes the base64 image and passes it, with shareName, to ApiUtils.shareBitmapToCircle.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}
		Bitmap bitmap = ApiUtils.decodeBase64(base64Img);
		if (bitmap == null) {
			return;
		}

		ApiUtils.shareBitmapToCircle(activity, bitmap, shareName);
	}

	/*
	下载图片后分享到朋友圈
	 */
	@JavascriptInterface
	public void shareImageToCircle(String url, final String shareName) {

		// Loads from url and hands the bitmap to ApiUtils.shareBitmapToCircle, provided the
		// activity is still alive when the load finishes.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		ImageLoader.getInstance().loadBitmap(activity.getApplicationContext(), url, new ImageLoadCallbacks.BitmapCallback() {

			@Override
			public void onLoaded(Bitmap bm) {
				if (activity == null) {
					return;
				}
				if (activity.isFinishing()) {
					return;
				}
				ApiUtils.shareBitmapToCircle(activity, bm, shareName);
			}
		});
	}

	/*
	下载图片后分享到微信
	 */
	@JavascriptInterface
	public void shareImageToWx(String url) {

		// Loads from url and hands the bitmap to ApiUtils.shareBitmapToWx, provided the activity
		// is still alive when the load finishes.
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		ImageLoader.getInstance().loadBitmap(activity.getApplicationContext(), url, new ImageLoadCallbacks.BitmapCallback() {

			@Override
			public void onLoaded(Bitmap bm) {
				if (activity == null) {
					return;
				}
				if (activity.isFinishing()) {
					return;
				}
				ApiUtils.shareBitmapToWx(activity, bm);
			}
		});
	}


	@JavascriptInterface
	public void startPage(String url) {
		// Opens another MzqJtrwWebActivity with request code 0, so its result is forwarded by
		// onActivityResult and reported to this page.
		if (activity == null) {
			return;
		}

		Intent intent = new Intent(activity, MzqJtrwWebActivity.class);
		intent.putExtra("url", "" + url);
		activity.startActivityForResult(intent, 0);
		addStepTime("startPage-" + url);
	}

	@JavascriptInterface
	public void startPage(final String url, int action) {
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()) {
			return;
		}

		Intent intent = new Intent(activity, MzqJtrwWebActivity.class);
		intent.putExtra("url", "" + url);
		activity.startActivityForResult(intent, action);
	}

	@JavascriptInterface
	public void setCurrentWebUrl(String webUrl) {
		// Stored in the static StaticConfig.sharedValue, so every bridge instance in the process
		// reads the same value through getWebUrl.
		StaticConfig.sharedValue = webUrl;
	}

	@JavascriptInterface
	public String getWebUrl() {
		return StaticConfig.sharedValue;
	}

	@JavascriptInterface
	public String getThirdConfigInfo() {
		// Returns UserInfo.toJson unchanged.
		return UserInfo.toJson();
	}

	@JavascriptInterface
	public void qrScan(String param) {
	}

	private long authTime;

	/**
	 * Current APK download task, chosen by initDownloadManager. installApk, downloadStop and
	 * release all act on it.
	 */
	public DownloadTask mMzqBaseDownloadTask = null;

	/**
	 * The shorter overloads fill in defaults and all end in the eight-argument form: title null,
	 * timeOut 0, showFloatWindow true, finishMsg null and tryReocde true, unless given.
	 */
	@JavascriptInterface
	public int startMonitorService(String taskId, String packageName, int timeL) {
		return startMonitorService(taskId, packageName, timeL, null);
	}

	@JavascriptInterface
	public int startMonitorService(String taskId, String packageName, int timeL, String title) {
		return startMonitorService(taskId, packageName, timeL, title, 0l);
	}

	@JavascriptInterface
	public int startMonitorService(String taskId, String packagename, final int timeL, String title, long timeOut) {
		return startMonitorService(taskId, packagename, timeL, title, timeOut, true, null, true);
	}

	@JavascriptInterface
	public int startMonitorService(String taskId, String packageName, final int timeL, String title, long timeOut, String finishTitle) {
		return startMonitorService(taskId, packageName, timeL, title, timeOut, true, finishTitle, true);
	}

	@JavascriptInterface
	public int startMonitorService(String taskId, String packageName, final int timeL, String title, long timeOut, boolean showFloatWindow, String finishMsg) {
		return startMonitorService(taskId, packageName, timeL, title, timeOut, showFloatWindow, finishMsg, true);
	}

	/**
	 * Binds AppMonitorService with the task parameters as extras and returns a code: 7 no
	 * activity, 3 invalid taskId, 4 invalid package, 5 time not positive, 2 usage access missing,
	 * 6 binding threw, 0 bindService called. 0 does not mean connected; taskBinder is set later in
	 * onServiceConnected. The call is logged before any check.
	 */
	@JavascriptInterface
	public int startMonitorService(String taskId, String packageName, final int time, String title, long timeOut, boolean showFloatWindow, String finishMsg, boolean tryReocde) {
		addStepTime("startMonitorService-" + taskId + "-" + packageName + "-" + time + "-" + title + "-" + timeOut + "-" + showFloatWindow + "-" + finishMsg);

		if (activity == null) {
			return 7;
		}

		if (!ApiUtils.isValidString(taskId)) {
			return 3;
		}

		if (!ApiUtils.isValidString(packageName)) {
			return 4;
		}

		if (time <= 0) {
			return 5;
		}

		boolean ret = PermissionManager.getInstance().checkPermission(activity, new UsageAccessPermissionChecker());
		if (!ret) {
			return 2;
		}

		try {
			Intent intent = new Intent(activity, AppMonitorService.class);
			intent.putExtra("taskid", taskId);
			intent.putExtra("packagename", packageName);
			intent.putExtra("time", time);
			intent.putExtra("title", title);
			intent.putExtra("finishTitle", finishMsg);
			intent.putExtra("timeOut", timeOut);
			intent.putExtra("showFloat", showFloatWindow);
			intent.putExtra("tryReocde", tryReocde);
			// BIND_AUTO_CREATE creates the service if needed. Every bind reuses the single
			// connection object.
			activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			addStepTime("startMonitorService-ok");

		} catch (Exception e) {
			addStepTime("startMonitorService-" + e.getMessage());
			e.printStackTrace();
			return 6;
		}
		return 0;
	}

	@JavascriptInterface
	public void stopMonitorService() {
		// Unbinds only when a connection has actually been established, as recorded by
		// isBindService.
		if (this.activity == null) {
			return;
		}

		if (this.connection == null) {
			return;
		}

		if (this.isBindService == false) {//未绑定服务，不用解绑
			return;
		}

		activity.unbindService(this.connection);
		this.isBindService = false;
	}

	/**
	 * The shorter overloads default timeOut to 0 and showFloatWindow to true.
	 */
	@JavascriptInterface
	public int startCountDownService(String taskId, int time, String taskName) {
		return startCountDownService(taskId, time, taskName, 0l);
	}

	@JavascriptInterface
	public int startCountDownService(String taskId, int time, String taskName, long timeOut) {
		return startCountDownService(taskId, time, taskName, timeOut, true);
	}

	/**
	 * Binds the same AppMonitorService without a package name or usage-access check. The codes
	 * match startMonitorService's for the checks that remain.
	 */
	@JavascriptInterface
	public int startCountDownService(String taskId, int time, String taskName, long timeOut, boolean showFloatWindow) {
		addStepTime("startCountDownService-" + taskId + "-" + time + "-" + taskName + "-" + timeOut + "-" + showFloatWindow);

		if (activity == null) {
			return 7;
		}

		if (!ApiUtils.isValidString(taskId)) {
			return 3;
		}

		if (time <= 0) {
			return 5;
		}

		try {
			Intent intent = new Intent(activity, AppMonitorService.class);
			intent.putExtra("taskid", taskId);
			intent.putExtra("time", time);
			intent.putExtra("title", taskName);
			intent.putExtra("timeOut", timeOut);
			intent.putExtra("showFloat", showFloatWindow);
			activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			e.printStackTrace();
			return 6;
		}
		return 0;
	}

	/**
	 * Binder of the bound AppMonitorService. checkTaskStatus and getAppTryReocde reach the
	 * service, its monitor and float window through it.
	 */
	private AppMonitorService.LocalBinder taskBinder;


	/**
	 * isBindService becomes true only here, once the system connects, so unbinding before then is
	 * skipped. onServiceDisconnected leaves both fields as they are.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			taskBinder = (AppMonitorService.LocalBinder) service;
			isBindService = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {

		}
	};

	@JavascriptInterface
	public String checkTaskStatus(String taskId) {
		if (taskBinder != null) {
			TaskStatusBean bean = new TaskStatusBean();

			MonitorContract mIAppMonitorPresent = taskBinder.getService().monitor;
			if (mIAppMonitorPresent == null) {
				bean.serviceStatus = 2;
				bean.msg = "mIAppMonitorPresent=null";
			} else {

				// The cast requires the monitor to be a MonitorRecorder. The checks then run in
				// the order uploading, started, matching task id.
				MonitorRecorder monitorRecorder = (MonitorRecorder) mIAppMonitorPresent;
				if (monitorRecorder.uploading) {
					bean.serviceStatus = 3;
					bean.msg = "监控服务已过期，检查任务过期时间是否有问题!";
				} else {
					if (!monitorRecorder.isStart) {
						bean.serviceStatus = 3;
						bean.msg = "监控服务挂掉了";
					} else {
						String taskid = taskBinder.getService().taskId;

						if (ApiUtils.isValidString(taskId)) {
							if (taskId.equals(taskid)) {
								FloatWindow mIFloatWindow = taskBinder.getService().floatWindow;
								boolean clicked = false;
								if (mIFloatWindow != null) {
									clicked = mIFloatWindow.tapped;//已经点击
								}
								// The recorder's state becomes taskTime and retryCount becomes
								// offlineTime in the answer.
								int time = monitorRecorder.state;
								int offLineTime = monitorRecorder.retryCount;
								int totalTime = monitorRecorder.totalTime;

								bean.taskTime = time;
								bean.offlineTime = offLineTime;
								bean.isClick = clicked;
								bean.serviceStatus = 1;
								bean.totalTime = totalTime;
								bean.msg = "监控服务正常";
							} else {
								bean.serviceStatus = 2;
								bean.msg = "任务id与当前监控id不一致:当前任务id=" + taskId + "--" + "监控的任务id=" + taskid;
							}
						} else {

							bean.serviceStatus = 2;
							bean.msg = "taskId=null";

						}

					}


				}


			}
			return JsonUtils.objToJson(bean);

		} else {
			TaskStatusBean bean = new TaskStatusBean();
			bean.serviceStatus = 3;
			bean.msg = "监控服务未绑定";
			return JsonUtils.objToJson(bean);
		}

	}


	@JavascriptInterface
	public String checkDrainageTaskStatus(String taskId) {
		// Same answer as checkTaskStatus for the given id.
		return checkTaskStatus(taskId);
	}

	//获取试用APP的记录
	@JavascriptInterface
	public String getAppTryReocde() {

		// Returns the monitor's recorded app runs as a JSON array of openAppTime, runTime and
		// packageName. Not bound, or no monitor, gives ""; an entry that fails to serialize is
		// skipped.
		if (taskBinder != null) {
			MonitorContract mIAppMonitorPresent = taskBinder.getService().monitor;
			if (mIAppMonitorPresent == null) {
				return "";
			}

			MonitorRecorder monitorPresenter = (MonitorRecorder) mIAppMonitorPresent;

			List<AppMonitorRecodeBean> tryAppRecords1 = monitorPresenter.mAdRunningDatas;

			JSONArray jsonArray = new JSONArray();
			for (AppMonitorRecodeBean item : tryAppRecords1) {
				try {
					JSONObject json = new JSONObject();
					json.put("openAppTime", item.openAppTime);
					json.put("runTime", item.runTime);
					json.put("packageName", item.packageName);
					jsonArray.put(json);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return jsonArray.toString();
		}

		return "";
	}


	//下载APK
	@JavascriptInterface
	public void downloadApk(String url, String funcName) {
		// Reorders the arguments for downloadApkH5, which takes funcName first.
		downloadApkH5(funcName, url);
	}

	/**
	 * True between onServiceConnected and an unbind. Both unbinding paths check it, so
	 * unbindService is not called twice.
	 */
	private boolean isBindService = false;


	@JavascriptInterface
	public void installApk(String path) {
		// Installs the APK at the current download task's dirPath plus fileName. From API 24 it
		// uses the .mzqTask.fileProvider content URI and grants the installer read access; earlier
		// versions use a file URI. Failures are swallowed.
		if (TextUtils.isEmpty(path)) {
			return;
		}

		if (mMzqBaseDownloadTask == null) {
			return;
		}

		//获取实际下载路径

		DownloadTask2 bzDownloadTask = (DownloadTask2) mMzqBaseDownloadTask;
		if (TextUtils.isEmpty(bzDownloadTask.dirPath + bzDownloadTask.fileName)) {
			return;
		}

		Context context = activity.getApplicationContext();

		DownloadTask2 bzDownloadTask2 = (DownloadTask2) mMzqBaseDownloadTask;
		String apkFile = bzDownloadTask2.dirPath + bzDownloadTask2.fileName;
		try {

			File file = new File(apkFile);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			Uri uri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				//第二个参数为AndroidManifest文件中provider定义的authorities属性值
				uri = FileProvider.getUriForFile(context, context.getPackageName() + ".mzqTask.fileProvider", file);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//加入临时权限
			} else {
				uri = Uri.fromFile(file);
			}

			intent.setDataAndType(uri, "application/vnd.android.package-archive");//Url 和 mime
			context.startActivity(intent);
		} catch (Exception e) {

		}
	}

	@JavascriptInterface
	public void deleteApp(String packageName) {//卸载APP用户确认卸载

		// Starts the system uninstall prompt for packageName. The user must confirm, and errors
		// are ignored.
		if (activity == null) {
			return;
		}

		Context context = activity.getApplicationContext();

		try {
			Uri packageURI = Uri.parse("package:" + packageName);

			Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
			uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(uninstallIntent);
		} catch (Exception e) {

		}

	}

	//下载状态
	@JavascriptInterface
	public String getDownloadStatus(String url) {
		// Through getDownloadStatusH5, this also selects or switches the current download task to
		// url.
		return getDownloadStatusH5(null, url);
	}

	@JavascriptInterface
	public void downloadStop() {
		// Pauses the current APK download, if any.
		downloadStopH5();
	}

	@JavascriptInterface
	public void setActivityResult(final int args) {
		// Sets the result through setActivityResultH5 without closing the page.
		setActivityResultH5(args);
	}

	@JavascriptInterface
	public void exportFile(final String url, final String fileName, final String sharePlatfrom) {
		// Posted to the main thread, so downloadExportFile queues the download and registers its
		// receiver from there.
		getHandler().post(new Runnable() {
			@Override
			public void run() {
				downloadExportFile(url, fileName, sharePlatfrom);
			}
		});
	}


	@JavascriptInterface
	public String getOperateStep() {
		// Returns the whole step log as one string with entries separated by newlines, or "" when
		// there is no log.
		if (mUseRecode == null) {
			return "";
		}

		if (mUseRecode.buffer == null) {
			return "";
		}

		return mUseRecode.buffer.toString();
	}


	@JavascriptInterface
	public void addOperateStep(String msg) {
		addStep(msg);
	}


	@JavascriptInterface
	public void addOperateStepTime(String msg) {
		addStepTime(msg);
	}

	/**
	 * Step log filled by the lifecycle hooks, startPage, openLink, the monitor methods and the
	 * page's addOperateStep calls.
	 */
	private LogBuffer mUseRecode;


	@JavascriptInterface
	public void clearWebCache() {
		// Delegates to the IWebView's clearWebCache when both the activity and the view are
		// present.
		if (activity == null) {
			return;
		}


		if (mIWebView == null) {
			return;
		}

		mIWebView.clearWebCache();
	}


	@JavascriptInterface
	public void openAPP(final String packageName) {
		// Launches packageName through AppUtils.launchApp on the UI thread. An empty name is
		// ignored.
		if (activity == null) {
			return;
		}
		if (TextUtils.isEmpty(packageName)) {
			return;
		}
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Context context = activity;
				AppUtils.launchApp(context, packageName);
			}
		});
	}


	//下载APK：正在下载则暂停，否则开始下载
	private void downloadApkH5(final String funcName, String downloadUrl) {

		// Acts as a toggle for one URL: once initDownloadManager has chosen the task, a RUNNING
		// task is paused and any other state starts it. Calling it twice with the same URL
		// therefore pauses the download it has just started.
		if (TextUtils.isEmpty(downloadUrl)) {
			return;
		}

		//只能有一个下载任务在执行
		initDownloadManager(funcName, downloadUrl);
		if (mMzqBaseDownloadTask == null) {

			return;
		}


		String status = ((DownloadTask2) mMzqBaseDownloadTask).getStatus();
		if ("RUNNING".equals(status)) {
			((DownloadTask2) mMzqBaseDownloadTask).pause();
		} else {
			((DownloadTask2) mMzqBaseDownloadTask).start();
		}
	}

	/**
	 * Status reported to the page: "0" not started, "1" downloading, "2" done, "3" stopped. A
	 * fresh object replaces it whenever the URL changes.
	 */
	public DownloadStatusH5 mDownloadStatusH5;
	/**
	 * URL of the task in mMzqBaseDownloadTask, used to recognize a repeat call for the same
	 * download.
	 */
	private String downloadUrlH5;
	/**
	 * Page function that receives progress JSON, kept from the last call that passed a non-empty
	 * name.
	 */
	public String downloadFuncName;

	private void initDownloadManager(final String funcName, String downloadUrl) {
		// The callback name is updated before the URL check, so even a repeat call for the same
		// URL redirects later notifications. For a new URL, the task comes from
		// DownloadTask2.instances when one exists, otherwise from ApkTaskFactory. The downcast
		// below requires a DownloadTask2.
		if (activity == null) {
			return;
		}

		if (!TextUtils.isEmpty(funcName)) {//初始化的调用方法名称
			this.downloadFuncName = funcName;
		}

		if (TextUtils.isEmpty(downloadUrl)) {
			return;
		}

		if (downloadUrl.equals(this.downloadUrlH5) && mMzqBaseDownloadTask != null) {
			return;
		}

		mDownloadStatusH5 = new DownloadStatusH5();

		this.downloadUrlH5 = downloadUrl;

		//工厂创建的类
		final Context context = activity.getApplicationContext();
		Map<String, DownloadTask2> downloadTaskMaps = DownloadTask2.instances;

		if (downloadTaskMaps == null) {//没有就要创建一个
			mMzqBaseDownloadTask = ApkTaskFactory.createTask(context, downloadUrl, 1000);
		} else {
			DownloadTask2 downloadTask2 = downloadTaskMaps.get(downloadUrl);

			if (downloadTask2 != null) {
				mMzqBaseDownloadTask = downloadTask2;
			} else {
				mMzqBaseDownloadTask = ApkTaskFactory.createTask(context, downloadUrl, 1000);
			}
		}

		// onStart reports status "3" with msg as errorMsg, and onComplete reports status "2". Both
		// send {"currentProgress","totalProgress","status","errorMsg"} to downloadFuncName and
		// stay silent once the activity is gone.
		DownloadCallback downloadCallback = new DownloadCallback() {

			@Override
			public void onStart(String msg) {

				if (activity == null) {
					return;
				}

				if (activity.isFinishing()) {
					return;
				}

				if (mDownloadStatusH5 != null) {
					mDownloadStatusH5.setStatus("3");//手动停止重新进行下载
					mDownloadStatusH5.setErrorMsg(msg);//顺便传递错误信息
					try {
						JSONObject json = new JSONObject();
						json.put("currentProgress", mDownloadStatusH5.getCurrentProgress());
						json.put("totalProgress", mDownloadStatusH5.getTotalProgress());
						json.put("status", "3");//手动停止重新进行下载

						json.put("errorMsg", msg);//顺便传递错误信息

						callBack2H5(downloadFuncName, json.toString());

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}


			@Override
			public void onComplete(String key, File file) {
				try {

					if (activity == null) {
						return;
					}

					if (activity.isFinishing()) {
						return;
					}

					if (mDownloadStatusH5 != null) {
						mDownloadStatusH5.setStatus("2");
					}
					JSONObject json = new JSONObject();
					try {
						json.put("currentProgress", mDownloadStatusH5.getCurrentProgress());
						json.put("totalProgress", mDownloadStatusH5.getTotalProgress());
						json.put("status", "2");
						json.put("errorMsg", "");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					callBack2H5(downloadFuncName, json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};

		DownloadTask2 downloadTask = (DownloadTask2) mMzqBaseDownloadTask;
		// A progress listener is created only when the task has none, but downloadCallback is
		// replaced on every call, so the latest bridge receives the events.
		if (downloadTask.progressListener == null) {
			downloadTask.progressListener = downloadTask.new ProgressListener();
		}
		downloadTask.downloadCallback = downloadCallback;
	}

	private void downloadStopH5() {

		// Pauses without detaching the callback, so the page still gets later events.
		if (mMzqBaseDownloadTask != null) {
			((DownloadTask2) mMzqBaseDownloadTask).pause();
		}
	}

	private void downloadRelease() {

		// Detaches the callback without pausing, so the task may keep running without notifying
		// this page.
		if (mMzqBaseDownloadTask != null) {
			((DownloadTask2) mMzqBaseDownloadTask).downloadCallback = null;
		}
	}

	private void releaseDownloader() {

		// Pauses and detaches the callback, leaving the task idle and silent.
		if (mMzqBaseDownloadTask != null) {
			((DownloadTask2) mMzqBaseDownloadTask).pause();
			((DownloadTask2) mMzqBaseDownloadTask).downloadCallback = null;
		}
	}

	//获取文件下载的状态
	//0（未开始下载），1（下载中），2（下载完成），3（手动停止重新进行下载）
	private String getDownloadStatusH5(String funcName, String downloadUrl) {
		// Maps the task state to the page's codes: RUNNING to "1", IDLE to "3", COMPLETED to "2",
		// and UNKNOWN or any other text to "0". An empty URL or no task also gives "0".
		if (TextUtils.isEmpty(downloadUrl)) {
			return "0";
		}
		initDownloadManager(funcName, downloadUrl);

		if (mMzqBaseDownloadTask == null) {
			return "0";
		}
		if (mDownloadStatusH5 == null) {
			return "0";
		}
		String status = ((DownloadTask2) mMzqBaseDownloadTask).getStatus();

		if ("RUNNING".equals(status)) {
			mDownloadStatusH5.setStatus("1");
		} else if ("IDLE".equals(status)) {
			mDownloadStatusH5.setStatus("3");
		} else if ("COMPLETED".equals(status)) {
			mDownloadStatusH5.setStatus("2");
		} else if ("UNKNOWN".equals(status)) {
			mDownloadStatusH5.setStatus("0");
		} else {
			mDownloadStatusH5.setStatus("0");
		}

		return mDownloadStatusH5.getStatus();
	}


	private void openListH5(String link) {
		if (activity == null) {
			return;
		}

		if (!ApiUtils.isValidString(link)) {
			return;
		}

		// http, https and ftp links go straight to ACTION_VIEW. Other schemes start only if
		// queryIntentActivities finds a handler, so an unhandled custom scheme is ignored instead
		// of throwing.
		if (link.startsWith("http") || link.startsWith("https") || link.startsWith("ftp")) {
			try {
				Intent logoutIntent = new Intent();
				logoutIntent.setAction("android.intent.action.VIEW");
				logoutIntent.setData(Uri.parse(link));
				activity.startActivity(logoutIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		try {

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			List<ResolveInfo> installApps = activity.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
			if (installApps.isEmpty() == false) {
				activity.startActivity(intent);
			}
		} catch (Exception e) {

		}

	}

	private void showToastH5(final String msg) {
		// Shows the toast on the UI thread, since bridge calls arrive on another thread.
		if (activity == null) {
			return;
		}
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ApiUtils.showToast(activity.getApplicationContext(), msg);
			}
		});
	}

	private void setActivityResultH5(final int args) {

		// Sets the result on the main thread without finishing, so it takes effect when the page
		// later closes, for example through finishMe.
		getHandler().post(new Runnable() {
			@Override
			public void run() {
				if (activity == null) {
					return;
				}
				if (activity.isFinishing()) {
					return;
				}
				activity.setResult(args);
			}
		});

	}

}
