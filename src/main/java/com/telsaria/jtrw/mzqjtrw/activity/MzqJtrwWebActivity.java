/*
 * Hosts a web view for task pages and decides which page to show once user setup finishes.
 * onCreate reads the intent extras, builds the web view and its client callbacks, sets up the
 * downloader once per process, and starts a UserInitializer that reports back through onResult,
 * onError or onHttpError. onResult picks the page URL from taskType and isMyTask, loads it and
 * attaches the web view to the container. The fields url, currentUrl and webViewAttached are
 * shared between those callbacks and the web view clients. onDestroy undoes the broadcast
 * registration and the crash handler setup done in onCreate.
 */
package com.telsaria.jtrw.mzqjtrw.activity;

import app.device.ApiUtils;
import app.device.AppUtils;
import app.device.CrashHandler;
import app.device.DeleteTaskFilesTask;
import device.DownloadComponents;
import device.DownloadDatabase;
import device.DownloadQueue;
import device.Downloader;
import app.device.HttpConnection;
import app.device.PermissionManager;
import app.device.TaskExecutorHolder;
import app.device.TaskExecutors;
import app.device.TaskLoader;
import app.device.TaskResultListener;
import device.ToastMaker;
import app.device.UserInitializer;
import app.task2.X5Config;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telsaria.jtrw.impl.ChromeClientCallback;
import com.telsaria.jtrw.impl.ClientCallback;
import com.telsaria.jtrw.impl.IWebView;
import com.telsaria.jtrw.impl.OnKeyListener;
import com.telsaria.jtrw.mzqjtrw.R;
import com.telsaria.jtrw.user.UserInfo;
import com.mzqsdk.hx.BaseActivity;

import java.lang.ref.WeakReference;

public class MzqJtrwWebActivity extends BaseActivity implements TaskResultListener {
    public String tag = "MZQTASK";
    /**
     * Starts as the intent's "url" extra; onResult replaces it only for taskType 1 or 2, so any
     * other type loads the intent value.
     */
    public String url;
    /**
     * Selects the URL family in onResult: 1 picks mission URLs, 2 picks order URLs, and the
     * default 0 keeps the intent URL.
     */
    public int taskType;
    /**
     * Chooses between the two URLs of each family, e.g. taskType 2 with true gives the my-order
     * URL and with false the public task URL.
     */
    public boolean isMyTask;

    public FrameLayout webContainer;
    public ProgressBar progressBar;
    public LocalBroadcastManager localBroadcastManager;
    public Context context;
    public BroadcastReceiver messageReceiver;
    public IWebView webView;
    public TaskLoader taskLoader;

    /**
     * Last URL loaded or navigated to; the error callbacks report only failures of this URL, so
     * errors from sub-resources are ignored.
     */
    public String currentUrl;
    /**
     * Set once the web view is in the container, after which every further onResult call does
     * nothing.
     */
    public boolean webViewAttached;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mzq_task_activity_jtrwweb);

        // Must run before initTaskLoader, which passes taskType to requestInit.
        readIntentExtras();
        // Must be set before initView, because createWebView and initView receive this context.
        context = this;

        initView();

        // Initialize all components
        Application application = getApplication();
        // Set up the downloader only once per process
        if (!Downloader.initialized) {
            // The static flag makes this setup run once per process; it is set only after the
            // queue is initialized.
            HttpConnection httpConnection = new HttpConnection();
            DownloadComponents components = DownloadComponents.instance;
            components.readTimeout = 20000;
            components.connectTimeout = 20000;
            components.userAgent = "PRDownloader";
            components.httpClient = httpConnection;
            components.database = new DownloadDatabase(application);
            ((TaskExecutors) TaskExecutorHolder.getInstance().executor).workerPool
                    .execute(new DeleteTaskFilesTask(30));
            DownloadQueue.initialize();
            Downloader.initialized = true;
        }
        ApiUtils.initContext(context);
        // The loader answers through this activity's onResult, onError or onHttpError.
        initTaskLoader();
        registerMessageReceiver();

        // Set up crash handler
        if (CrashHandler.instance == null) {
            CrashHandler.instance = new CrashHandler();
        }
        CrashHandler crashHandler = CrashHandler.instance;
        Context appContext = getApplicationContext();
        // Installs only when no previous handler is saved, so a second onCreate cannot chain the
        // crash handler onto itself; the saved default is restored in onDestroy.
        if (crashHandler.defaultHandler == null) {
            crashHandler.context = appContext;
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }

    @Override
    public void onDestroy() {

        // 注销广播接收者
        if (localBroadcastManager != null && messageReceiver != null) {
            // Both fields stay null if onCreate never reached registerMessageReceiver.
            localBroadcastManager.unregisterReceiver(messageReceiver);
        }

        // 清理所有资源
        if (taskLoader != null) {
            ((UserInitializer) taskLoader).callback = null;
        }
        // The loader's callback was just cleared so a late result can't reach this destroyed
        // activity.
        if (webView != null) {
            webView.destroyWebView();
        }

        // 取消注册崩溃处理器
        if (CrashHandler.instance == null) {
            CrashHandler.instance = new CrashHandler();
        }
        // Restores the default handler saved in onCreate and clears the saved one, so the next
        // onCreate installs the crash handler again.
        CrashHandler crashHandler = CrashHandler.instance;
        crashHandler.context = null;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler.defaultHandler);
        crashHandler.defaultHandler = null;

        super.onDestroy();
    }

    public void initTaskLoader() {
        UserInitializer userInitializer = new UserInitializer(this);
        taskLoader = userInitializer;
        userInitializer.requestInit(this, null, taskType);
    }

    @Override
    public void onResult(String str) {
        // Prevents a repeated result from reloading the page or re-adding the view.
        if (webViewAttached) {
            return;
        }
        // The view work below has to happen on the main thread, so it is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (taskType == 1) {
                    // 请求任务接口
                    url = isMyTask ? UserInfo.getInstance().getMyMissionUrl(context) : UserInfo.getInstance().getDoTaskUrl(context);
                } else if (taskType == 2) {
                    // 请求代刷接口
                    url = isMyTask ? UserInfo.getInstance().getMyOrderUrl(context) : UserInfo.getInstance().getPublicTaskUrl(context);
                }
                // Restyles the status bar from the query parameters of the URL just chosen.
                setStatusBarStyle();
                if (webView != null) {
                    if (url != null) {
                        currentUrl = url;
                        webView.lowCreate(url);
                        webView.loadUrl(url);
                        // Clears the container first; the attached flag is set only when a view
                        // exists, so a null view leaves it false and a later result can try again.
                        webContainer.removeAllViews();
                        if (webView.getWebView() != null) {
                            webContainer.addView(webView.getWebView());
                            webViewAttached = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onError(Exception exception, final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context1 = context;
                // Concatenation turns a null message into the text "null" instead of failing.
                final String str2 = "" + str;
                if (context1 != null) {
                    try {
                        ToastMaker.make(context1.getApplicationContext(), str2, Toast.LENGTH_LONG).toast.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onHttpError(int i, String str, String str2) {
        // Only the message is shown; the status code i and str2 are not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context1 = context;
                final String str2 = "" + str;
                if (context1 != null) {
                    try {
                        ToastMaker.make(context1.getApplicationContext(), str2, Toast.LENGTH_LONG).toast.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void initView() {
        webContainer = (FrameLayout) findViewById(R.id.fl_web);
        progressBar = (ProgressBar) findViewById(R.id.myProgressBar);

        // When no web view can be created the clients are never set, and every later use of
        // webView checks for null.
        webView = X5Config.createWebView(context);
        if (webView == null) {
            return;
        }
        
        webView.initView(context);
        setupWebViewClient();
        setupChromeClient();
        setupKeyListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.notifyResults(permissions, grantResults, PermissionManager.getInstance());
    }

    @Override
    public void onBackPressed() {
        // The web view gets the first chance to handle back; the activity falls back to the
        // default only when there is no web view or it declines.
        if (webView == null || !webView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.lowOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.lowOnResume();
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        url = intent.getStringExtra("url");
        // Missing extras give taskType 0 and isMyTask false, so onResult keeps the intent URL.
        taskType = intent.getIntExtra("taskType", 0);
        isMyTask = intent.getBooleanExtra("isMyTask", false);
        // Styles the status bar from the intent URL right away, before the loader answers.
        setStatusBarStyle();
    }

    public final void registerMessageReceiver() {
        // 使用动态注册的方式注册广播接受者
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext()); //实例化本地广播
        messageReceiver = new ServiceUnbindReceiver();
        IntentFilter intentFilter = new IntentFilter(); //实例化意图过滤器
        // Senders must use this exact action string for the receiver to fire.
        intentFilter.addAction("com.telsaria.jtrw.mzqjtrw.activity.MzqMsgReceiver");
        localBroadcastManager.registerReceiver(messageReceiver, intentFilter); //注册本地广播
    }

    public final void setupKeyListener() {
        if (webView == null) return;
        
        webView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKeyDown(View v, int keyCode, KeyEvent event) {
                // Consumes only a back key press while the page has history, e.g. after following
                // one link back returns to the first page.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK
                        && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    public final void setupChromeClient() {
        if (webView == null) return;
        
        webView.setWebChromeClient(context, new ChromeClientCallback() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            @Override
            public boolean showFileChooser(ValueCallback<Uri[]> valueCallback, Intent intent) {
                return false;
            }

            @Override
            public boolean onJsAlert(String url, String message) {
                return false;
            }

            @Override
            public boolean onJsConfirm(String url, String message) {
                return false;
            }


            @Override
            public void onProgressChanged(int newProgress) {
                ProgressBar progressBar1 = progressBar;
                // Hides the bar when loading completes and shows it again when a new load reports
                // progress.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    if (View.GONE == progressBar1.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                // Activity.setProgress expects 0 to 10000, so 42 percent becomes 4200.
                MzqJtrwWebActivity.this.setProgress(newProgress * 100);
            }

        });
    }

    public final void setupWebViewClient() {
        if (webView == null) return;
        
        webView.setWebViewClient(new ClientCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(String s) {
                // Recorded before the scheme check, so the error filter tracks the newest
                // navigation even when it leaves the page.
                currentUrl = s;
                // startsWith("http") already matches https; these schemes return false so the web
                // view loads them itself.
                if (s.startsWith("http") || s.startsWith("https") || s.startsWith("ftp")) {
                    return false;
                }
                try {
                    // Other schemes such as "tel:123" are handed to the system and started only if
                    // some activity can handle them; true is returned either way so the web view
                    // doesn't try to load them, while a parse or start exception returns false.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (!getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageStarted(String s) {
                if (webView != null) {
                    webView.onPageStarted(s);
                }
            }

            @Override
            public void onPageFinished(String s) {
                if (webView != null) {
                    webView.onPageFinished(s);
                }
            }

            @Override
            public void onReceivedError(String description, int errorCode, String failingUrl) {
                // Reports only when the failing URL is the page being loaded, under the fixed code
                // "10003".
                if (ApiUtils.isNotEmpty(failingUrl) && failingUrl.equals(currentUrl)) {
                    ApiUtils.reportError(context,"10003","onReceivedError-1-"+errorCode+"--"+failingUrl+"--"+description);
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (ApiUtils.isNotEmpty(failingUrl) && failingUrl.equals(currentUrl)) {
                    ApiUtils.reportError(context,"10003","onReceivedError-2-"+errorCode+"--"+url+"--"+description);
                }
            }

            @Override
            public void onReceivedHttpError(String requestUrl, String reason, int statusCode) {
                // Same filter as above, but for HTTP status errors of the current URL.
                if (ApiUtils.isNotEmpty(requestUrl) && requestUrl.equals(currentUrl)) {
                    ApiUtils.reportError(context,"10003","onReceivedError-2-"+statusCode+"--"+url+"--"+reason);
                }
            }
        });
    }

    public final void setStatusBarStyle() {

        try {
            // With no URL nothing is styled and the window keeps its defaults.
            if (!ApiUtils.isNotEmpty(url)) return;
            String statusBarColor = ApiUtils.getParam(url, "statusBarColor");
            String hasHead = ApiUtils.getParam(url, "hasHead");

            // An explicit color is applied only when it starts with "#"; any other value changes
            // nothing and gets no default.
            if (ApiUtils.isNotEmpty(statusBarColor)) {
                if (statusBarColor.startsWith("#")) {
                    AppUtils.setStatusBarColor(this, Color.parseColor(statusBarColor));
                }
            } else {
                // Without a color parameter the bar turns white with dark icons so they stay
                // visible.
                AppUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
                WeakReference<Activity> activityRef = new WeakReference<>(this);
                Activity activity = activityRef.get();
                AppUtils.setStatusBarDarkMode(activity.getWindow(), true);
            }
            // hasHead equal to "0" switches to the transparent, full-screen layout.
            if (ApiUtils.isNotEmpty(hasHead) && "0".equals(hasHead)) {
                applyStatusBarStyle(this);
            }
        } catch (Exception e) {
            // Also catches Color.parseColor rejecting a malformed value such as "#XYZ", so a bad
            // parameter only skips the styling.
            e.printStackTrace();
        }

    }

    /**
     * A page without the native head draws under the status bar, which is made transparent.
     */
    public void applyStatusBarStyle(Activity activity) {
        // The flags are OR'd onto the current ones so visibility settings made elsewhere are kept,
        // and LAYOUT_STABLE keeps the insets steady.
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Registered through LocalBroadcastManager, so it only receives broadcasts sent inside this
     * app's process.
     */
    public class ServiceUnbindReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent extras) {
            // Acts only when the extra is present and true, and only if a web view was created.
            if (extras.getBooleanExtra("unBindService", false) && webView != null) {
                webView.unBindService();
            }
        }
    }

}
