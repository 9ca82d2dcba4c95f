/*
 * Runs an HTML5 game inside a full-screen WebView and bridges it to the native host. The static
 * entry points chain asynchronous steps: real-name check, then login and optional kernel install,
 * then user game data, then an open-game request, and finally launchGame, which starts this
 * activity with a JSON-encoded StartGameInfo. initView parses that info and builds the WebView,
 * splash, banner and JS bridges, and initData loads the URL. The presenter's GameView callbacks
 * answer game requests through dispatchToJs. The static launching flag blocks overlapping
 * launches; it is cleared on each failure path, 1.5 s after initData, and in onDestroy.
 */
package com.dalnonor.game.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalnonor.base.activity.BaseActivity;
import com.dalnonor.base.core.DataCallback;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.dialog.GameWebViewInGameRankingDialog;
import com.dalnonor.game.mvp.dialog.RealNameDialog;
import com.dalnonor.game.opensdk.BasicGameListener;
import com.dalnonor.game.opensdk.EarningGameListener;
import com.dalnonor.game.opensdk.FinishShangJinTaskResult;
import com.dalnonor.game.opensdk.GameEventAware;
import com.dalnonor.game.opensdk.PlatformLoginUser;
import com.dalnonor.game.opensdk.PlayTimeRewardInfo;
import com.dalnonor.game.opensdk.adsdk.CheckAdSuccessResult;
import com.dalnonor.game.opensdk.awares.GameSplashImageAware;
import com.dalnonor.game.opensdk.handlers.BannerAdHandler;
import com.dalnonor.game.opensdk.handlers.DaBangGameHandler;
import com.dalnonor.game.opensdk.handlers.GameHandler;
import com.dalnonor.game.opensdk.handlers.LoadBannerAdCallback;
import com.dalnonor.game.opensdk.handlers.ShangJinGameHandler;
import com.dalnonor.game.sdk.ActivityRegistry;
import com.dalnonor.game.sdk.AndroidNativeBridge;
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.BannerPosition;
import com.dalnonor.game.sdk.BmhCoreBridge;
import com.dalnonor.game.sdk.GameInfo2;
import com.dalnonor.game.sdk.GameKernelManager;
import com.dalnonor.game.sdk.GameListenerRegistry;
import com.dalnonor.game.sdk.GameOpenManager;
import com.dalnonor.game.sdk.GameRequests;
import com.dalnonor.game.sdk.GameStatusInfo;
import com.dalnonor.game.sdk.GameWebViewClient;
import com.dalnonor.game.sdk.GameWebViewPresenter;
import com.dalnonor.game.sdk.HolderCallback;
import com.dalnonor.game.sdk.JsonUtils;
import com.dalnonor.game.sdk.ListenerHolder;
import com.dalnonor.game.sdk.PlatformManager;
import com.dalnonor.game.sdk.PlayRecord;
import com.dalnonor.game.sdk.PlayTimeReward;
import com.dalnonor.game.sdk.RankingItem;
import com.dalnonor.game.sdk.RealNameStatus;
import com.dalnonor.game.sdk.ResponseCallback;
import com.dalnonor.game.sdk.ScoreMessage;
import com.dalnonor.game.sdk.StartGameInfo;
import com.dalnonor.game.sdk.StatusBarMode;
import com.dalnonor.game.sdk.StatusBarUtils;
import com.dalnonor.game.sdk.SubmitScoreResult;
import com.dalnonor.game.sdk.UserGameDataResponse;
import com.dalnonor.game.uitoolkit.CircleProgressView;
import com.dalnonor.game.utils.ActivityUtils;
import com.dalnonor.game.utils.LoadingHelper;
import com.dalnonor.game.utils.ScreenUtils;
import com.dalnonor.game.utils.StringUtils;

import e.d.a.a.c_2;
import e.d.a.a.f_2;
import e.d.a.a.m_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏——WebViewActivity
 */
public class GameWebViewActivity extends BaseActivity<GameWebViewPresenter> implements GameWebViewPresenter.GameView {

    /**
     * 是否正在启动游戏，防止连续快速点击游戏标题启动多个游戏。
     */
    public static volatile boolean launching = false;

    /**
     * Posted work goes to the looper of the thread that constructs the activity: the launching
     * reset, the red bag shake loop and runDelayed tasks. onDestroy removes every pending callback
     * on it.
     */
    private final Handler handler = new Handler();
    /**
     * Invalidated after each red bag touch event. The drag listener ignores touches while this is
     * null.
     */
    @BindView
    public RelativeLayout rootContainer;
    @BindView
    public FrameLayout gameWebviewContainer;

    /**
     * Shown by showSplash. Hidden by hideSplash, either on the 4 s timeout or when another caller
     * hides it earlier.
     */
    @BindView
    public ImageView imgSplash;
    @BindView(R.id.refreshBt)
    public ImageView refreshBt;
    @BindView(R.id.closeBt)
    public ImageView closeBt;

    /**
     * Progress runs from 0 to 60 here. refreshProgress scales played seconds onto that range.
     */
    @BindView
    public CircleProgressView playTimeRewardProgress;

    /**
     * Made visible only when the current play seconds exactly equal the reward threshold. Hidden
     * again after a successful claim.
     */
    @BindView
    public TextView redbagBg;

    /**
     * Draggable reward button. setupRedBag positions it and makes it visible, and it is hidden
     * when rewards are disabled or used up for the day.
     */
    @BindView
    public RelativeLayout relaRedBag;
    /**
     * bannerContainer的layoutParams是根据横竖屏、输入的参数动态计算得到，必须放置在FrameLayout中
     */
    @BindView
    public ViewGroup bannerContainer;
    /**
     * Parsed from the "startGameInfoJson" extra in initView. getGameId, getGameUrl, the exit
     * checks and the reward requests all dereference it.
     */
    private StartGameInfo launchInfo;
    /**
     * Countdown started on each ACTION_UP. When it finishes, touching is cleared. A new DOWN, MOVE
     * or UP cancels the pending one first.
     */
    private CountDownTimer touchTimer;
    /**
     * True from any touch until 5 s after the last finger lift. Read by the reward TimerTask on
     * the Timer's own thread.
     */
    private boolean touching = false;
    public WebView gameWebView;
    private GameWebViewClient webViewClient;
    /**
     * Ticks once per second after setupRedBag schedules it. onDestroy cancels it and sets it to
     * null.
     */
    private Timer rewardCheckTimer = new Timer();
    /**
     * Counts timer ticks that saw touching == true. It is set back to 0 only after a refresh
     * request is sent.
     */
    private int playTouchCount = 0;
    /**
     * Latest reward state from the server. Replaced as a whole by the initial load, by each
     * refresh and by a successful claim.
     */
    private PlayTimeReward playTimeReward;
    /**
     * START_TIME
     */
    private String startTimestamp;
    /**
     * Time of the last back press that showed the hint. A second press within 2000 ms of it exits.
     */
    private long lastBackPressTime;
    /**
     * Non-null only while the splash countdown is pending. Both hideSplash and onDestroy cancel it
     * and set it to null.
     */
    private CountDownTimer splashTimeoutTimer = null;
    /**
     * Set true only by a successful banner load and false by a failed one. onShowBanner uses it to
     * decide between showing the banner and reloading it.
     */
    private boolean bannerVisible = false;
    /**
     * Stops a second banner load from starting while one is in flight. Both banner callbacks clear
     * it.
     */
    private boolean bannerLoading = false;

    /**
     * 不做实名检查，加载用户游戏数据后启动游戏
     */
    public static void startGame(Activity activity, GameInfo2 gameInfo) {
        // Skips the real-name check and the launching guard. It fetches user game data, and
        // GameDataCallback then opens the game and starts the activity with the returned open id.
        loadGameData(activity, gameInfo);
    }

    /**
     * 直接打开游戏页面
     */
    public static void startGameWithOpenId(Activity activity, GameInfo2 gameInfo, long openId) {
        // Starts the activity straight away with the given open id. onChecked passes 0 for
        // third-party games.
        launchGame(activity, gameInfo, openId);
    }

    /**
     * 实名检查通过后启动游戏
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    public static void checkAndStartGame(FragmentActivity activity, GameInfo2 gameInfo) {
        // A second tap during any stage of the launch chain only shows the waiting message. The
        // flag is cleared by the failure callbacks, by a cancelled kernel install, 1.5 s after
        // initData, and in onDestroy.
        if (launching) {
            m_2.m("游戏启动中，请稍候...");
            return;
        }
        launching = true;
        // The result arrives in GameLaunchCallback, whose onChecked either launches directly, logs
        // the user in, or shows the refusal reason.
        GameWebViewPresenter.checkRealName(gameInfo.getGameId(), new GameLaunchCallback(activity, gameInfo));
    }

    private static void launchGame(Activity activity, GameInfo2 gameInfo, long openId) {
        Intent intent = new Intent(activity, GameWebViewActivity.class);
        Bundle bundle = new Bundle();

        StartGameInfo launchInfo = new StartGameInfo()
                .setGameInfo(gameInfo)
                .setOpenGameId(openId);

        // initView reads the extra back under the same "startGameInfoJson" key, so both sides must
        // change together.
        bundle.putString("startGameInfoJson", JsonUtils.toJson(launchInfo));

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private static void loadGameData(Activity activity, GameInfo2 gameInfo) {
        long gameId = gameInfo.getGameId();
        // The game id is passed separately so GameDataCallback can request the open id for the
        // same game.
        GameWebViewPresenter.loadUserGameData(gameId, new GameDataCallback(gameId, activity, gameInfo));
    }

    @Nullable
    public GameWebViewPresenter getNullablePresenter() {
        return presenter;
    }

    public long getGameId() {
        return launchInfo.getGameInfo().getGameId();
    }

    /**
     * Trimmed before use. initData finishes the activity when the trimmed URL is empty.
     */
    public String getGameUrl() {
        return launchInfo.getGameInfo().getGameUrl().trim();
    }

    @Override
    public String getStartTime() {
        return startTimestamp;
    }

    @Override
    public GameWebViewPresenter createPresenter() {
        return new GameWebViewPresenter(launchInfo, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_web_view;
    }

    @Override
    public StatusBarMode setupWindow() {
        // requestWindowFeature only works before content is set, so this hook has to run before
        // the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return StatusBarMode.HIDE;
    }

    @Override
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initView(Bundle savedInstanceState) {
        ActivityRegistry.add(this);

        LoadingHelper.dismiss();
        // setWebContentsDebuggingEnabled is a static switch on the platform
        // android.webkit.WebView. It is turned on only for debuggable builds on API 19 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ActivityUtils.isDebuggable()) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }
        StatusBarUtils.setMode(this, StatusBarMode.TRANSPARENT);

        // Built with the application context, so the WebView holds no reference to this activity.
        // Index 0 puts it first in drawing order, under any siblings already in the container.
        gameWebView = new WebView(getApplicationContext());
        gameWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        gameWebviewContainer.addView(gameWebView, 0);

        Intent intent = getIntent();
        if (null != intent) {
            // 首页进来的传值
            Bundle bundle = intent.getExtras();
            // When the extras are present but the key is missing or the JSON fails to parse,
            // launchInfo stays null. The error dialog then finishes the activity when its button
            // is pressed.
            if (bundle != null) {
                if (bundle.containsKey("startGameInfoJson")) {
                    String json = bundle.getString("startGameInfoJson");
                    launchInfo = JsonUtils.fromJson(json, StartGameInfo.class);
                }
                // 缺少启动信息或解析失败
                if (launchInfo == null) {
                    new AlertDialog.Builder(this)
                            .setTitle("错误")
                            .setMessage("初始化游戏信息错误")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                    // Returning here skips the splash, the WebView settings and the bridges, so
                    // nothing else is set up for a game without info.
                    return;
                }
            }
        }

        gameWebView.setBackgroundColor(Color.BLACK);

        // Game mode 1 means landscape. That gives splash_heng by default, and splash_shu
        // otherwise. A listener implementing GameSplashImageAware replaces either choice with its
        // own resource.
        BasicGameListener gameListener = GameListenerRegistry.getHolder(this).getGameListener();
        boolean horizontal = launchInfo.getGameInfo().getGameMode() == 1;

        int resId = horizontal ? R.drawable.splash_heng : R.drawable.splash_shu;
        if (gameListener instanceof GameSplashImageAware) {
            if (horizontal) {
                resId = ((GameSplashImageAware) gameListener).getLandscapeSplashImageResource();
            } else {
                resId = ((GameSplashImageAware) gameListener).getPortraitSplashImageResource();
            }
        }

        // The image is replaced only when the chosen resource differs from splash_shu; otherwise
        // the view keeps the image it already shows.
        if (resId != R.drawable.splash_shu) {
            imgSplash.setImageResource(resId);
        }

        // Only landscape games force an orientation, and sensor landscape lets the device flip
        // between the two landscape sides.
        if (horizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        webViewClient = new GameWebViewClient(this);
        gameWebView.setWebViewClient(webViewClient);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        gameWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (null != consoleMessage) {
                    f_2.t("游戏，控制台打印：" + consoleMessage.message()
                            + ", 行号：" + consoleMessage.lineNumber());
                    if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                        GameWebViewActivity.this.getGamePath(new Consumer<String>() {
                            @Override
                            public void accept(String path) {
                                GameWebViewActivity.this.presenter.reportJsError(path,
                                        consoleMessage.message() + String.format(", (%s:%s)",
                                                consoleMessage.lineNumber(),
                                                consoleMessage.sourceId()));
                            }
                        });
                    }
                }
                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String valueUrl, String message, JsResult res) {
                // The alert text goes to m_2.m rather than to a dialog drawn by the WebView, and
                // returning true tells the WebView the alert has been handled.
                m_2.m(message);
                return true;
            }
        });

        WebSettings webSettings = gameWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);

        // 设置可以支持local storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(-1);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The names "bmh_core" and "androidNative" become global objects in the page's script
        // context, so game scripts must call exactly these names.
        gameWebView.addJavascriptInterface(new BmhCoreBridge(this), "bmh_core");
        gameWebView.addJavascriptInterface(new AndroidNativeBridge(this), "androidNative");

        //显示广告
        showBanner();

        //显示闪屏
        showSplash();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        // The launch guard is released 1.5 s after loading starts, not when the game closes. This
        // allows another launch while this activity stays open.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                launching = false;
            }
        }, 1500L);
        String url = getGameUrl();
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        gameWebView.loadUrl(url);
        // Recorded just after loadUrl and returned by getStartTime.
        startTimestamp = String.valueOf(System.currentTimeMillis());
        presenter.reportEvent("open", (String) null);
        presenter.onGameOpened();
        // Examples: true loads the reward; null with game type 1 loads it; false never loads it;
        // null with any other type does not.
        Boolean supportPlayTimeReward = launchInfo.getGameInfo().getSupportPlayTimeReward();
        // 未配置时，游戏类型为1的默认支持时长奖励
        if (Boolean.TRUE.equals(supportPlayTimeReward)
                || supportPlayTimeReward == null && launchInfo.getGameInfo().getGameType() == 1) {
            presenter.loadPlayTimeReward();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch in the window, including touches on the WebView. DOWN and MOVE mark the
        // user as active and cancel any pending countdown. UP starts a 5 s countdown, so touching
        // stays true until 5 s after the last lift. The event is always passed on to super, so
        // nothing is consumed here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                cancelTouchTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                cancelTouchTimer();
                break;
            case MotionEvent.ACTION_UP:
                cancelTouchTimer();
                touchTimer = new CountDownTimer(5000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        touching = false;
                    }
                };
                touchTimer.start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelTouchTimer() {
        if (null != touchTimer) {
            touchTimer.cancel();
            touchTimer = null;
        }
    }

    /**
     * 显示闪屏
     */
    private void showSplash() {
        // The timeout is 4000 ms and its ticks are ignored. If something calls hideSplash earlier,
        // that call cancels this timer.
        imgSplash.setVisibility(View.VISIBLE);

        //定时隐藏闪屏
        splashTimeoutTimer = new CountDownTimer(4000L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideSplash("timeout");
            }
        };
        splashTimeoutTimer.start();
    }

    private void showBanner() {
        // x 0.5 with y 0 matches the bottom-centre case in layoutBanner. The container stays GONE
        // until onShowBanner makes it visible.
        BannerPosition info = new BannerPosition()
                .setX("0.5")
                .setY("0");

        bannerContainer.setVisibility(View.GONE);
        layoutBanner(info);
        loadBannerAd2();
    }

    /**
     * Plays the shake, then schedules itself again 5 s later for as long as shakeAnimation is
     * non-null. Setting shakeAnimation to null ends the loop at its next run. The finally block
     * reschedules even if startAnimation throws.
     */
    private Runnable redBagRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shakeAnimation != null) {
                    relaRedBag.startAnimation(shakeAnimation);
                }
            } finally {
                if (shakeAnimation != null) {
                    handler.postDelayed(redBagRunnable, 5000L);
                }
            }
        }
    };
    private Animation shakeAnimation;

    private void loadShakeAnimation() {
        shakeAnimation = AnimationUtils.loadAnimation(GameWebViewActivity.this, R.anim.shake);
    }

    /**
     * Screen coordinates of the press and of the last processed move. They are used both for drag
     * deltas and for tap detection.
     */
    private int downRawX;
    private int downRawY;
    private int lastRawX;
    private int lastRawY;

    /**
     * 领取时长
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupRedBag() {
        //设置位置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(90), ScreenUtils.dp2px(90));
        // Starts as a 90 dp square placed 40 dp from the top and 25 dp from the left of the
        // RelativeLayout.
        layoutParams.topMargin = ScreenUtils.dp2px(40);
        layoutParams.leftMargin = ScreenUtils.dp2px(25);

        relaRedBag.setLayoutParams(layoutParams);

        //设置拖动事件
        relaRedBag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (rootContainer == null) {
                    return true;
                }
                if (ActivityUtils.isActivityInvalid(getActivity())) {
                    return true;
                }
                // Raw screen coordinates are used so the deltas are unaffected by the view moving
                // under the finger.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    //获取手指第一次接触屏幕
                    case MotionEvent.ACTION_DOWN:
                        downRawX = rawX;
                        downRawY = rawY;
                        lastRawX = rawX;
                        lastRawY = rawY;

                        break;
                    //手指移动的时候
                    case MotionEvent.ACTION_MOVE:
                        //获取手指移动的距离
                        int dX = rawX - lastRawX;
                        int dY = rawY - lastRawY;

                        //计算控件移动后的在窗口中的位置
                        int left = view.getLeft() + dX;
                        int top = view.getTop() + dY;

                        //设置移动后控件在窗口中的位置
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        // Width and height are set again on every move so the view stays a 90 dp
                        // square.
                        layoutParams.height = ScreenUtils.dp2px(90);
                        layoutParams.width = ScreenUtils.dp2px(90);
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;

                        view.setLayoutParams(layoutParams);

                        //再次获取位移量
                        lastRawX = rawX;
                        lastRawY = rawY;
                        break;
                    //手指离开屏幕
                    case MotionEvent.ACTION_UP:
                        //如果按下后几乎没有移动，认为是点击事件，触发领取时长功能
                        if ((Math.abs(downRawX - lastRawX) <= 2) && Math.abs(downRawY - lastRawY) <= 2) {
                            claimPlayTimeReward();
                        }
                        break;
                }
                rootContainer.invalidate();
                return true;
            }
        });

        // The timer starts at once and then ticks every 1000 ms on the Timer's background thread.
        relaRedBag.setVisibility(View.VISIBLE);
        loadShakeAnimation();
        rewardCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each second with recent touch adds one to the count. Once at least 10 such
                // seconds have built up, a refresh is sent if the reward is not yet full and
                // today's claims are below the daily maximum. Example: threshold 60, current 30,
                // claims 1 of 3 sends a request. If the check fails, the count is not reset, so
                // the next active tick checks again.
                if (touching) {
                    if (++playTouchCount >= 10) {
                        if (playTimeReward != null
                                && playTimeReward.getCurrentPlaySeconds() < playTimeReward.getPerPlayRewardSeconds()
                                && playTimeReward.getTodayReceiveTimes() < playTimeReward.getMaxTimesPerDay()) {
                            //刷新时长奖励进度
                            GameRequests.refreshPlayTimeReward(playTimeReward.getRefreshKey(), launchInfo.getGameInfo().getGameId(), new ResponseCallback<ApiResponse<PlayTimeReward>>() {
                                @Override
                                public void onResult(boolean success, @NonNull ErrMsg errMsg, final ApiResponse<PlayTimeReward> response) {
                                    if (success) {
                                        if (response != null && response.getData() != null) {
                                            //直接用data覆盖
                                            playTimeReward = response.getData();
                                            //刷新进度条
                                            refreshProgress();
                                        }
                                    }
                                }
                            });
                            //重置touch count
                            playTouchCount = 0;
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Maps played seconds onto the 0 to 60 progress scale. Example: 30 of 120 seconds gives
     * progress 15. Only exact equality with the threshold counts as ready: that sets progress to
     * 60, shows the red bag background and starts the shake loop.
     */
    private void refreshProgress() {
        if (playTimeReward == null) {
            return;
        }
        if (presenter == null) {
            return;
        }

        int totalSecond = playTimeReward.getPerPlayRewardSeconds();
        int progressSecond = playTimeReward.getCurrentPlaySeconds();

        if (progressSecond == totalSecond) {
            //显示红包bg
            playTimeRewardProgress.setProgress(60);
            redbagBg.setVisibility(View.VISIBLE);
            if (shakeAnimation == null) {
                loadShakeAnimation();
            }
            // The check matters because onDestroy sets redBagRunnable to null.
            if (redBagRunnable != null) {
                redBagRunnable.run();
            }
        } else {
            //显示进度条
            playTimeRewardProgress.setProgress((int) (progressSecond * 1.0 / totalSecond * 60));
        }
    }

    /**
     * 领取时长奖励
     */
    private void claimPlayTimeReward() {
        // A claim request is sent only when the current seconds equal the threshold exactly.
        // Otherwise only the waiting message is shown.
        if (playTimeReward != null) {
            //到达领取时长才请求领取，否则toast提示
            if (playTimeReward.getCurrentPlaySeconds() == playTimeReward.getPerPlayRewardSeconds()) {
                GameRequests.receivePlayTimeReward(launchInfo.getGameInfo().getGameId(), new ResponseCallback<ApiResponse<PlayTimeReward>>() {

                    @Override
                    public void onResult(boolean success, @NonNull ErrMsg errMsg, ApiResponse<PlayTimeReward> response) {
                        // The error message is the default. When a response arrives, its own
                        // message replaces it, and it is passed to m_2.l unless the reward is
                        // delivered.
                        String msg = errMsg.getMessage();

                        if (success && response != null) {
                            //返回数据
                            msg = response.getMsg();
                            final PlayTimeReward data = response.getData();

                            // Transport success and response.isSuccess() are checked separately.
                            // Both must hold, and data must be non-null, before the reward is
                            // delivered.
                            if (response.isSuccess()) {

                                if (data != null) {

                                    //加载奖励通知
                                    if (presenter == null) {
                                        return;
                                    }
                                    final Activity activity = getActivity();
                                    if (ActivityUtils.isActivityInvalid(activity)) {
                                        return;
                                    }
                                    // Activity validity is checked both before and inside the
                                    // holder callback.
                                    GameListenerRegistry.withHolder(activity, new HolderCallback() {
                                        @Override
                                        public void onHolder(ListenerHolder holder) {
                                            if (ActivityUtils.isActivityInvalid(activity)) {
                                                return;
                                            }
                                            // The listener gets a GameHandler plus the reward
                                            // coins and item text. After that the shake loop is
                                            // stopped by nulling shakeAnimation, the background is
                                            // hidden, progress goes back to 0, and the returned
                                            // data becomes the new state.
                                            holder.getGameListener().onPlayTimeReward(
                                                    new GameHandler(activity),
                                                    new PlayTimeRewardInfo().setRewardCoins(data.getRewardCoins()).setRewardItemWithCount(data.getRewardItemWithCount())
                                            );
                                            m_2.m("恭喜获得：" + data.getRewardItemWithCount());
                                            //获取奖励后刷新奖励数据
                                            shakeAnimation.cancel();
                                            shakeAnimation = null;
                                            //隐藏红包背景
                                            redbagBg.setVisibility(View.GONE);
                                            playTimeRewardProgress.setProgress(0);
                                            //刷新领取进度条时长信息等
                                            playTimeReward = data;
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        m_2.l(msg);
                    }
                });
            } else {
                m_2.m("未到达领取时长，请稍等！");
            }
        }
    }

    private void loadBannerAd2() {
        // A call made while a load is in flight only logs a warning.
        if (bannerLoading) {
            Log.w("321game-sdk", "bannerAd加载中...");
            return;
        }
        bannerLoading = true;

        final Activity activity = getActivity();
        GameListenerRegistry.withHolder(this, new HolderCallback() {
            @Override
            public void onHolder(final ListenerHolder holder) {
                if (ActivityUtils.isActivityInvalid(activity)) {
                    return;
                }

                // The ad is loaded into bannerContainer itself. The callback only records the
                // outcome and never changes the container's visibility.
                holder.getGameListener().loadBannerAd(bannerContainer, new BannerAdHandler(
                        activity, new LoadBannerAdCallback() {
                    @Override
                    public void onSuccess(Void unused) {
                        bannerVisible = true;
                        bannerLoading = false;
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        bannerVisible = false;
                        bannerLoading = false;
                    }
                }));
            }
        });
    }

    /**
     * Positions come as strings and are matched as the key "x|y". In landscape the height is
     * dp2px(getScreenSizeDp() / 5.5), the centre margin uses /2 and the side margin /1. Example:
     * 400 gives dp2px of about 72.7, of 200 and of 400. Other keys such as "1|1" keep the
     * full-width size with no gravity or margins. In portrait the height is 80 dp, only y picks
     * the gravity, and x is ignored.
     */
    private void layoutBanner(BannerPosition bannerInfo) {
        int androidVersion = Build.VERSION.SDK_INT;

        String x = bannerInfo.getX();
        String y = bannerInfo.getY();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (ScreenUtils.isLandscape()) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ScreenUtils.dp2px((float) ScreenUtils.getScreenSizeDp() / 5.5f);
            int centerMargin = ScreenUtils.dp2px((float) ScreenUtils.getScreenSizeDp() / 2f);
            int rightMargin = ScreenUtils.dp2px((float) ScreenUtils.getScreenSizeDp() / 1f);

            switch (x + "|" + y) {
                case "0|0":
                    lp.gravity = Gravity.START | Gravity.BOTTOM;
                    // Before API 17 there are no start/end margin setters, so absolute left/right
                    // margins are used instead.
                    if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        lp.setMarginEnd(rightMargin);
                    } else {
                        lp.rightMargin = rightMargin;
                    }
                    break;
                case "1|0":
                    lp.gravity = Gravity.END | Gravity.BOTTOM;
                    if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        lp.setMarginStart(rightMargin);
                    } else {
                        lp.leftMargin = rightMargin;
                    }
                    break;
                case "0.5|0":
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        lp.setMarginStart(centerMargin);
                        lp.setMarginEnd(centerMargin);
                    } else {
                        lp.leftMargin = centerMargin;
                        lp.rightMargin = centerMargin;
                    }
                    break;
                case "0|1":
                    lp.gravity = Gravity.START | Gravity.TOP;
                    if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        lp.setMarginEnd(rightMargin);
                    } else {
                        lp.rightMargin = rightMargin;
                    }
                    break;
                case "0.5|1":
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        lp.setMarginStart(centerMargin);
                        lp.setMarginEnd(centerMargin);
                    } else {
                        lp.leftMargin = centerMargin;
                        lp.rightMargin = centerMargin;
                    }
                    break;
            }
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ScreenUtils.dp2px(80f);
            if ("0".equals(y)) {
                lp.gravity = Gravity.BOTTOM;
            } else if ("0.5".equals(y)) {
                lp.gravity = Gravity.CENTER;
            } else if ("1".equals(y)) {
                lp.gravity = Gravity.TOP;
            }
        }
        bannerContainer.setLayoutParams(lp);
    }

    @Override
    public void onBackPressed() {
        confirmExit(false);
    }

    /**
     * backAtOnce is true for the close button and false for the back key. If the game has started,
     * exit confirmation is not disabled and a score is unsubmitted, a dialog asks first, and its
     * OK goes through super.onBackPressed even for the close button. Otherwise the close button
     * finishes at once and the back key needs a second press, with different hint text in the two
     * branches.
     */
    public void confirmExit(final boolean backAtOnce) {
        if (ActivityUtils.isContextInvalid(this)) {
            return;
        }
        if (presenter.isGameStarted() && !launchInfo.getGameInfo().isNoExitConfirm()) {
            boolean needConfirm = presenter.hasUnsubmittedScore();
            if (needConfirm) {
                new AlertDialog.Builder(this)
                        .setTitle("成绩没有提交")
                        .setMessage("您的本轮游戏成绩尚未提交，是否退出？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                GameWebViewActivity.super.onBackPressed();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .show();
            } else {
                if (backAtOnce) {
                    finish();
                } else {
                    showExitHint("再按一次退出");
                }
            }
        } else {
            if (backAtOnce) {
                finish();
            } else {
                showExitHint("       再按一次退出，\n记得提交成绩后再退出哦！");
            }
        }
    }

    private void showExitHint(String msg) {
        // Example: a press at t = 0 shows the hint. A press at 1500 ms exits, while one at 2500 ms
        // shows the hint again and restarts the 2 s window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000L) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            m_2.m(msg);
        }
    }

    @Override
    public void onDestroy() {
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one.
        // Timers are resumed here so other WebViews are not left paused after this one is
        // destroyed.
        gameWebView.resumeTimers();

        if (null != rewardCheckTimer) {
            rewardCheckTimer.cancel();
            rewardCheckTimer = null;
        }
        if (null != splashTimeoutTimer) {
            splashTimeoutTimer.cancel();
            splashTimeoutTimer = null;
        }
        cancelTouchTimer();

        // Clears the static user game data that GameStartCallback stored just before this activity
        // was launched.
        GameWebViewPresenter.clearUserGameData();

        handler.removeCallbacksAndMessages(null);

        // The WebView is detached from its parent, loads a blank page, stops, has its clients
        // removed, and only then is destroyed and nulled.
        if (gameWebView != null) {
            ViewGroup parent = (ViewGroup) gameWebView.getParent();
            if (parent != null) {
                parent.removeView(gameWebView);
            }
            gameWebviewContainer.removeAllViews();
            gameWebView.loadUrl("about:blank");
            gameWebView.stopLoading();
            gameWebView.clearMatches();
            gameWebView.removeAllViews();
            gameWebView.removeAllViewsInLayout();
            gameWebView.setWebChromeClient(null);
            gameWebView.setWebViewClient(null);
            gameWebView.destroy();
            gameWebView = null;

            // refreshProgress checks this for null, so a late progress update cannot restart the
            // shake loop.
            redBagRunnable = null;
        }
        PlayRecord data = presenter.getPlayRecord();
        // The play record is submitted only when its open game id is positive.
        if (data.getOpenGameId() > 0) {
            GameRequests.submitPlayRecord(data);
        }

        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();

        super.onDestroy();

        // Reset after super.onDestroy so a new launch is always possible once this activity is
        // gone.
        launching = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the script timers while the activity is not in the foreground. onResume and
        // onDestroy resume them.
        gameWebView.pauseTimers();
    }


    @Override
    public void onResume() {
        super.onResume();

        gameWebView.resumeTimers();
    }

    /**
     * Refresh goes through confirmRefresh. Close calls confirmExit(true), so it never needs a
     * second press.
     */
    @OnClick({R.id.refreshBt, R.id.closeBt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.refreshBt) {
            confirmRefresh(new Runnable() {
                @Override
                public void run() {
                    reloadGame();
                }
            });
        } else if (id == R.id.closeBt) {
            confirmExit(true);
        }
    }

    private void confirmRefresh(final Runnable refreshRunnable) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // The confirmation dialog appears only when the game has started and a score is
        // unsubmitted. Otherwise the refresh runs at once.
        if (presenter.isGameStarted() && presenter.hasUnsubmittedScore()) {
            new AlertDialog.Builder(this)
                    .setTitle("成绩没有提交")
                    .setMessage("您的本轮游戏成绩尚未提交，是否刷新？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            refreshRunnable.run();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .setCancelable(false)
                    .show();
        } else {
            refreshRunnable.run();
        }
    }

    public void reloadGame() {
        // Marks the round as not started and resets the presenter before the page reloads, so exit
        // and refresh checks see a fresh round. The banner is hidden and loaded again at the same
        // time.
        presenter.setGameStarted(false);
        presenter.reset();
        reloadBannerAd();
        gameWebView.reload();
    }

    public void showRankingDialog() {
        if (presenter == null) {
            return;
        }
        // The list comes from the presenter, and showSafely is used to show the dialog under the
        // "showRankDialog" tag.
        List<RankingItem> rankingList = presenter.getRankingList();
        GameWebViewInGameRankingDialog dialog = GameWebViewInGameRankingDialog.newInstance();
        if (!dialog.isAdded()) {
            dialog.setRankingList(rankingList);
            dialog.showSafely(getSupportFragmentManager(), "showRankDialog");
        }
    }

    public StartGameInfo getLaunchInfo() {
        return launchInfo;
    }

    @Override
    public void reloadBannerAd() {
        // Hiding the container first means the game must call onShowBanner again to make the new
        // ad visible.
        bannerContainer.setVisibility(View.GONE);
        loadBannerAd2();
    }

    /**
     * 实名检查回调
     */
    public static final class GameLaunchCallback implements GameWebViewPresenter.RealNameCheckCallback {
        /**
         * Kept so later steps in the chain (login, kernel install, launch) can reach the caller
         * and the game.
         */
        private final FragmentActivity activity;
        private final GameInfo2 gameInfo;

        GameLaunchCallback(FragmentActivity activity, GameInfo2 gameInfo) {
            this.activity = activity;
            this.gameInfo = gameInfo;
        }

        @Override
        public void onFail(ErrMsg errMsg) {
            // Clears the launch guard and the loading indicator so the user can try again.
            launching = false;
            LoadingHelper.dismiss();
            m_2.l(errMsg.getMessage());
        }

        /**
         * Runs after login. If the user needs a standalone kernel and it is not installed, the
         * kernel is installed first. Otherwise startGame goes straight to the user-data step.
         */
        public static class LoginCallback extends DataCallback<PlatformLoginUser> {
            private final GameLaunchCallback launchCallback;
            LoginCallback(GameLaunchCallback launchCallback) {
                this.launchCallback = launchCallback;
            }
            @Override
            public void onSuccess(PlatformLoginUser data) {
                //检测游戏内核
                if (GameKernelManager.needStandaloneKernel(data) && !GameKernelManager.isKernelInstalled(launchCallback.activity)) {
                    m_2.l("正在为您安装独立游戏内核，请稍候...");
                    LoadingHelper.show(launchCallback.activity);
                    GameKernelManager.installKernel(launchCallback.activity, new InstallCallback(this));
                } else {
                    startGame(launchCallback.activity, launchCallback.gameInfo);
                }
            }
            /**
             * onCancel releases the launch guard. onComplete goes on to startGame and does not
             * inspect the error argument.
             */
            private static class InstallCallback extends GameKernelManager.KernelInstallListener {
                private final LoginCallback loginCallback;

                InstallCallback(LoginCallback loginCallback) {
                    this.loginCallback = loginCallback;
                }

                @Override
                public void onCancel(Activity activity) {
                    launching = false;
                }

                @Override
                public void onComplete(String error) {
                    startGame(loginCallback.launchCallback.activity, loginCallback.launchCallback.gameInfo);
                }

                @Override
                @NonNull
                public Activity getContext() {
                    return loginCallback.launchCallback.activity;
                }
            }
        }

        /**
         * Third-party games start at once with open id 0, which skips user data and the open-game
         * request, but only if the platform config supports online games. Other games go through
         * login. On a refused check, launching is cleared right away, and if the code equals
         * CODE_NOT_REAL_NAMED (ignoring case) the dialog's OK opens the real-name dialog.
         */
        @Override
        public void onChecked(@NonNull RealNameStatus status) {
            if (status.isSuccess()) {
                if (gameInfo.isThirdParty()) {
                    if (PlatformManager.getPlatformConfig(activity).isSuitSupportOnlineGames()) {
                        startGameWithOpenId(activity, gameInfo, 0);
                    } else {
                        launching = false;
                        m_2.l("暂时无法玩此游戏(2201)");
                    }
                } else {
                    PlatformManager.requestLoginUser(activity, new LoginCallback(this));
                }
            } else {
                LoadingHelper.dismiss();
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(status.getReason())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (RealNameStatus.CODE_NOT_REAL_NAMED.equalsIgnoreCase(status.getCode())) {
                                    RealNameDialog.newInstance()
                                            .show(activity.getSupportFragmentManager(), "REAL_NAME_DIALOG");
                                }
                            }
                        })
                        .show();
                launching = false;
            }
        }
    }

    /**
     * 用户游戏数据回调
     */
    public static final class GameDataCallback implements GameWebViewPresenter.GameDataLoadCallback {
        /**
         * The ids and caller are carried through to GameStartCallback, which launches the activity
         * after the open-game request.
         */
        private final long gameId;
        private final Activity activity;
        private final GameInfo2 gameInfo;

        GameDataCallback(long gameId, Activity activity, GameInfo2 gameInfo) {
            this.gameId = gameId;
            this.activity = activity;
            this.gameInfo = gameInfo;
        }

        @Override
        public void onFail(ErrMsg errMsg) {
            launching = false;
            m_2.l("获取用户游戏数据失败：" + errMsg.getMessage());
            LoadingHelper.dismiss();
        }

        @Override
        public void onLoaded(UserGameDataResponse gameData) {
            // The open id returned by openGame is what startGameWithOpenId later stores in
            // StartGameInfo.
            GameOpenManager.getInstance().openGame(gameId, new GameStartCallback(this, gameData));
        }

        private static class GameStartCallback implements GameOpenManager.OpenGameCallback {
            private final GameDataCallback gameDataCallback;
            private final UserGameDataResponse gameData;

            GameStartCallback(GameDataCallback gameDataCallback, UserGameDataResponse gameData) {
                this.gameDataCallback = gameDataCallback;
                this.gameData = gameData;
            }

            @Override
            public void onError(ErrMsg errMsg) {
                launching = false;
                m_2.l("游戏启动失败：" + errMsg.getMessage());
                LoadingHelper.dismiss();
            }

            @Override
            public void onOpened(long openId) {
                // Stored statically before the activity starts. onDestroy clears it with
                // clearUserGameData.
                GameWebViewPresenter.setUserGameData(gameData.getGameData());
                startGameWithOpenId(gameDataCallback.activity, gameDataCallback.gameInfo, openId);
            }
        }
    }

    /**
     * Can be called more than once, and both the view and the timer are null-checked. The source
     * string is only logged.
     */
    public void hideSplash(String source) {
        Log.i("321game-sdk", "hideSplashView, from: " + source);
        if (imgSplash != null) {
            imgSplash.setVisibility(View.GONE);
        }
        if (null != splashTimeoutTimer) {
            splashTimeoutTimer.cancel();
            splashTimeoutTimer = null;
        }
    }

    @Override
    public void onCheckAdSuccess(String functionName, @NonNull CheckAdSuccessResult result) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // Two booleans are passed to the named JS function: whether an ad is available and whether
        // it can be clicked.
        dispatchToJs(functionName, result.isHasAd(), result.isCanClick());
    }

    @Override
    public void onShowAdResult(String functionName, int code, String message) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        dispatchToJs(functionName, code, message);

        f_2.k("游戏播放：" + functionName, code, message);
    }

    @Override
    public void onShowBanner(String functionName, BannerPosition bannerInfo) {
        // When a banner is loaded, the container is shown at the game's requested position and the
        // game receives 1. Otherwise a load starts and the game receives -1, so it has to ask
        // again later.
        if (bannerVisible) {
            bannerContainer.setVisibility(View.VISIBLE);
            layoutBanner(bannerInfo);
            dispatchToJs(functionName, 1, null);
        } else {
            loadBannerAd2();
            dispatchToJs(functionName, -1, null);
        }
    }

    /**
     * Nothing is delivered if the activity is no longer valid.
     */
    @Override
    public void getGamePath(Consumer<String> consumer) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // WebView getters are called on the UI thread, so the lookup is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String originalUrl = getGameUrl();

                if (StringUtils.isBlank(originalUrl)) {
                    originalUrl = gameWebView.getUrl();
                }

                if (StringUtils.isBlank(originalUrl)) {
                    originalUrl = gameWebView.getOriginalUrl();
                }

                try {
                    URL url = new URL(originalUrl);
                    consumer.accept(url.getPath());
                } catch (MalformedURLException e) {
                    // 无法解析的地址忽略
                }
            }
        });
    }

    @Override
    public void onPlayTimeRewardLoaded(boolean success, @NonNull ErrMsg errMsg, @NonNull PlayTimeReward rewardInfo) {
        if (success) {
            playTimeReward = rewardInfo;
            // The red bag and its timer are set up only when rewards are enabled and today's
            // claims are below the maximum. Otherwise the button is hidden and the shake loop is
            // stopped.
            if (rewardInfo.isEnabled() && rewardInfo.getTodayReceiveTimes() < rewardInfo.getMaxTimesPerDay()) {
                //执行数据，启动定时器
                setupRedBag();
                refreshProgress();
            } else {
                //不可领取时隐藏红包
                relaRedBag.setVisibility(View.GONE);
                if (shakeAnimation != null) {
                    shakeAnimation.cancel();
                    shakeAnimation = null;
                }
            }
        } else {
            m_2.m(errMsg.getMessage());
        }
    }

    @Override
    public void runDelayed(Runnable r, long delay) {
        // Runs on the activity's handler, so onDestroy drops the task if it has not run yet.
        handler.postDelayed(r, delay);
    }

    @Override
    @Deprecated
    public void onSmsCodeResult(String functionName, String smsCode) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        dispatchToJs(functionName, smsCode);
    }

    @Override
    public void onGameStartResult(boolean success, String code, final String functionName, final long submitScore) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        // On failure the game is not told; the code is only passed to m_2.l. On success the named
        // function is called with no arguments.
        if (!success) {
            m_2.l("开局失败，本轮游戏成绩将无法提交：" + code);
        } else {
            dispatchToJs(functionName);
        }
    }

    @Override
    public void onSubmitScoreResult(String functionName, SubmitScoreResult result) {
        Activity activity = getActivity();
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }

        StartGameInfo launchInfo = this.launchInfo;
        GameInfo2 gameInfo = null;
        boolean dbGame = false;

        if (launchInfo != null) {
            gameInfo = launchInfo.getGameInfo();
            if (launchInfo.getGameInfo() != null) {
                // Game type 3 takes the DaBang branch whether or not a reward was given. Other
                // types reach the listener only when result.isGotReward() is true.
                if (launchInfo.getGameInfo().getGameType() == 3) {
                    dbGame = true;
                }
            }
        }

        if (result.isGotReward() || dbGame) {
            final boolean _dbGame = dbGame;
            final GameInfo2 _gameInfo = gameInfo;

            // Used only in the non-DaBang branch, and skipped when the ShangJin handler reports
            // isNotShowDefaultDialog().
            final Runnable showRewardDialog = new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(GameWebViewActivity.this)
                            .setTitle("提示")
                            .setMessage(result.getRewardMessage())
                            .setPositiveButton("确定", null)
                            .setCancelable(false)
                            .show();
                }
            };

            GameListenerRegistry.withHolder(activity, new HolderCallback() {
                @Override
                public void onHolder(ListenerHolder holder) {
                    if (ActivityUtils.isActivityInvalid(activity)) {
                        return;
                    }
                    BasicGameListener gameListener = holder.getGameListener();
                    if (_dbGame) {
                        // The listener is called only if it implements GameEventAware. Other
                        // listeners get no callback for this game type.
                        DaBangGameHandler handler = new DaBangGameHandler(activity)
                                .setGameId(String.valueOf(_gameInfo.getGameId()))
                                .setGameName(_gameInfo.getGameName());

                        if (gameListener instanceof GameEventAware) {
                            ((GameEventAware) gameListener).afterSubmitDaBangGame(handler);
                        }
                    } else {
                        FinishShangJinTaskResult shangjinInfo = new FinishShangJinTaskResult()
                                .setGameId(GameWebViewActivity.this.getLaunchInfo().getGameInfo().getGameId())
                                .setGameName(GameWebViewActivity.this.getLaunchInfo().getGameInfo().getGameName())
                                .setRewardIds(result.getRewardIds())
                                .setScore(result.getSubmitScore())
                                .setReward(result.getReward());

                        ShangJinGameHandler shangJinGameHandler = new ShangJinGameHandler(activity);
                        // The handler is created even when the listener does not implement
                        // EarningGameListener. In that case its default-dialog flag decides on its
                        // own whether the reward dialog appears.
                        if (gameListener instanceof EarningGameListener) {
                            ((EarningGameListener) gameListener).onFinishShangJinTask(shangJinGameHandler, shangjinInfo);
                        }

                        if (!shangJinGameHandler.isNotShowDefaultDialog()) {
                            showRewardDialog.run();
                        }
                    }
                }
            });
        }

        // The game gets the result at once, without waiting for the holder callback or the reward
        // dialog.
        dispatchToJs(functionName, new ScoreMessage(result));
    }

    @Override
    public void onSubmitSign(String functionName, long requestNo, long chackSum) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        // The request number and checksum are wrapped in a ScoreMessage for the named JS function.
        dispatchToJs(functionName, new ScoreMessage(requestNo, chackSum));
    }

    @Override
    public void onGameStatus(String functionName, GameStatusInfo status) {
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        dispatchToJs(functionName, status);
    }

    /**
     * Posts onto the WebView's thread and runs bmh.dispatchMessageFromNative with the function
     * name in single quotes, followed by the arguments as formatted by c_2.c. Example: "onScore"
     * gives "javascript:bmh.dispatchMessageFromNative('onScore', …)". If gameWebView is already
     * null, the exception from post is caught and printed.
     */
    private void dispatchToJs(final String functionName, final Object... objects) {
        try {
            gameWebView.post(new Runnable() {
                @Override
                public void run() {
                    String js = String.format("'%s', %s", functionName, c_2.c(objects));

                    f_2.k("游戏，传输给H5游戏参数：" + js);

                    gameWebView.loadUrl("javascript:bmh.dispatchMessageFromNative(" + js + ")");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
