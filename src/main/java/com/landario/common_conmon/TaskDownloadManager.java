/*
 * Shows and drives one reward task card: it works out whether the task's app is installed with the
 * right channel, installed with a wrong one, downloaded but not installed, or not yet downloaded,
 * and reflects that on a progress button. Downloads go through FileDownloader into the app's
 * download directory, with the percentage stored in a Room record so a later check can resume the
 * bar and tell a complete file from a partial one. After launch, worker threads read the
 * foreground package and post it to cpaHandler, which runs two self-rescheduling loops: one
 * reports play time to the server each timing period, the other shows or hides a floating window
 * every second. Shared fields such as mApkState, mDowning, mLocalPath and the flags read by the
 * timing loop tie these paths together. setTaskEntity must be called before checkApkState or the
 * download methods, since it sets the entity and downName that their path building uses.
 */
package com.landario.common_conmon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.TaskDownloadApkProgressManager;
import com.landario.common_conmon.db.TaskDownloadApkRoomBean;
import com.belnelin.common_dear.bean.SuspensionEntity;
import com.belnelin.common_dear.bean.TaskCplAccountEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.widget.LinerProgressView;
import com.belnelin.common_dear.widget.MyProgressView;

import app.common.core.callback.ChoiceCallback;
import app.common.core.event.AdManager;
import app.common.core.event.TaskStatusEvent;
import app.common.core.event.TaskStepEvent;
import app.common.core.util.AppHelper;
import app.common.core.util.FileUtil;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One instance per task card; the two MyProgressView constructors serve regular tasks through
 * download, the LinerProgressView one serves market-package downloads through downloadAso and
 * checkAsoMarketApkState.
 */
public class TaskDownloadManager {
    private final Activity mActivity;
    private TaskEntity mTaskEntity;
    /**
     * Only checkApkState reads it: the game account text is refreshed only for the card built with
     * index 0.
     */
    private int mIndex;
    private MyProgressView mMyProgressView;
    private LinerProgressView mLinerProgressView;
    /**
     * Null when built with the LinerProgressView constructor, in which case setGameAccount returns
     * at once.
     */
    private TextView mTvState; //显示游戏账号
    /**
     * Passed to every BaseObserver so network calls share one disposal point; disposableNetwork
     * disposes it and sets it to null.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Needed to observe the Room LiveData in getTaskDownApkInfo; when null the download record is
     * never loaded and resumed progress reads as 0.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * 1 = installed but channel check failed or task marked as other channel, 2 = installed with
     * matching channel, 3 = no complete APK on disk, 4 = complete APK on disk but not installed.
     * Set by getUMChannel, setChannelStatus and checkAsoMarketApkState.
     */
    private int mApkState;//状态
    private String mDictionary; //下载对象的目录
    /**
     * Guards goDownload and goAsoDownload against starting twice, makes both check methods return
     * early, and is cleared when the user taps pause.
     */
    private boolean mDowning;//正在下载
    /**
     * Candidate file path rebuilt on every state check as directory + downName + last URL segment.
     */
    private String path;
    /**
     * Non-empty only once a file on disk is at least the recorded content length; it selects state
     * 4 over 3 and is the path passed to installApk.
     */
    private String mLocalPath;//保存地址
    /**
     * A percentage from 0 to 100, not a byte count; it is what the Room record stores as progress.
     */
    private int mProgress;
    /**
     * Total bytes from the last progress callback, saved so the state checks can compare the file
     * size on disk against it.
     */
    private long contentLength;
    private TaskDownloadApkRoomBean taskDownloadApkRoomBean; // 数据库中的下载记录
    /**
     * Built in setTaskEntity from packageId with dots replaced by underscores plus adId, so each
     * task gets its own file name prefix.
     */
    private String downName;
    private String openPackageName;// 打开的app包名
    /**
     * Chooses which branch of getTaskTime decides today's step and finish state; only values 1 to
     * 4 have a branch.
     */
    public int taskType = 0;
    /**
     * -1 means no step, and is then sent to submitTaskTime as null instead of a number.
     */
    public int stepId = -1;
    /**
     * Reset at the start of every timing poll; true when today's step has ad type 1, which stops
     * the timing loop.
     */
    public boolean isTypeMoreStatus = false;
    /**
     * Only the first constructor sets it, and getGameAccount does nothing while it is null.
     */
    private TextView tvNothing;


    /**
     * Full constructor for a card that also shows the game account text and an empty-account hint;
     * the download directory is resolved immediately.
     */
    public TaskDownloadManager(MyProgressView myProgressView, int index, Activity activity, TextView tvState, TextView tvNothing, CompositeDisposable compositeDisposable, LifecycleOwner lifecycleOwner) {
        this.mMyProgressView = myProgressView;
        this.mTvState = tvState;
        this.mIndex = index;
        this.mActivity = activity;
        this.tvNothing = tvNothing;
        this.compositeDisposable = compositeDisposable;
        this.lifecycleOwner = lifecycleOwner;
        initApkPath();
    }

    /**
     * Same as the first constructor without the empty-account hint view, so getGameAccount stays
     * inactive for such cards.
     */
    public TaskDownloadManager(MyProgressView mMyProgressView, int mIndex, Activity mActivity, TextView mTvState, CompositeDisposable compositeDisposable, LifecycleOwner lifecycleOwner) {
        this.mMyProgressView = mMyProgressView;
        this.mTvState = mTvState;
        this.mIndex = mIndex;
        this.mActivity = mActivity;
        this.compositeDisposable = compositeDisposable;
        this.lifecycleOwner = lifecycleOwner;
        initApkPath();
    }

    /**
     * Market-package card; the lifecycle owner is taken from the activity only if it implements
     * LifecycleOwner, otherwise the Room record is never observed.
     */
    public TaskDownloadManager(Activity activity, LinerProgressView linerProgressView) {
        this.mActivity = activity;
        this.mLinerProgressView = linerProgressView;
        if (activity instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) activity;
        }
        initApkPath();
    }

    /**
     * Lazily created by the MSG_SHOW_SUSPENSION_STATUE handling and released by closeSuspension.
     */
    public Suspension suspension; //悬浮窗口
    public SuspensionEntity suspensionEntity;
    /**
     * Becomes true once the server has returned a non-empty account message; after that, failed or
     * empty replies no longer replace the text.
     */
    private boolean cplAccount;

    /**
     * Used as the LiveData observer callback, so the record changes whenever Room emits, not when
     * getTaskDownApkInfo returns.
     */
    private void setTaskDownloadApkRoomBean(TaskDownloadApkRoomBean bean) {
        this.taskDownloadApkRoomBean = bean;
    }


    /**
     * Runs on a worker thread started by getTopPackageNameTiming; the result goes back to
     * cpaHandler so getTaskTime runs on the handler's thread.
     */
    private void sendTimingTopPackage() {
        openPackageName = AppHelper.getInstance().getTopPackageName(mActivity);
        sendMessageHandlerTiming(openPackageName);
    }

    /**
     * Pre-Lollipop path: the literal "activity" is the value of Context.ACTIVITY_SERVICE, and
     * getRunningTasks(1) returns only the task in front, whose top activity gives the package.
     */
    @SuppressLint("WrongConstant")
    private void sendTimingRunningTaskPackage() {
        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        openPackageName = runningTaskInfos.get(0).topActivity.getPackageName();
        sendMessageHandlerTiming(openPackageName);
    }

    /**
     * Same lookup as the timing variant, but the result is posted as MSG_SHOW_SUSPENSION_STATUE to
     * drive the floating window.
     */
    private void sendXuanfuTopPackage() {
        openPackageName = AppHelper.getInstance().getTopPackageName(mActivity);
        LogUtil.log("悬浮的包名====aaa", "" + openPackageName);
        sendMessageHandlerXuanfu(openPackageName);
    }

    @SuppressLint("WrongConstant")
    private void sendXuanfuRunningTaskPackage() {
        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        openPackageName = runningTaskInfos.get(0).topActivity.getPackageName();
        sendMessageHandlerXuanfu(openPackageName);
    }

    /**
     * Picks the lookup by API level and runs it off the calling thread; the message sent at the
     * end re-enters the timing loop.
     */
    public void getTopPackageNameTiming() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 计时的
            new Thread(() -> sendTimingTopPackage()).start();
        } else {
            new Thread(() -> sendTimingRunningTaskPackage()).start();
        }
    }

    /**
     * Entry of each floating-window poll; the handler calls it every second while
     * MSG_SHOW_SUSPENSION keeps being rescheduled.
     */
    public void getTopPackageNameXuanfu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 悬浮的
            new Thread(() -> sendXuanfuTopPackage()).start();
        } else {
            new Thread(() -> sendXuanfuRunningTaskPackage()).start();
        }
    }

    /**
     * Removing pending messages of the same type first keeps at most one queued, so repeated
     * lookups do not start parallel timing loops.
     */
    public void sendMessageHandlerTiming(String obj) {
        cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
        Message message = new Message();
        message.obj = obj;
        message.what = MSG_GET_TOP_PACKGE_NAME;
        cpaHandler.sendMessage(message);
    }

    /**
     * Same single-pending rule for the floating-window result message.
     */
    public void sendMessageHandlerXuanfu(String obj) {
        cpaHandler.removeMessages(MSG_SHOW_SUSPENSION_STATUE);
        Message message = new Message();
        message.obj = obj;
        message.what = MSG_SHOW_SUSPENSION_STATUE;
        cpaHandler.sendMessage(message);
    }

    /**
     * Pauses and drops the current FileDownloader task.
     */
    public void closeDownloadApk() {
        if (baseDownloadTask != null) {
            baseDownloadTask.pause();
            baseDownloadTask = null;
        }
    }

    /**
     * Removing MSG_SHOW_SUSPENSION breaks the one-second window loop; resetting
     * onePackageNameStatus makes the entry toast show again on the next timing run.
     */
    public void closeSuspension() {
        if (cpaHandler != null) {
            cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
        }
        if (suspension != null) {
            suspension.closeWindow();
            suspension = null;
        }
        onePackageNameStatus = false;
    }

    /**
     * After this call compositeDisposable is null, so the observers created later receive null.
     */
    public void disposableNetwork() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    // 刷新按钮显示游戏账号
    private void setGameAccount() {
        // Skipped for cards without a state text view.
        if (mTvState == null) {
            return;
        }
        // aimType 2 and aimType 1 with dataType 2 show a fixed prompt; aimType 1 with state 1
        // shows the wrong-package notice; other aimType 1 cases fetch the account from the server.
        // Other aimType values leave the text untouched.
        if (mTaskEntity.aimType == 2) {
            mTvState.setText("请按要求体验");
        } else if (mTaskEntity.aimType == 1) {
            if (mApkState == 1) {
                mTvState.setText("您安装的包不是通过哞哞向前冲下载，无法给您带来奖励");
            } else if (mApkState == 2) {
                if (mTaskEntity.dataType == 2) {
                    mTvState.setText("请按要求体验");
                } else if (mTaskEntity.dataType == 1 || mTaskEntity.dataType == 3) {
                    getGameAccount();
                }
            } else {
                // 未安装或者未下载
                getGameAccount();
            }
        }
    }

    /**
     * 获取游戏账号的文字
     */
    private void getGameAccount() {
        // Both views are required because failure and empty replies toggle the hint view and
        // render HTML into the state view.
        if (tvNothing != null && mTvState != null) {
            CommonRequestUtil.getInstance().getCPLAccountInfo(mTaskEntity.phone, mTaskEntity.adId,
                    new BaseObserver<TaskCplAccountEntity>(compositeDisposable) {
                        @Override
                        public void onFailed(String msg, int code) {
                            // Once an account has been shown, a later failure keeps it instead of
                            // showing the not-registered HTML.
                            if (!cplAccount){
                                tvNothing.setVisibility(View.VISIBLE);
                                RichTextUtil.fromHtml(mActivity, mTvState, "<strong><span style=\"color:#7F543E!important;\">还未注册 </span></strong>下载安装并注册新账号，<strong><span style=\"color:#FC3C35!important\">若刷新仍未显示游戏信息，请不要继续试玩   !!!  </span></strong>  <a href='{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\",\"jumpData\":{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\"}}' style=\"text-decoration:underline;\">联系客服</a>");
                            }

                        }

                        @Override
                        public void onSuccess(TaskCplAccountEntity result, String msg) {
                            // A result counts only if accountMsg is non-empty; the flag is also
                            // reported to AdManager so other code can read it.
                            if (result != null && StringUtil.isNotEmpty(result.accountMsg)) {
                                tvNothing.setVisibility(View.GONE);
                                cplAccount  = true;
                                mTvState.setText(result.accountMsg);
                                AdManager.getInstance().setCplAccount(true);
                            } else {
                                // Empty reply is handled like a failure, including the sticky
                                // rule.
                                if (!cplAccount) {
                                    tvNothing.setVisibility(View.VISIBLE);
                                    RichTextUtil.fromHtml(mActivity, mTvState, "<strong><span style=\"color:#7F543E!important;\">还未注册 </span></strong>下载安装并注册新账号，<strong><span style=\"color:#FC3C35!important\">若刷新仍未显示游戏信息，请不要继续试玩   !!!  </span></strong>  <a href='{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\",\"jumpData\":{\"aimType\":\"inner\",\"aim\":\"kefu\",statusBarColor:\"#cccccc\",title:\"客服\",\"dataType\":\"0\",\"downUrl\":\"downUrl\",\"param\":\"0\",\"sourceType\":\"0\", \"stepNum\":\"0\"}}' style=\"text-decoration:underline;\">联系客服</a>");
                                }
                            }

                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }
    }

    //检查前台包名并上报计时
    private void getTaskTime(String packageNameNew) {
        // Runs once per timing poll with the foreground package; it first decides today's step and
        // whether the task is done, then shows edge-triggered toasts, then either reports time or
        // stops the loop.
        isTypeMoreStatus = false;
        // After the server reports completion or code 90001 nothing else runs here.
        if (!isTimeFinish) {
            int stepIdTemp = 0;
            if (mTaskEntity != null) {
                // Type 1: today's step is the first with thisToday == 1, falling back to index 0
                // when none matches; the task counts as finished while that step's status is
                // anything but 3.
                if (taskType == 1) {
                    if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                        int thisTydayIndex = 0;
                        for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                            if (mTaskEntity.adSteps.get(i).thisToday == 1) {
                                thisTydayIndex = i;
                                break;
                            }
                        }
                        stepId = mTaskEntity.adSteps.get(thisTydayIndex).stepId;
                        isTaskFinish = mTaskEntity.adSteps.get(thisTydayIndex).status != 3;
                    }
                } else if (taskType == 2) {
                    // Type 2: every step labelled "今天" is checked and the last one wins; finished
                    // means status == 1.
                    if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                        for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                            if (mTaskEntity.adSteps.get(i).stepTime.equals("今天")) {
                                isTaskFinish = mTaskEntity.adSteps.get(i).status == 1;
                            }
                        }
                    }
                } else if (taskType == 3) {
                    // Type 3: today's step is found as in type 1, and its stepAdType decides the
                    // rest: 1 stops timing, 5 or 6 treat status 3 as unfinished and anything else
                    // as finished, other values leave isTaskFinish as it was.
                    if (mTaskEntity.adSteps != null && mTaskEntity.adSteps.size() > 0) {
                        int thisTydayIndex = 0;
                        for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                            if (mTaskEntity.adSteps.get(i).thisToday == 1) {
                                thisTydayIndex = i;
                                stepIdTemp = mTaskEntity.adSteps.get(i).stepAdType;
                                break;
                            }
                        }
                        if (stepIdTemp == 1) {
                            isTypeMoreStatus = true;
                        } else if (stepIdTemp == 5 || stepIdTemp == 6) {
                            isTypeMoreStatus = false;
                            if (mTaskEntity.adSteps.get(thisTydayIndex).status == 3) {
                                isTaskFinish = false;
                            } else {
                                isTaskFinish = true;
                            }
                        }
                        stepId = mTaskEntity.adSteps.get(thisTydayIndex).stepId;
                    }
                } else if (taskType == 4) {
                    // Type 4 reads step and status from the entity itself; any status other than 0
                    // counts as finished.
                    if (mTaskEntity != null) {
                        stepId = mTaskEntity.stepId;
                        isTaskFinish = mTaskEntity.status != 0;
                    }
                }

                // onePackageNameStatus makes the toasts fire only on a change: the first poll with
                // the task app in front sets it and toasts once, and the first poll with another
                // package clears it and toasts once.
                if (!isTypeMoreStatus && !isTaskFinish) {
                    // The package "android" is treated the same as the task package throughout
                    // this method.
                    if (packageNameNew.equals(mTaskEntity.packageId) || packageNameNew.equals("android")) {
                        if (!onePackageNameStatus) {
                            onePackageNameStatus = true;
                            ToastUtil.showToast("请按要求试玩~");
                        }
                    } else if (!packageNameNew.equals("com.lorvoza.flqk")) {
                        // Switching to the fixed package "com.lorvoza.flqk" does not count as
                        // leaving, so no toast and no flag change.
                        if (onePackageNameStatus) {
                            onePackageNameStatus = false;
                            ToastUtil.showToast("时间还没到，再试玩一会儿吧~");
                        }
                    }
                }
            }

            // 关闭计时功能
            if (isTypeMoreStatus || getApkState() == 1) {
                // Timing stops when today's step is of ad type 1 or the installed app failed the
                // channel check; removing both message types ends the loop.
                LogUtil.log("关闭了handler", "关闭了handler");
                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
            } else {
                LogUtil.log("打印顶端包名", packageNameNew);
                // 是否需要计时
                if (mTaskEntity != null && StringUtil.isNotEmpty(packageNameNew) && StringUtil.isNotEmpty(mTaskEntity.packageId) && (packageNameNew.equals(mTaskEntity.packageId) || packageNameNew.equals("android")) && !isTaskFinish) {
                    // Time is reported only while the task app or "android" is in front and the
                    // task is unfinished; any other poll ends the loop. stepIdTemp is copied to a
                    // final local so the observer can read today's stepAdType.
                    int finalStepId = stepIdTemp;
                    // Reports one timing period for the ad; for example with a period of 30 the
                    // server is told 30 more seconds were played.
                    CommonRequestUtil.getInstance().submitTaskTime(mTaskEntity.adId, AppHelper.getInstance().getTimingPeriod(), stepId == -1 ? null : String.valueOf(stepId), new BaseObserver<Integer>(compositeDisposable) {
                        @Override
                        public void onFailed(String msg, int code) {
                            // Codes -101 to -106 only show the message and keep the loop alive;
                            // any other failure stops it, and 90001 additionally marks timing
                            // finished without a toast.
                            if (code == -101 || code == -102 || code == -103 || code == -104 || code == -105 || code == -106) {
                                ToastUtil.showToast(msg);
                            } else {
                                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
                                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
                                if (code == 90001) {
                                    isTimeFinish = true;
                                } else {
                                    ToastUtil.showToast(msg);
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Integer status, String msg) {
                            // Status 1 means the task is complete; any other non-null status marks
                            // timing as running and the loop carries on with the next poll.
                            if (status != null) {
                                LogUtil.log("计时接口调用==类型==",""+taskType);
                                if (status == 1) {
                                    LogUtil.log("计时接口调用==类型=="+taskType,"任务完成了");
                                    isTimeFinish = true;
                                    switch (taskType) {
                                        case 1:
                                            // Per type: 1 and 3 mark the task finished, 2 updates
                                            // the entity's showStatus and today's steps and posts
                                            // EventBus events so other screens refresh, 4 sets the
                                            // entity status and reports a refresh event to
                                            // AdManager.
                                            isTaskFinish = true;
                                            break;
                                        case 2:
                                            ToastUtil.showToast("完成啦！奖励已发放～");
                                            mTaskEntity.showStatus = 2;
                                            EventBus.getDefault().post(new TaskStatusEvent(2));
                                            if (mTaskEntity.adSteps.size() > 0) {
                                                for (int i = 0; i < mTaskEntity.adSteps.size(); i++) {
                                                    if (mTaskEntity.adSteps.get(i).stepTime.equals("今天")) {
                                                        mTaskEntity.adSteps.get(i).status = 1;
                                                        EventBus.getDefault().post(new TaskStepEvent(1));
                                                    }
                                                }
                                            }
                                            break;
                                        case 3:
                                            isTaskFinish = true;
                                            // finalStepId holds today's stepAdType, so the reward
                                            // toast appears only for ad type 5.
                                            if (finalStepId == 5) {
                                                ToastUtil.showToast("完成啦！奖励已发放～");
                                            }
                                            break;
                                        case 4:
                                            isTaskFinish = true;
                                            mTaskEntity.status = 1;
                                            AdManager.getInstance().reportEvent("刷新数据", "今日任务刷新数据");
                                            ToastUtil.showToast("完成啦！奖励已发放～");
                                            break;
                                    }
                                    // Completion stops the loop in every case.
                                    cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
                                    cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
                                } else {
                                    isTiming = true;
                                }
                            } else {
                                // A success without a status is treated as an error: the message
                                // is shown and timing stops.
                                ToastUtil.showToast(msg);
                                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
                                cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                } else {
                    LogUtil.log("关闭了handler", "关闭了handler");
                    cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME);
                    cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
                }
            }
        }
    }


    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates
     * this manager, and all message handling, getTaskTime and UI updates run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler cpaHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_GET_TOP_PACKGE_NAME) {
                String packageNameNew = (String) msg.obj;
                // The next poll is queued before reporting, so the loop keeps its period even
                // while a request is in flight; with a period of 30 the next lookup fires 30000 ms
                // later. getTaskTime removes it when timing must stop.
                cpaHandler.sendEmptyMessageDelayed(MSG_GET_TOP_PACKGE_NAME_STATUE, AppHelper.getInstance().getTimingPeriod() * 1000);
                getTaskTime(packageNameNew);
            } else if (msg.what == MSG_GET_TOP_PACKGE_NAME_STATUE) {
                // Starts a new foreground lookup, which comes back as MSG_GET_TOP_PACKGE_NAME.
                getTopPackageNameTiming();
            } else if (msg.what == MSG_SHOW_SUSPENSION) {// 顶端服务
                LogUtil.log("是否显示悬浮", "" + mTaskEntity.packageId);
                // The floating window is only polled for tasks with a package id.
                if (StringUtil.isNotEmpty(mTaskEntity.packageId)) {
                    getTopPackageNameXuanfu();
                }
            } else if (msg.what == MSG_SHOW_SUSPENSION_STATUE) {//悬浮窗口执行的方法
                String packageName = (String) msg.obj;
                LogUtil.log("悬浮的包名===", packageName);
                // Because && binds tighter than ||, the window is shown when the package is
                // non-empty, not the fixed one and equal to the task package, or whenever it is
                // exactly "android".
                if (StringUtil.isNotEmpty(packageName) && !packageName.equals("com.lorvoza.flqk") && mTaskEntity.packageId.equals(packageName) || packageName.equals("android")) {
                    // 在app中 或者主页
                    if (suspension == null) {
                        // The view is set up and shown only when it is not already showing, so
                        // each one-second poll does not rebuild it.
                        suspension = Suspension.getInstance(mActivity);
                    }
                    if (suspension != null && !suspension.isXuanFuView()) {
                        suspension.initView(null);
                        if (suspensionEntity != null) {
                            suspension.setXuanfuListData(suspensionEntity);
                        }
                        suspension.closeWindow();
                        suspension.showViewOneWindow();
                    }
                } else {
                    // 在app 外 除手机桌面
                    if (suspension != null) {
                        // Outside the task app the window is closed; without an instance here, the
                        // shared one from getInstance is closed.
                        suspension.closeWindow();
                    } else {
                        Suspension.getInstance(mActivity).closeWindow();
                    }
                }
                // Reschedules the next poll one second ahead; closeSuspension breaks this cycle by
                // removing MSG_SHOW_SUSPENSION.
                cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
            }
        }
    };

    /**
     * Two pairs of message codes: the timing loop uses 10001 for a lookup result and 10002 to
     * trigger the next lookup, the floating window uses 300321 to trigger a lookup and 300322 for
     * the result.
     */
    private static final int MSG_SHOW_SUSPENSION_STATUE = 300322;//悬浮窗口执行的方法
    private static final int MSG_SHOW_SUSPENSION = 300321;//顶端服务
    private static final int MSG_GET_TOP_PACKGE_NAME_STATUE = 10002;//计时状态
    private static final int MSG_GET_TOP_PACKGE_NAME = 10001;//计时
    /**
     * Set when the server reports completion or returns 90001; from then on getTaskTime returns at
     * once.
     */
    public boolean isTimeFinish;//true为计时完成
    /**
     * Set when a time report is accepted but the task is not complete yet.
     */
    public boolean isTiming;
    public BaseDownloadTask baseDownloadTask;//下载
    /**
     * Tracks whether the task app was in front at the last poll so the two timing toasts fire only
     * on a change.
     */
    public boolean onePackageNameStatus;//只走一次状态
    /**
     * Recomputed from the entity on each poll and set on a completion reply; while true no time is
     * reported.
     */
    public boolean isTaskFinish;//任务是否完成

    //Cpa 应用试玩
    public void download() {

        // The action for the button tap depends on aimType and on mApkState from the last
        // checkApkState.
        if (mTaskEntity == null || cpaHandler == null) {
            return;
        }
        // aimType 2 skips the state machine: an installed package, other than the "1" value, is
        // opened and the floating-window loop starts; otherwise the URL goes to the web download
        // page. It does not start the timing loop.
        if (mTaskEntity.aimType == 2) {
            if (StringUtil.isNotEmpty(mTaskEntity.packageId) && !mTaskEntity.packageId.equals("1") && AppHelper.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                AppHelper.getInstance().openApp(mActivity, mTaskEntity.packageId);
                cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
            } else {
                // 直接去下载
                GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title);
            }

        } else {
            // States 1 to 4 as set by checkApkState; any other value falls through to starting the
            // timing loop only.
            switch (mApkState) {
                case 1://已安装，渠道不符
                    // A wrong-channel install is uninstalled for the aimTypes not listed here when
                    // dataType is not 2; for the listed ones the user is told the task is
                    // unavailable.
                    if (mTaskEntity.aimType != 5 && mTaskEntity.aimType != 6 && mTaskEntity.dataType != 2 && mTaskEntity.aimType != 9 && mTaskEntity.aimType != 12 && mTaskEntity.aimType != 11 && mTaskEntity.aimType != 13 && mTaskEntity.aimType != 7) {
                        if (AppHelper.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                            AppHelper.getInstance().uninstallApp(mActivity, mTaskEntity.packageId);
                        }
                    } else {
                        ToastUtil.showToast("您暂时无法体验这个任务");
                    }
                    break;
                case 2://已安装
                    // For aimTypes 10, 13, 7 and 12 the package is rechecked because their state
                    // may be 2 without a local install; the other types open the app directly. The
                    // floating-window loop starts either way.
                    if (mTaskEntity.aimType == 10 || mTaskEntity.aimType == 13 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 12) {
                        if (StringUtil.isNotEmpty(mTaskEntity.packageId) && !mTaskEntity.packageId.equals("1") && AppHelper.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
                            AppHelper.getInstance().openApp(mActivity, mTaskEntity.packageId);
                        } else {
                            // 直接去下载
                            GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title, mTaskEntity.adId, mTaskEntity.packageId);
                        }
                    } else {
                        AppHelper.getInstance().openApp(mActivity, mTaskEntity.packageId);
                    }
                    cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                    cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                    break;
                case 3://未下载
                    // aimType 10 always downloads through the web page; other types toggle between
                    // pausing a running download and starting or resuming one.
                    if (mTaskEntity.aimType == 10) {
                        // 直接去下载
                        GotoManager.getInstance().toTaskWebViewDownloadActivity(mTaskEntity.downUrl, mTaskEntity.title, mTaskEntity.adId, mTaskEntity.packageId);
                    } else {
                        if (mDowning) {
                            if (baseDownloadTask != null) {
                                baseDownloadTask.pause();
                            }
                            // Pausing only updates the button and flag here; the FileDownloader
                            // task object is kept so the paused callback can still fire.
                            mMyProgressView.setIsPause(true, "继续下载");
                            mDowning = false;
                        } else {
                            goDownload();
                        }
                    }
                    break;
                case 4://apk存在，未安装
                    // The install guide dialog is shown until the "key_phone_dialog" preference is
                    // true; after that the APK is installed directly.
                    if (!SpHelper.getInstance().getBoolean("key_phone_dialog", false)) {
                        TaskApkInstallDialogManager.getInstance().showTaskInstallGuideDialog(mActivity, new ChoiceCallback() {
                            @Override
                            public void callYes(Object yesOrNo) {
                                // Only flag 1 from the dialog triggers the install, which also
                                // starts the floating-window loop to follow the new app.
                                int flag = (int) yesOrNo;
                                if (flag == 1) {
                                    if (!TextUtils.isEmpty(mLocalPath)) {
                                        AppHelper.getInstance().installApk(mActivity, mLocalPath);
                                        cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                                        cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                                    }
                                }
                            }

                            @Override
                            public void callNo(Object noOrYes) {

                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(mLocalPath)) {
                            AppHelper.getInstance().installApk(mActivity, mLocalPath);
                            cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                            cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                        }
                    }
                    break;
            }
            // For every non-2 aimType the timing loop is started one second after the tap,
            // whatever the APK state.
            cpaHandler.removeMessages(MSG_GET_TOP_PACKGE_NAME_STATUE);
            cpaHandler.sendEmptyMessageDelayed(MSG_GET_TOP_PACKGE_NAME_STATUE, 1 * 1000);
        }
    }

    private void goDownload() {
        // The flag is set before anything else so a second tap or check cannot start another
        // download.
        if (mDowning) {
            return;
        }
        mDowning = true;
        // Restores the stored percentage so the bar resumes where it stopped instead of at 0.
        int downFileLength = getDownFileLength();
        mProgress = downFileLength;
        if (downFileLength > 0) {
            mMyProgressView.setIsPause(false, "", downFileLength);
        } else {
            mMyProgressView.setProgress(0);
        }
        String downUrl = mTaskEntity.downUrl;
        if (StringUtil.isNotEmpty(downUrl)) {
            // Example: packageId "a.b", adId 7 and URL ending "/x.apk" give the file mDictionary +
            // "a_b_7x.apk", the same path the state check looks for.
            mLocalPath = mDictionary + downName + downUrl.substring(downUrl.lastIndexOf("/") + 1);
            baseDownloadTask = FileDownloader.getImpl().create(downUrl).setPath(mLocalPath);
            // The listener is attached before start, and the download history is submitted right
            // after the task starts.
            baseDownloadTask.setListener(new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // Every progress event stores the total length and percentage in Room, and the
                    // bar is updated only while not paused.
                    LogUtil.log("apk====111", soFarBytes + " /" + totalBytes);
                    contentLength = totalBytes;
                    LogUtil.log("apk进度条22222", "" + contentLength);
                    // Multiplying by 100.0f keeps the math in float so large byte counts do not
                    // overflow int; 512000 of 2048000 bytes gives 25.
                    mProgress = (int) ((soFarBytes * 100.0f) / totalBytes);
                    LogUtil.log("apk进度条3333", "" + mProgress);
                    saveApkDownloadProgress(false);
                    if (mDowning) {
                        mMyProgressView.setProgress(mProgress);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    LogUtil.log("apk====222", soFarBytes + " /" + totalBytes);
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    LogUtil.log("onSuccess", task.getPath());
                    // The saved percentage is reset to 0 with status true, so a later check reads
                    // no partial progress.
                    mLocalPath = task.getPath();
                    mProgress = 0;
                    saveApkDownloadProgress(true);
                    // mDowning must be cleared before checkApkState, which returns early while a
                    // download is running.
                    mDowning = false;
                    checkApkState();

                    // Same install path as state 4 in download: guide dialog until the preference
                    // is set, then a direct install plus the floating-window loop.
                    if (!SpHelper.getInstance().getBoolean("key_phone_dialog", false)) {
                        TaskApkInstallDialogManager.getInstance().showTaskInstallGuideDialog(mActivity, new ChoiceCallback() {
                            @Override
                            public void callYes(Object yesOrNo) {
                                int flag = (int) yesOrNo;
                                if (flag == 1) {
                                    if (!TextUtils.isEmpty(mLocalPath)) {
                                        AppHelper.getInstance().installApk(mActivity, mLocalPath);
                                        cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                                        cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                                    }
                                }
                            }

                            @Override
                            public void callNo(Object noOrYes) {

                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(mLocalPath)) {
                            AppHelper.getInstance().installApk(mActivity, mLocalPath);
                            cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                            cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                        }
                    }
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    // Re-enables the button and rechecks the state so the bar shows what is on
                    // disk after the failure.
                    ToastUtil.showToast("下载失败，请稍后再试");
                    mDowning = false;
                    mMyProgressView.setIsHasProgress();
                    mMyProgressView.setEnabled(true);
                    checkApkState();
                }

                @Override
                public void warn(BaseDownloadTask task) {
                }
            }).start();

            // 上传下载历史
            submitDownloadHistory();
        }
    }

    private void saveApkDownloadProgress(boolean status) {
        // An existing record is updated in place; otherwise a new one is inserted and kept so
        // later progress events update the same row.
        if (taskDownloadApkRoomBean != null) {
            taskDownloadApkRoomBean.setStatus(status);
            taskDownloadApkRoomBean.setProgress(mProgress);
            taskDownloadApkRoomBean.setContentLength(contentLength);
            TaskDownloadApkProgressManager.getInstance().update(taskDownloadApkRoomBean);
        } else {
            // The new record stores adId, total length, percentage, title and the current time in
            // milliseconds.
            taskDownloadApkRoomBean = new TaskDownloadApkRoomBean(mTaskEntity.adId, contentLength, true, mProgress, mTaskEntity.title, System.currentTimeMillis());
            TaskDownloadApkProgressManager.getInstance().insert(taskDownloadApkRoomBean);
        }
    }

    /**
     * 获取本地记录的下载进度
     */
    public int getDownFileLength() {
        // Triggers an observe on the Room record and returns the percentage held in the field; a
        // record not yet delivered reads as 0.
        getTaskDownApkInfo();
        if (taskDownloadApkRoomBean == null) {
            return 0;
        }
        return (int) taskDownloadApkRoomBean.getProgress();
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    //市场包的下载
    public void downloadAso() {
        // Market-package variant of download: state 2 opens marketPackageId, 3 toggles pause or
        // download, 4 installs and starts the floating-window loop.
        switch (mApkState) {
            case 2:
                AppHelper.getInstance().openApp(mActivity, mTaskEntity.marketPackageId);
                break;
            case 3:
                if (mDowning) {
                    if (baseDownloadTask != null) {
                        baseDownloadTask.pause();
                    }
                    mLinerProgressView.setIsPause(true, "继续下载");
                    mDowning = false;
                } else {
                    goAsoDownload();
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(mLocalPath)) {
                    AppHelper.getInstance().installApk(mActivity, mLocalPath);
                }
                cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                break;
        }
    }

    /**
     * Mirrors goDownload but uses marketDownUrl and the LinerProgressView, and installs directly
     * on completion with no guide dialog.
     */
    private void goAsoDownload() {
        if (mDowning) {
            return;
        }
        mDowning = true;
        int downFileLength = getDownFileLength();
        mProgress = downFileLength;
        if (downFileLength > 0) {
            mLinerProgressView.setIsPause(false, "", downFileLength);
        } else {
            mLinerProgressView.setProgress(0);
        }
        String marketDownUrl = mTaskEntity.marketDownUrl;
        if (StringUtil.isNotEmpty(marketDownUrl)) {
            mLocalPath = mDictionary + downName + marketDownUrl.substring(marketDownUrl.lastIndexOf("/") + 1);
            baseDownloadTask = FileDownloader.getImpl().create(marketDownUrl).setPath(mLocalPath);
            baseDownloadTask.setListener(new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    LogUtil.log("apk====111", soFarBytes + " /" + totalBytes);
                    contentLength = totalBytes;
                    LogUtil.log("apk进度条22222", "" + contentLength);
                    // Same float percentage as goDownload; 1000 of 4000 bytes gives 25.
                    mProgress = (int) ((soFarBytes * 100.0f) / totalBytes);
                    LogUtil.log("apk进度条3333", "" + mProgress);
                    saveApkDownloadProgress(false);
                    if (mDowning) {
                        mLinerProgressView.setProgress(mProgress);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    LogUtil.log("apk====222", soFarBytes + " /" + totalBytes);
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    LogUtil.log("onSuccess", task.getPath());
                    // As in goDownload, mDowning is cleared before the state check so it is not
                    // skipped.
                    mLocalPath = task.getPath();
                    mProgress = 0;
                    saveApkDownloadProgress(true);
                    mDowning = false;
                    checkAsoMarketApkState();
                    if (!TextUtils.isEmpty(mLocalPath)) {
                        AppHelper.getInstance().installApk(mActivity, mLocalPath);
                        cpaHandler.removeMessages(MSG_SHOW_SUSPENSION);
                        cpaHandler.sendEmptyMessageDelayed(MSG_SHOW_SUSPENSION, 1 * 1000);
                    }
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    ToastUtil.showToast("下载失败，请稍后再试");
                    mDowning = false;
                    mLinerProgressView.setIsHasProgress();
                    mLinerProgressView.setEnabled(true);
                    checkAsoMarketApkState();
                }

                @Override
                public void warn(BaseDownloadTask task) {
                }
            }).start();
            // 上传下载历史
            submitDownloadHistory();
        }
    }

    public int getApkState() {
        return mApkState;
    }

    /**
     * Data the floating window shows; applied each time the window view is created.
     */
    public void setSuspensionEntity(SuspensionEntity suspensionEntity) {
        this.suspensionEntity = suspensionEntity;
    }

    public void setTaskEntity(TaskEntity taskEntity) {
        this.mTaskEntity = taskEntity;
        // packageId must be non-null here; dots become underscores and adId is appended to form
        // the file name prefix.
        downName = this.mTaskEntity.packageId.replace(".", "_") + "_" + this.mTaskEntity.adId;
    }

    public void checkAsoMarketApkState() {
        // Only states 3 and 4 come out of this check: a complete market APK on disk gives 4,
        // anything else 3.
        if (mTaskEntity == null) {
            return;
        }
        if (mDowning) {
            return;
        }
        // Same path rule as goAsoDownload, so a finished download is found again.
        path = mDictionary + downName + mTaskEntity.marketDownUrl.substring(mTaskEntity.marketDownUrl.lastIndexOf("/") + 1);
        if (FileUtil.exists(path)) {
            getTaskDownApkInfo();
            if (taskDownloadApkRoomBean != null) {
                // The file counts as complete when its size reaches the content length saved from
                // the progress callbacks.
                long localDownSize = FileUtil.getFileByPath(path).length();
                long serverDownSize = taskDownloadApkRoomBean.getContentLength();
                if (localDownSize >= serverDownSize) {
                    mLocalPath = path;
                }
            } else {
                mLocalPath = "";
            }
        } else {
            mLocalPath = "";
        }
        if (StringUtil.isNotEmpty(mLocalPath)) {
            mApkState = 4;
        } else {
            mApkState = 3;
        }
        switch (mApkState) {
            case 2:
                mLinerProgressView.setBtn("打开");
                break;
            case 3:
                // With no complete file, a stored percentage above 0 shows a paused bar with that
                // value; 0 shows the start button.
                mProgress = getDownFileLength();
                if (mProgress > 0) {
                    if (mDowning) {
                        mLinerProgressView.setProgress(mProgress);
                    } else {
                        mLinerProgressView.setIsPause(true, "继续下载", mProgress);
                    }
                } else {
                    mLinerProgressView.setBtn("立即下载");
                }
                break;
            case 4:
                mLinerProgressView.setBtn("立即安装");
                break;
        }
    }

    private void submitDownloadHistory() {
        // Reports the ad id through GotoManager each time a download starts.
        if (mTaskEntity != null) {
            // 上传历史
            GotoManager.getInstance().sdkTaskWallStatistics(mTaskEntity.adId);
        }
    }

    private void initApkPath() {
        // Resolved once per instance; every APK path is built on this directory.
        mDictionary = FileUtil.getDownloadDir(mActivity);
    }

    /**
     * 检测本地apk的情况
     */
    public void checkApkState() {
        // mLocalPath is computed first because getUMChannel uses it to pick state 3 or 4; the
        // button is then set from mApkState.
        if (mTaskEntity == null) {
            return;
        }
        if (mDowning) {
            return;
        }
        // Same path rule as goDownload, so the file written there is found here.
        path = mDictionary + downName + mTaskEntity.downUrl.substring(mTaskEntity.downUrl.lastIndexOf("/") + 1);
        if (FileUtil.exists(path)) {
            getTaskDownApkInfo();
            if (taskDownloadApkRoomBean != null) {
                long localDownSize = FileUtil.getFileByPath(path).length();
                long serverDownSize = taskDownloadApkRoomBean.getContentLength();
                // Size on disk is compared with the saved content length; an equal or larger file
                // marks the APK complete.
                if (localDownSize >= serverDownSize) {
                    mLocalPath = path;
                }
            } else {
                mLocalPath = "";
            }
        } else {
            //apk不存在
            mLocalPath = "";
        }
        // aimType 2 and 3 do not touch mApkState, so the switch below uses the state from an
        // earlier check; aimType 3 also hides the bar.
        if (mTaskEntity.aimType == 2) {
            mMyProgressView.setBtn("打开");
        }else if (mTaskEntity.aimType == 3){
            mMyProgressView.setVisibility(View.GONE);
        } else if (mTaskEntity.aimType == 1) {
            // aimType 1 with dataType 1 always runs the channel check; other aimType 1 tasks and
            // the listed aimTypes honour isOtherchannel first.
            if (mTaskEntity.dataType == 1) {
                // 检查渠道是否正常
                getUMChannel();
            } else {
                // 其他
                setChannelStatus();
            }
        } else if (mTaskEntity.aimType == 5 || mTaskEntity.aimType == 6 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 9 || mTaskEntity.aimType == 10 || mTaskEntity.aimType == 12 || mTaskEntity.aimType == 11 || mTaskEntity.aimType == 13) {
            setChannelStatus();
        }
        switch (mApkState) {
            case 1:
                //已安装，但渠道不符
                if (mTaskEntity.aimType == 5 || mTaskEntity.aimType == 6 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 9 || mTaskEntity.aimType == 10 || mTaskEntity.aimType == 12 || mTaskEntity.aimType == 11 || mTaskEntity.aimType == 13) {
                    // For the listed aimTypes and for dataType other than 1 a wrong channel is
                    // final; dataType 1 offers uninstalling and installing again.
                    mMyProgressView.setBtn("已安装过，不符合试玩条件");
                } else {
                    if (mTaskEntity.dataType == 1) {
                        mMyProgressView.setBtn("非本期安装包,卸载重新安装");
                    } else {
                        mMyProgressView.setBtn("已安装过，不符合试玩条件");
                    }
                }
                break;
            case 2:
                // aimType 5 with showStatus 2 or 3 shows the reward as already paid instead of an
                // open button.
                if (mTaskEntity.aimType == 5) {
                    if (mTaskEntity.showStatus == 2 || mTaskEntity.showStatus == 3) {
                        // 奖励已发放
                        mMyProgressView.setBtn("奖励已发放");
                    } else {
                        mMyProgressView.setBtn("打开");
                    }
                } else {
                    //已安装
                    mMyProgressView.setBtn("打开");
                }
                break;
            case 3:
                //不存在的apk
                //判断本地下载情况
                mProgress = getDownFileLength();
                // A percentage above 0 with no complete file means a partial download: the bar is
                // shown paused at that value, or live if still running.
                if (mProgress > 0) {
                    if (mDowning) {
                        mMyProgressView.setProgress(mProgress);
                    } else {
                        mMyProgressView.setIsPause(true, "继续下载", mProgress);
                    }
                } else {
                    mMyProgressView.setBtn("立即下载");
                }
                break;
            case 4:
                //apk存在，未安装
                mMyProgressView.setBtn("立即安装");
                break;
        }

        // Only the card with index 0 refreshes the game account text.
        if (mIndex == 0) {
            setGameAccount();
        }
    }


    public void getTaskDownApkInfo() {
        // Requires both the entity and a lifecycle owner; each call adds an observer whose result
        // lands in taskDownloadApkRoomBean through the setter.
        if (mTaskEntity != null && lifecycleOwner != null) {
            TaskDownloadApkProgressManager.getInstance().selectByAdId(mTaskEntity.adId).observe(lifecycleOwner, bean -> setTaskDownloadApkRoomBean(bean));
        }
    }

    public TaskEntity getTaskEntity() {
        return mTaskEntity;
    }

    /**
     * 判断本地安装和渠道状态
     */
    private void getUMChannel() {
        // An installed package gets 2 or 1 from AppHelper.checkUmChannel with the entity's channel
        // class, key and value.
        if (AppHelper.getInstance().isPackageInstalled(mActivity, mTaskEntity.packageId)) {
            if (AppHelper.getInstance().checkUmChannel(mActivity, mTaskEntity.packageId, mTaskEntity.channelClassName, mTaskEntity.channelKey, mTaskEntity.channel)) {
                //渠道也匹配
                mApkState = 2;
            } else {
                //渠道不匹配
                mApkState = 1;
            }
        } else {
            // For aimTypes 10, 13, 7 and 12 the channel check runs even without a local install,
            // so they can reach 2 or 1 without one.
            if (mTaskEntity.aimType == 10 || mTaskEntity.aimType == 13 || mTaskEntity.aimType == 7 || mTaskEntity.aimType == 12) {
                if (AppHelper.getInstance().checkUmChannel(mActivity, mTaskEntity.packageId, mTaskEntity.channelClassName, mTaskEntity.channelKey, mTaskEntity.channel)) {
                    //渠道也匹配
                    mApkState = 2;
                } else {
                    //渠道不匹配
                    mApkState = 1;
                }
            } else {
                // Otherwise the state depends only on whether a complete APK was found: empty
                // mLocalPath gives 3, a path gives 4.
                if (TextUtils.isEmpty(mLocalPath)) {
                    //apk未下载
                    mApkState = 3;
                } else {
                    //apk存在，未安装
                    mApkState = 4;
                }
            }
        }
    }

    private void setChannelStatus() {
        // Tasks marked as other channel go straight to state 1 without checking the device.
        if (!mTaskEntity.isOtherchannel) {
            getUMChannel();
        } else {
            //其他渠道
            mApkState = 1;
        }
    }


    public void setVisible(int visible) {
        // Only valid for cards built with a MyProgressView.
        mMyProgressView.setVisibility(visible);
    }
}
