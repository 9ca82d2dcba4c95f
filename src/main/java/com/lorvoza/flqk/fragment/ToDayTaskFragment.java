/*
 * Drives the today-task screen: it loads the day's status and task list, shows progress toward a
 * video or lottery goal, and lets the user claim an extra reward once the task is done and that
 * goal is met. A refresh runs as a chain of requests: onRefresh calls getTaskStatus, whose
 * onFinished calls initVideo, whose config reply calls getTaskList, whose onFinished calls
 * refreshTaskInfo and then loads the reward amount. The public fields are state shared with
 * RewardRequestCallback and ClaimRequestCallback, which write reward flags, extraReward and
 * finishDialog directly. Goal progress is kept as daily counters in SpUtils, written by the
 * reward-video listener and read by refreshProgress and onRewardClick. Download tasks pass a
 * usage-access check before CpaDownTaskManager starts them.
 */
package com.lorvoza.flqk.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.activity.TodayTaskActivity;
import com.lorvoza.flqk.adapter.ToadayTaskAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTodayTaskBinding;
import com.lorvoza.flqk.dialog.AbandonTaskReasonDialog;
import com.lorvoza.flqk.dialog.TaskPermissionDialog;
import com.lorvoza.flqk.dialog.TodayTaskFinishDialog;
import com.lorvoza.flqk.entity.TodayTaskConfigEntity;
import com.lorvoza.flqk.entity.TodayTaskStatusEntity;
import com.lorvoza.flqk.http.request.RGetToadayReceiveStatusRequest;
import com.lorvoza.flqk.http.request.RGetToadayTaskFankuiRequest;
import com.lorvoza.flqk.http.request.RGetToadayTaskRequest;
import com.lorvoza.flqk.http.request.RGetToadayTaskStatusRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskUploadListResult;
import com.lorvoza.flqk.http.result.TodayStatusResult;
import com.lorvoza.flqk.widget.ListInitView;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.widget.MyProgressView;

import ad.RewardVideoController;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;

import analytics.StatEvents;

import api.ApiResponseHandler;

import app.callback.AbstractActionCallback;
import app.callback.GenericCallback;
import app.callback.ObjectCallbackAdapter;
import app.callback.StringListListener;
import app.callback.TaskProgressCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;
import callback.RefreshCallback;

import app.http.HttpRequestHelper;

import app.popup.TodayTaskPopup;

import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

public class ToDayTaskFragment extends BaseFragment<FragmentTodayTaskBinding>
        implements SwipeRefreshLayout.OnRefreshListener, TaskProgressCallback {
    /**
     * Holds either allTasks or foldedTasks and has this fragment as its TaskProgressCallback
     * listener.
     */
    public ToadayTaskAdapter adapter;
    /**
     * Last non-empty list from the server; an empty or failed reply leaves it as it was, and
     * onBackClick checks its size.
     */
    public List<TaskEntity> taskList;
    /**
     * Amount text from the todayTask_reward_<type> config; RewardRequestCallback parses it into
     * extraReward.
     */
    public String rewardMoney;
    /**
     * Tasks with status 1 in the latest list; reset only when a non-empty list arrives, and
     * carried into the header entry.
     */
    public int finishedCount;
    /**
     * From the status reply's done flag; onRewardClick refuses every claim while it is false.
     */
    public boolean taskDone;
    /**
     * Raised in onPause for game lists so the next onResume reruns the refresh chain.
     */
    public boolean needRefresh;
    /**
     * Non-null only while a dialog exists; its dismiss listener clears it so the next show builds
     * a fresh one with current amounts.
     */
    public TodayTaskFinishDialog finishDialog;
    /**
     * Read from the status reply, then set true by RewardRequestCallback after a successful claim.
     */
    public boolean rewardReceived;
    /**
     * Type of the first task in the latest list; 0 until a list has loaded.
     */
    public int taskType;
    /**
     * From the today_data argument; picks the new tag and background in initBarAndList.
     */
    public boolean todayData;
    /**
     * True when config toDayDailyTask_switch is "1"; the goal is then watching videos instead of
     * lottery draws.
     */
    public boolean videoMode;
    /**
     * Makes type 1 video goals use the click counter instead of the open counter; reset to false
     * by onRefresh and refreshTaskInfo.
     */
    public boolean needVideoClick;
    /**
     * For type 1 the sum of every task's incomeAll, for other types the incomeAll of the first
     * finished task; passed to the finish dialogs.
     */
    public float taskIncome;
    /**
     * Set after a successful claim; switches the empty-list text.
     */
    public boolean allFinished;
    /**
     * Set when a non-type-1 list loads and never cleared in this class, so every later pause
     * requests a refresh.
     */
    public boolean isGameTask;
    public TodayTaskPopup actionPopup;
    public AbandonTaskReasonDialog abandonDialog;
    public CpaDownTaskManager downTaskManager;
    public CpaTimeManager timeManager;
    public MyProgressView progressView;
    public TaskPermissionDialog permissionDialog;
    /**
     * Scroll distance in pixels, 80dp, over which the title bar fades in.
     */
    public int titleFadeHeight;
    /**
     * Keeps full alpha from being reapplied on every scroll event past titleFadeHeight.
     */
    public boolean titleOpaque;
    /**
     * Task last passed to bindProgress; startDownloadOrInstall and sendTiming act on it.
     */
    public TaskEntity currentTask;
    /**
     * Full display list: header, every task, and for game lists of more than three tasks a
     * trailing TaskEntity(17) entry.
     */
    public final List<TaskEntity> allTasks = new ArrayList<>();
    /**
     * Collapsed list for game lists of more than three tasks: header, first three tasks and the
     * trailing TaskEntity(17) entry.
     */
    public final List<TaskEntity> foldedTasks = new ArrayList<>();
    /**
     * Lottery draws needed; 5 unless todayTask_lotteryTime parses.
     */
    public int lotteryTimes = 5;
    /**
     * Videos needed; 3 unless toDayDailyTask_videoTimes is set.
     */
    public int videoTimes = 3;
    /**
     * Raised by ClaimRequestCallback when the reload after a claim returns tasks; cleared by
     * RewardRequestCallback before that reload.
     */
    public boolean hasNewTask = false;
    /**
     * Parsed from rewardMoney after a successful claim and passed to the finish dialogs.
     */
    public float extraReward = 0.0F;
    /**
     * Sum of incomeAll over tasks with status 0, rebuilt as a BigDecimal on every list reply.
     */
    public BigDecimal unfinishedIncome = new BigDecimal(0);
    /**
     * rewardMoney parsed by DecimalUtils when the reward config arrives.
     */
    public BigDecimal rewardDecimal = new BigDecimal(0);
    /**
     * Set when the user is sent to usage-access settings; checkPermissionBack consumes it once.
     */
    public boolean waitingPermission = false;

    // Gives the callback classes of this package access to the host activity.
    public static Activity getHostActivity(ToDayTaskFragment fragment) {
        return fragment.activity;
    }

    /**
     * The go-task button, the task image and the how-to text all start the reward video through
     * callListener.
     */
    private void onGoTaskClick(View view) {
        callListener();
    }

    private void onTaskImageClick(View view) {
        callListener();
    }

    private void onHowToFinishClick(View view) {
        callListener();
    }

    /**
     * Casts the host to TodayTaskActivity, so this click works only under that activity; it
     * switches to tab index 1.
     */
    private void onCustomerServiceClick(View view) {
        ((TodayTaskActivity) activity).selectTab(1);
    }

    /**
     * A claim needs taskDone and a met goal. In video mode, type 1 reads the click or open counter
     * by needVideoClick, and other types read the general video counter; otherwise the lottery
     * counter is compared with lotteryTimes. Example: with videoTimes 3 and a counter of 2 a toast
     * is shown and nothing is sent; at 3 receiveReward runs.
     */
    private void onRewardClick(View view) {
        if (taskDone) {
            if (videoMode) {
                if (needVideoClick && taskType == 1) {
                    if (SpUtils.getInstance().getInt("sp_key_today_task_video_open_click", 0) < videoTimes) {
                        UiUtils.showLongToast("\u8bf7\u5b8c\u6210\u89c2\u770b\u89c6\u9891\u5e76\u70b9\u51fb\u540e\u518d\u6765\u9886\u53d6\u989d\u5916\u5956\u52b1\u54e6\uff5e");
                        return;
                    }
                } else if (taskType == 1) {
                    if (SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0) < videoTimes) {
                        UiUtils.showLongToast("\u8bf7\u5b8c\u6210\u89c2\u770b\u89c6\u9891\u540e\u518d\u6765\u9886\u53d6\u989d\u5916\u5956\u52b1\u54e6\uff5e");
                        return;
                    }
                } else if (SpUtils.getInstance().getInt("sp_today_task_video_num", 0) < videoTimes) {
                    UiUtils.showLongToast("\u8bf7\u5b8c\u6210\u89c2\u770b\u89c6\u9891\u540e\u518d\u6765\u9886\u53d6\u989d\u5916\u5956\u52b1\u54e6\uff5e");
                    return;
                }
            } else if (SpUtils.getInstance().getInt("sp_today_task_num", 0) < lotteryTimes) {
                UiUtils.showLongToast("\u8bf7\u5b8c\u6210\u62bd\u5956\u540e\u518d\u6765\u9886\u53d6\u989d\u5916\u5956\u52b1\u54e6\uff5e");
                return;
            }
            receiveReward();
            return;
        }
        // Reached only while taskDone is false.
        UiUtils.showLongToast("\u4f60\u8fd8\u672a\u5b8c\u6210\u4eca\u65e5\u6307\u5b9a\u7684\u4efb\u52a1\u54e6\uff5e");
    }

    /**
     * If no abandon was recorded today and a task list is showing with the reward unclaimed, back
     * goes through the activity's onBackPressed; in every other case the activity finishes at
     * once.
     */
    private void onBackClick(View view) {
        if (!DateUtils.isSameDay(SpUtils.getInstance().getLong("sp_key_today_task_abandon_time", 0L), System.currentTimeMillis())) {
            List<TaskEntity> list = taskList;
            if (list != null && list.size() > 0 && !rewardReceived) {
                activity.onBackPressed();
                return;
            }
        }
        activity.finish();
    }

    /**
     * The arrow stays rotated until onPopupDismiss turns it back.
     */
    private void onMenuClick(View view) {
        binding.titleView.rotateArrow(true);
        showMenu(binding.titleView.getRightView());
    }

    /**
     * Shows the loading state, then reruns the whole refresh chain.
     */
    private void onErrorRetryClick(View view) {
        binding.listInitView.showState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    /**
     * Below titleFadeHeight the alpha grows linearly: with 240 px and scrollY 120, alpha is 120 *
     * 255 / 240 = 127. Past it, full alpha is applied once, guarded by titleOpaque.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int fadeHeight = this.titleFadeHeight;
        if (scrollY < fadeHeight) {
            int alpha = scrollY * 255 / fadeHeight;
            titleOpaque = false;
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        } else if (!titleOpaque) {
            titleOpaque = true;
            binding.titleView.setColorAlpha(255, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        }
    }

    /**
     * Restores the window alpha that showActionPopup dimmed to 0.5.
     */
    private void onPopupDismiss() {
        actionPopup.setWindowAlpha(activity, 1.0F);
        binding.titleView.rotateArrow(false);
    }

    /**
     * Items are matched by text against the two resource strings; other items do nothing and leave
     * the popup open.
     */
    private void onPopupItemClick(String helpText, String giveUpText, BaseQuickAdapter popupAdapter, View view, int position) {
        String item = (String) popupAdapter.getItem(position);
        if (helpText.equals(item)) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
            actionPopup.dismiss();
        } else if (giveUpText.equals(item)) {
            giveUp();
            actionPopup.dismiss();
        }
    }

    /**
     * Without usage access, a dialog offers the settings screen and sets waitingPermission so
     * checkPermissionBack can resume; with access the task starts at once.
     */
    public void checkPermissionAndShow() {
        if (!PermissionsManager.getInstance().hasUsageAccess(activity)) {
            (permissionDialog = new TaskPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object object) {
                    waitingPermission = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(ToDayTaskFragment.this.activity);
                }

                @Override
                public void onCancel(Object object) {}
            })).show();
        } else {
            startDownloadOrInstall();
        }
    }

    /**
     * Runs last in the refresh chain, after getTaskStatus and initVideo, so taskDone and videoMode
     * are current when the header and labels are built.
     */
    public final void getTaskList() {
        HttpRequestHelper.sendPlatformRequest(new RGetToadayTaskRequest(), new ApiResponseHandler(activity, TaskUploadListResult.class) {
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                binding.layoutBottom.setVisibility(View.GONE);
                binding.btnReward.setVisibility(View.GONE);
                binding.listInitView.setVisibility(View.VISIBLE);
                binding.listInitView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinished() {
                // refreshTaskInfo runs on every finished reply, empty ones included, so the
                // progress area matches the counters.
                ToDayTaskFragment.this.finishRefresh();
                ToDayTaskFragment.this.refreshTaskInfo();
                List<TaskEntity> list = taskList;
                if (list != null && list.size() > 0) {
                    // The amount is fetched per type, e.g. key todayTask_reward_2 for type 2; only
                    // then is the claim button labeled and enabled.
                    TaskManager.getInstance().fetchConfig(ToDayTaskFragment.this.activity,
                            "todayTask_reward_" + taskType, new RefreshCallback() {
                        // The config text arrives through onFailure and is taken as the reward
                        // amount; a claimed reward keeps the button disabled.
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onFailure(String text) {
                            rewardMoney = text;
                            rewardDecimal = DecimalUtils.parseDecimal(text);
                            if (rewardReceived) {
                                binding.tvReward.setText("\u5df2\u9886\u53d6");
                                binding.btnReward.setEnabled(false);
                            } else {
                                binding.btnReward.setEnabled(true);
                                binding.tvReward.setText("\u518d\u9886\u53d6\u989d\u5916\u5956\u52b1"
                                        + rewardMoney + "\u5143");
                            }
                        }

                        @Override
                        public void onSuccess() {}
                    });
                } else {
                    // Applies the same empty state as onResultParsed once the reply has finished.
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.btnReward.setVisibility(View.GONE);
                    binding.listInitView.setVisibility(View.VISIBLE);
                    binding.rvTask.setVisibility(View.GONE);
                    binding.listInitView.showState(ListInitView.STATE_NOTHING);
                    binding.listInitView.setNothingText("\u6682\u65e0\u4efb\u52a1\uff5e");
                }
            }

            @Override
            public void onResultParsed(BaseResult result) {
                // Totals are reset before parsing, so a failed or empty reply leaves them at zero.
                taskIncome = 0.0F;
                unfinishedIncome = new BigDecimal(0);
                TaskUploadListResult listResult = (TaskUploadListResult) result;
                if (listResult != null && listResult.isSuccess()) {
                    List<TaskEntity> data = listResult.data;
                    if (data != null && data.size() > 0) {
                        finishedCount = 0;
                        // The first task's type decides the layout for the whole list.
                        taskType = (taskList = listResult.data).get(0).type;
                        // Type 1 lists are never folded, and taskIncome sums every task's income.
                        if (taskType == 1) {
                            allTasks.clear();
                            for (int i = 0; i < taskList.size(); i++) {
                                taskIncome += taskList.get(i).incomeAll;
                                if (taskList.get(i).status == 0) {
                                    BigDecimal decimal = DecimalUtils.fromFloat(taskList.get(i).incomeAll);
                                    unfinishedIncome = unfinishedIncome.add(decimal);
                                }
                                if (taskList.get(i).status == 1) {
                                    finishedCount++;
                                }
                            }
                            // The header goes in after counting because it carries finishedCount
                            // and taskDone; index 0 puts it first.
                            addTaskHeader(allTasks);
                            allTasks.addAll(taskList);
                            adapter.replaceData(allTasks);
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.btnReward.setVisibility(View.VISIBLE);
                        } else {
                            // Other types start collapsed, and lists of more than three tasks get
                            // a folded copy.
                            isGameTask = true;
                            adapter.setExpanded(false);
                            // Example with five tasks: foldedTasks holds the header, tasks 0 to 2
                            // and a TaskEntity(17) entry, five items; allTasks holds the header,
                            // all five tasks and the same trailing entry, seven items. The adapter
                            // starts on the folded list.
                            if (taskList.size() > 3) {
                                foldedTasks.clear();
                                boolean incomeSet = false;
                                for (int i = 0; i < taskList.size(); i++) {
                                    if (i < 3) {
                                        foldedTasks.add(taskList.get(i));
                                    }
                                    if (taskList.get(i).status == 1) {
                                        finishedCount++;
                                        // taskIncome takes only the first finished task's income,
                                        // not a sum.
                                        if (!incomeSet) {
                                            taskIncome = taskList.get(i).incomeAll;
                                            incomeSet = true;
                                        }
                                    }
                                    if (taskList.get(i).status == 0) {
                                        BigDecimal decimal = DecimalUtils.fromFloat(taskList.get(i).incomeAll);
                                        unfinishedIncome = unfinishedIncome.add(decimal);
                                    }
                                }
                                addTaskHeader(foldedTasks);
                                foldedTasks.add(new TaskEntity(17));
                                adapter.replaceData(foldedTasks);
                                allTasks.clear();
                                addTaskHeader(allTasks);
                                allTasks.addAll(taskList);
                                allTasks.add(new TaskEntity(17));
                                binding.layoutBottom.setVisibility(View.VISIBLE);
                                binding.btnReward.setVisibility(View.VISIBLE);
                            } else {
                                allTasks.clear();
                                boolean incomeSet = false;
                                for (int i = 0; i < taskList.size(); i++) {
                                    if (taskList.get(i).status == 1) {
                                        finishedCount++;
                                        if (!incomeSet) {
                                            taskIncome = taskList.get(i).incomeAll;
                                            incomeSet = true;
                                        }
                                    }
                                    if (taskList.get(i).status == 0) {
                                        BigDecimal decimal = DecimalUtils.fromFloat(taskList.get(i).incomeAll);
                                        unfinishedIncome = unfinishedIncome.add(decimal);
                                    }
                                }
                                addTaskHeader(allTasks);
                                allTasks.addAll(taskList);
                                adapter.replaceData(allTasks);
                                binding.layoutBottom.setVisibility(View.VISIBLE);
                                binding.btnReward.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.listInitView.setVisibility(View.GONE);
                        binding.rvTask.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Reached on a failed or empty reply; the empty text changes once today's reward
                // is claimed.
                binding.layoutBottom.setVisibility(View.GONE);
                binding.btnReward.setVisibility(View.GONE);
                binding.listInitView.setVisibility(View.VISIBLE);
                binding.rvTask.setVisibility(View.GONE);
                binding.listInitView.showState(ListInitView.STATE_NOTHING);
                if (allFinished) {
                    binding.listInitView
                            .setNothingText("\u5df2\u5b8c\u6210\uff0c\u660e\u5929\u518d\u6765\u9886\u5956\u54e6\uff5e");
                } else {
                    binding.listInitView.setNothingText("\u6682\u65e0\u4efb\u52a1\uff5e");
                }
            }
        });
    }

    /**
     * First step of the refresh chain: records whether today's task is done and its reward
     * claimed, then continues to initVideo in onFinished.
     */
    public final void getTaskStatus() {
        HttpRequestHelper.sendPlatformRequest(new RGetToadayTaskStatusRequest(), new ApiResponseHandler(activity, TodayStatusResult.class) {
            @Override
            public void onErrorFinished() {
                // Any error counts as not done and not claimed, so onRewardClick keeps refusing.
                super.onErrorFinished();
                taskDone = false;
                rewardReceived = false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                ToDayTaskFragment.this.finishRefresh();
                ToDayTaskFragment.this.initVideo();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TodayStatusResult statusResult = (TodayStatusResult) result;
                if (statusResult != null && statusResult.isSuccess()) {
                    TodayTaskStatusEntity data = statusResult.data;
                    if (data != null) {
                        if (data.done) {
                            StatEvents.onEventOncePerDay(ToDayTaskFragment.this.activity, "um_today_task_page_finish_task");
                            // taskType still holds the previous list's value because getTaskList
                            // runs after this reply; on the first load it is 0, so only the
                            // general finish event fires.
                            int type = taskType;
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type == 4) {
                                            StatEvents.onEventOncePerDay(ToDayTaskFragment.this.activity,
                                                    "um_today_task_page_finish_gameone");
                                        }
                                    } else {
                                        StatEvents.onEventOncePerDay(ToDayTaskFragment.this.activity,
                                                "um_today_task_page_finish_chongzhi");
                                    }
                                } else {
                                    StatEvents.onEventOncePerDay(ToDayTaskFragment.this.activity,
                                            "um_today_task_page_finish_gametwo");
                                }
                            } else {
                                StatEvents.onEventOncePerDay(ToDayTaskFragment.this.activity,
                                        "um_today_task_page_finish_shiwan");
                            }
                            taskDone = true;
                        } else {
                            taskDone = false;
                        }
                        rewardReceived = statusResult.data.getReward;
                        return;
                    }
                }
                // An unsuccessful reply or missing data resets both flags.
                taskDone = false;
                rewardReceived = false;
            }
        });
    }

    /**
     * RewardRequestCallback handles the reply and writes this fragment's fields.
     */
    public final void receiveReward() {
        HttpRequestHelper.sendPlatformRequest(new RGetToadayReceiveStatusRequest(),
                new RewardRequestCallback(this, activity, BaseResult.class));
    }

    /**
     * Inserts a header entry, TaskEntity 18, at index 0 with the current finishedCount and
     * taskDone. Types 1 to 4 each record a show event; only type 1 gets a subtitle. Any other type
     * gets the type 1 title with no subtitle and no event.
     */
    public final void addTaskHeader(List<TaskEntity> list) {
        int type = taskType;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        list.add(0, new TaskEntity(18, "\u6253\u5f00\u8bd5\u73a9", "", finishedCount, taskDone, 1));
                    } else {
                        StatEvents.onEventOncePerDay(activity, "um_today_task_page_game_one_show");
                        list.add(0,
                                new TaskEntity(18,
                                "\u4e0b\u5217\u9009\u4e00\u4e2a\u5b8c\u6210\u7b2c1\u6b65\u4efb\u52a1\u5956\u52b1", "",
                                finishedCount, taskDone, 4));
                    }
                } else {
                    StatEvents.onEventOncePerDay(activity, "um_today_task_page_chongzhi_one_show");
                    list.add(0,
                            new TaskEntity(18,
                            "\u4e0b\u5217\u9009\u4e00\u4e2a\u6e38\u620f\u5b8c\u6210\u7b2c1\u6b65\u5145\u503c", "",
                            finishedCount, taskDone, 3));
                }
            } else {
                StatEvents.onEventOncePerDay(activity, "um_today_task_page_game_two_show");
                list.add(0,
                        new TaskEntity(18,
                        "\u4e0b\u5217\u9009\u4e00\u4e2a\u6e38\u620f\u5b8c\u6210\u7b2c2\u6b65\u4efb\u52a1", "",
                        finishedCount, taskDone, 2));
            }
        } else {
            StatEvents.onEventOncePerDay(activity, "um_today_task_page_shiwan_show");
            list.add(0,
                    new TaskEntity(18, "\u6253\u5f00\u8bd5\u73a9", "\u4efb\u52a1\u5956\u52b1\u81ea\u52a8\u53d1\u653e",
                    finishedCount, taskDone, 1));
        }
    }

    /**
     * Second step of the chain: reads the video switch and count, then calls getTaskList even when
     * the config list is null or empty, in which case videoMode and videoTimes keep their previous
     * values.
     */
    public final void initVideo() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask_switch", "toDayDailyTask_videoTimes"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && list.size() > 0) {
                    videoMode = StringUtils.isNotBlank(list.get(0)) && list.get(0).equals("1");
                    if (list.size() > 1 && StringUtils.isNotBlank(list.get(1))) {
                        // A blank second entry keeps the previous count.
                        videoTimes = Integer.parseInt(list.get(1));
                    }
                }
                ToDayTaskFragment.this.getTaskList();
            }
        });
    }

    public final void initClickListeners() {
        binding.tvGoTask.setOnClickListener(view -> onGoTaskClick(view));
        binding.ivTaskImage.setOnClickListener(view -> onTaskImageClick(view));
        binding.tvHowToFinish.setOnClickListener(view -> onHowToFinishClick(view));
        binding.tvCustomerService.setOnClickListener(view -> onCustomerServiceClick(view));
        binding.btnReward.setOnClickListener(view -> onRewardClick(view));
    }

    /**
     * The download callbacks relabel progressView, the view last bound by bindProgress, and do
     * nothing before one is bound.
     */
    public final void initTaskManagers() {
        timeManager = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onTimeResult(boolean z) {}

            @Override
            public void onExpired() {}
        });
        downTaskManager = new CpaDownTaskManager(activity, new AbstractActionCallback() {
            @Override
            public void onInstallReady() {
                super.onInstallReady();
                if (progressView != null) {
                    progressView.setBtn("\u7acb\u5373\u5b89\u88c5");
                }
            }

            @Override
            public void onOpenReady() {
                if (progressView != null) {
                    progressView.setBtn("\u6253\u5f00");
                }
            }

            @Override
            public void onRequirementNotMet() {
                UiUtils.showDialogTip("\u8bf7\u6309\u8981\u6c42\u8bd5\u73a9~");
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadProgress(int progress) {
                if (progressView != null) {
                    progressView.setBtn("\u4e0b\u8f7d\u4e2d" + progress + "%");
                }
            }

            @Override
            public void onDownloadCancelled() {}
        });
        // The task area's video: each verified one counts under the key refreshProgress and onRewardClick read.
        worker = new RewardVideoController(activity, "今日任务", "YOUR_TODAY_TASK_AD_ID_1", "YOUR_TODAY_TASK_AD_ID_2",
                "YOUR_TODAY_TASK_AD_ID_3", new RewardVideoController.RewardListener() {
            @Override
            public void onVerified(AdUploadEntity entity, boolean barClicked) {
                // Picks the same key that refreshProgress and onRewardClick read: type 2
                // increments sp_today_task_video_num, and type 1 increments the click counter when
                // needVideoClick is set, otherwise the open counter, by one per verified video.
                String key = taskType != 1 ? "sp_today_task_video_num"
                        : needVideoClick ? "sp_key_today_task_video_open_click" : "sp_key_today_task_video_open_num";
                SpUtils.getInstance().putInt(key, SpUtils.getInstance().getInt(key, 0) + 1);
                // Redraws the progress so the new count shows at once.
                refreshProgress();
            }
        });
    }

    public void initBarAndList() {
        binding.titleView.setTitle("");
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setImgRightClickListener(view -> onMenuClick(view));
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        titleFadeHeight = ScreenUtils.dp2px(activity, 80);
        int imageWidth = screenWidth - ScreenUtils.dp2px(activity, 156);
        // The picture is the screen width minus 156dp at a 220:130 ratio; at 1080 px and 3x
        // density that is 1080 - 468 = 612 px wide and 612 * 130 / 220 = 361 px high.
        ScreenUtils.setViewSize(activity, binding.ivTaskPic, imageWidth, imageWidth * 130 / 220);
        TaskManager.getInstance().applyRobotoFont(activity, binding.tvProgress);
        (refreshLayout = binding.swipeRefresh).setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);
        // The list's own scrolling is turned off so the outer NestedScrollView moves everything
        // together and its listener drives the title fade.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(false);
        binding.rvTask.setLayoutManager(layoutManager);
        binding.rvTask.setHasFixedSize(true);
        binding.rvTask.setNestedScrollingEnabled(false);
        (adapter = new ToadayTaskAdapter(activity)).setListener(this);
        binding.rvTask.setAdapter(adapter);
        binding.listInitView.setNothingText("\u6682\u65e0\u4efb\u52a1\uff5e");
        binding.listInitView.setErrClick(view -> onErrorRetryClick(view));
        binding.listInitView.showState(ListInitView.STATE_LOADING);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view,
                scrollX, scrollY, oldScrollX, oldScrollY));
        // Both branches size the top image at 375:174, e.g. 1080 px wide gives 501 px high; only
        // the new tag and background differ.
        if (!todayData) {
            ScreenUtils.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 174 / 375);
            binding.ivNewTag.setVisibility(View.GONE);
            binding.layoutBg.setBackgroundResource(R.mipmap.bg_today_today);
        } else {
            ScreenUtils.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 174 / 375);
            binding.ivNewTag.setVisibility(View.VISIBLE);
            binding.layoutBg.setBackgroundResource(R.mipmap.bg_today_usual);
        }
    }

    /**
     * Consumes waitingPermission once: if access is now granted the pending task starts and the
     * permission dialog closes; if not, the flag is still cleared and nothing starts.
     */
    public void checkPermissionBack() {
        if (waitingPermission) {
            waitingPermission = false;
            if (PermissionsManager.getInstance().hasUsageAccess(activity)) {
                startDownloadOrInstall();
                Dialog dialog = this.permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Keeps the tapped task and its progress view for the download callbacks and sendTiming before
     * the permission check.
     */
    @Override
    public void bindProgress(TaskEntity task, MyProgressView view, int position) {
        this.currentTask = task;
        this.progressView = view;
        checkPermissionAndShow();
    }

    /**
     * true shows allTasks, false shows foldedTasks.
     */
    @Override
    public void onFinish(boolean expanded) {
        if (expanded) {
            adapter.replaceData(allTasks);
        } else {
            adapter.replaceData(foldedTasks);
        }
    }

    /**
     * Reads today_data, resets the daily lottery counter when the stored day is not today, builds
     * views and managers, then starts the refresh chain.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            todayData = getArguments().getBoolean("today_data");
        }
        String savedDay = SpUtils.getInstance().getStringOrEmpty("sp_today_task_time");
        String today = DateUtils.formatYmd(System.currentTimeMillis());
        // A blank stored day and a stored day other than today both store today and zero
        // sp_today_task_num; the video counters are not touched here.
        if (StringUtils.isNotBlank(savedDay)) {
            if (!savedDay.equals(today)) {
                SpUtils.getInstance().putString("sp_today_task_time", today);
                SpUtils.getInstance().putInt("sp_today_task_num", 0);
            }
        } else {
            SpUtils.getInstance().putString("sp_today_task_time", today);
            SpUtils.getInstance().putInt("sp_today_task_num", 0);
        }
        // The adapter from initBarAndList and the worker from initTaskManagers must exist before
        // onRefresh's replies use them.
        initBarAndList();
        initClickListeners();
        initTaskManagers();
        viewCreated = true;
        onRefresh();
    }

    /**
     * The popup is built on first use with that call's list; later calls reuse it, so its items
     * stay those of the first call.
     */
    public final void showActionPopup(View view, List<String> list) {
        String helpText = activity.getResources().getString(R.string.contact_service);
        String giveUpText = activity.getResources().getString(R.string.abort_today_mission);
        if (actionPopup == null) {
            actionPopup = new TodayTaskPopup(activity, list,
                    (popupAdapter, itemView, position) -> onPopupItemClick(helpText, giveUpText, popupAdapter, itemView, position));
        }
        // Dims the window to half alpha; onPopupDismiss restores it.
        actionPopup.setWindowAlpha(activity, 0.5F);
        actionPopup.showAtLocation(view, 8388661, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 75));
        actionPopup.setOnDismissListener(() -> onPopupDismiss());
    }

    /**
     * Reloads lotteryTimes, sets the goal labels for video or lottery mode, then redraws progress.
     */
    @SuppressLint("SetTextI18n")
    public void refreshTaskInfo() {
        try {
            // An unparsable value is printed and lotteryTimes keeps its previous value.
            if (StringUtils.isNotBlank(TaskManager.getInstance().getConfigValue("todayTask_lotteryTime"))) {
                lotteryTimes = Integer.parseInt(TaskManager.getInstance().getConfigValue("todayTask_lotteryTime"));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (videoMode) {
            binding.tvVideoHint.setVisibility(View.VISIBLE);
            binding.tvGoTask.setText("\u53bb\u89c2\u770b");
            binding.tvTaskCount.setText("\u5b8c\u6210" + videoTimes + "\u6b21\u89c2\u770b");
            binding.ivTaskImage.setImageResource(R.mipmap.img_today_video);
            binding.tvVideoTip.setVisibility(View.VISIBLE);
            binding.tvGoTaskTitle.setText("\u53bb\u770b\u89c6\u9891");
            needVideoClick = false;
            binding.tvVideoHint.setText("\uff08\u770b\u5b8c\u89c6\u9891\u624d\u6709\u6548\u54e6\uff09");
            binding.tvVideoTip.setText("\u89c2\u770b\u5b8c\u6574\u89c6\u9891\uff0c\u5373\u53ef\u9886\u53d6\u5956\u52b1\uff5e");
            binding.tvStepTwo.setText("2.\u70b9\u51fb\u53bb\u89c2\u770b");
            binding.tvStepThree.setText("\u5b8c\u6210\u89c2\u770b");
        } else {
            binding.tvStepTwo.setText("2.\u70b9\u51fb\u53bb\u62bd\u5956");
            binding.tvStepThree.setText("\u5b8c\u6210\u62bd\u5956");
            binding.tvGoTaskTitle.setText("\u53bb\u62bd\u5956");
            binding.tvVideoHint.setVisibility(View.INVISIBLE);
            binding.tvGoTask.setText("\u53bb\u62bd\u5956");
            binding.tvTaskCount.setText("\u5b8c\u6210" + lotteryTimes + "\u6b21\u62bd\u5956");
            binding.ivTaskImage.setImageResource(R.mipmap.img_today_choujiang);
            binding.tvVideoTip.setVisibility(View.GONE);
        }
        refreshProgress();
    }

    /**
     * Chooses its counter the same way as onRewardClick. Example: lottery mode with 3 of 5 draws
     * shows 3/5; at 5 or more the finished icon replaces the text and a once-per-day event is
     * recorded.
     */
    @SuppressLint("SetTextI18n")
    public void refreshProgress() {
        if (videoMode) {
            int type = taskType;
            int count;
            if (type == 1 && needVideoClick) {
                count = SpUtils.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                LogUtils.error("1111111==", "" + count);
            } else if (type == 1) {
                count = SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                LogUtils.error("111112222==", "" + count);
            } else {
                count = SpUtils.getInstance().getInt("sp_today_task_video_num", 0);
                LogUtils.error("11111333==", "" + count);
            }
            if (count >= videoTimes) {
                LogUtils.error("11111444==", "" + videoTimes);
                StatEvents.onEventOncePerDay(activity, "um_today_task_page_finish_video");
                binding.ivFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            } else {
                binding.ivFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(count + "/" + videoTimes);
            }
        } else {
            int count = SpUtils.getInstance().getInt("sp_today_task_num", 0);
            if (count >= lotteryTimes) {
                StatEvents.onEventOncePerDay(activity, "um_today_task_page_finish_choujiang");
                binding.ivFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            } else {
                binding.ivFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(count + "/" + lotteryTimes);
            }
        }
    }

    /**
     * Does nothing without a current task. The illegal state is cleared, then taskFinished.
     */
    public final void startDownloadOrInstall() {
        TaskEntity task = this.currentTask;
        if (task != null) {
            // Started with the progress view bound in bindProgress, which the download callbacks
            // relabel.
            downTaskManager.startTask(task, progressView);
            CpaTimeManager manager = this.timeManager;
            if (manager != null) {
                manager.setIllegalState(false);
                this.timeManager.taskFinished = false;
            }
        }
    }

    /**
     * Sends feedback for the current taskType behind a loading indicator that onFinished removes;
     * only a successful reply shows a toast.
     */
    public void fankuiTask() {
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RGetToadayTaskFankuiRequest(taskType), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                ToDayTaskFragment.this.dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null && result.success) {
                    UiUtils.showLongToast("\u5df2\u53cd\u9988\uff01\u66f4\u6539\u9700\u8f83\u957f\u65f6\u95f4\uff0c\u8bf7\u5c3d\u91cf\u5148\u5c1d\u8bd5\u5b8c\u6210\u5f53\u524d\u7684\u54e6\uff5e");
                }
            }
        });
    }

    /**
     * The reason dialog is created once. Reason 0 only prompts for a choice; any other reason is
     * committed and the dialog closes at once. The reply stores the abandon time that onBackClick
     * checks, then finishes the activity.
     */
    public final void giveUp() {
        if (abandonDialog == null) {
            abandonDialog = new AbandonTaskReasonDialog(activity, new ObjectCallbackAdapter() {
                @Override
                public void onSelected(int reason) {
                    if (reason == 0) {
                        UiUtils.showToastResId(R.string.please_select_reason);
                    } else {
                        TaskManager.getInstance().commitAbandonReason(ToDayTaskFragment.this.activity, reason, new GenericCallback<BaseResult>() {
                            @Override
                            public void onResult(BaseResult result) {
                                UiUtils.showLongToast(ToDayTaskFragment.this.getResources().getString(R.string.commit_success));
                                SpUtils.getInstance().putLong("sp_key_today_task_abandon_time", System.currentTimeMillis());
                                ToDayTaskFragment.this.activity.finish();
                            }
                        });
                        abandonDialog.dismiss();
                    }
                }
            });
        }
        abandonDialog.show();
    }

    @Override
    public void onDestroy() {
        // Broadcasts the refresh action before teardown, then stops any download and closes the
        // permission dialog.
        activity.sendBroadcast(new Intent("com.belnelin.ttqw.action_shuaxin_today_task_data"));
        super.onDestroy();
        CpaDownTaskManager manager = this.downTaskManager;
        if (manager != null) {
            manager.stopDownload();
        }
        Dialog dialog = this.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Only game lists request a reload on the next onResume.
        super.onPause();
        if (isGameTask) {
            needRefresh = true;
        }
    }

    /**
     * Entry to the refresh chain; clears needVideoClick and sets loadingCount to 2 before
     * getTaskStatus.
     */
    @Override
    public void onRefresh() {
        needVideoClick = false;
        loadingCount = 2;
        getTaskStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            onRefresh();
        }
    }

    /**
     * An existing finishDialog is reused, so rewardType applies only when a new one is built. The
     * dismiss listener nulls the field, so the next call uses current extraReward and taskIncome.
     * Confirm reruns onRefresh. Nothing shows while the activity is finishing or the dialog is up.
     */
    public final void showRewardDialog(int rewardType) {
        if (finishDialog == null) {
            (finishDialog = new TodayTaskFinishDialog(activity, 17, new DialogCallback() {
                @Override
                public void onConfirm(Object object) {
                    ToDayTaskFragment.this.onRefresh();
                }

                @Override
                public void onCancel(Object object) {}
            }, extraReward, taskIncome, rewardType)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishDialog = null;
                }
            });
        }
        if (!activity.isFinishing() && !finishDialog.isShowing()) {
            finishDialog.show();
        }
    }

    /**
     * Fetches the task config before every popup; the give-up item appears only when giveUpOn is
     * set.
     */
    public final void showMenu(View anchor) {
        TaskManager.getInstance().fetchTodayTaskConfig(activity, new GenericCallback<TodayTaskConfigEntity>() {
            @Override
            public void onResult(TodayTaskConfigEntity entity) {
                List<String> list = new ArrayList<>();
                list.add(ToDayTaskFragment.this.activity.getResources().getString(R.string.contact_service));
                if (entity != null && entity.giveUpOn) {
                    list.add(ToDayTaskFragment.this.activity.getResources().getString(R.string.abort_today_mission));
                }
                ToDayTaskFragment.this.showActionPopup(anchor, list);
            }
        });
    }

    /**
     * Does nothing until initTaskManagers has set worker; verified views then increment the
     * counters through its listener.
     */
    public final void callListener() {
        RewardVideoController controller = worker;
        if (controller != null) {
            controller.showReward();
        }
    }

    /**
     * Submits timing for the current task's stepId; does nothing before a task is bound or the
     * time manager exists.
     */
    public void sendTiming() {
        CpaTimeManager manager = this.timeManager;
        if (manager != null) {
            TaskEntity task = this.currentTask;
            if (task != null) {
                manager.submitTiming(task, task.stepId, false);
            }
        }
    }

    @Override
    public void initListener() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_task;
    }

    @Override
    public void initParams() {}

    @Override
    public void initData3() {}

    @Override
    public void initRootView(View view, ViewGroup group, Bundle bundle) {}

    @Override
    public void onPostInit() {}

    @Override
    public void onPreInit() {}
}
