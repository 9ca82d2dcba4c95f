/*
 * Offers a dialog-style page that walks the user through CPA stay tasks, showing at most three
 * tasks at a time in a grid. The task list arrives as JSON in the "key_data" extra. initView
 * parses it and builds the helpers: the device recorder, dialogs, the download manager and the
 * timing manager. initData2 then fills the grid, but before Android Q it first needs
 * READ_PHONE_STATE. Tapping a task's button checks it with TaskManager and then either drops it or
 * starts its download. onResume reports install and open status and submits timing once the app is
 * installed. A successful timing result marks the task done, and refreshTaskList then moves on to
 * the next group of three.
 */
package com.lorvoza.flqk.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import analytics.BuildVersion;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.http.UploadStatHelper;
import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import task.PageNavigator;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CpaNextStayTaskDialogAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCpaNextStayTaskDialogBinding;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import callback.RefreshCallback;

import com.google.gson.reflect.TypeToken;

import permission.PermissionCallback;

public class CpaNextStayTaskDialogActivity extends BaseActivity<ActivityCpaNextStayTaskDialogBinding> {

    public final String TAG = "CpaNextStayTaskDialogActivity";
    public CpaNextStayTaskDialogAdapter stayTaskDialogAdapter;
    /**
     * Button of the task item the user last tapped; onProgress and updateButtonText write their
     * labels into it.
     */
    public TextView textView;
    public CpaDownTaskManager downUtil;
    public CpaTimeManager activeUtil;
    public DeviceRecordManager infoUtil;
    public DialogManager dialogUtil;
    /**
     * Task currently being worked on; it stays null until an item is tapped, and onResume skips
     * all reporting while it is null.
     */
    public TaskEntity taskEntity;
    public List<TaskEntity> taskEntities;

    @Override
    public void initListener() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.rightLayout.setOnClickListener(this::onServiceClick);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).navigationBarColor(com.kwad.sdk.R.color.white).init();
        Gson gson = new Gson();
        // Gson returns null for a missing extra, and the check below then finishes the activity
        // before any helper is built.
        taskEntities = gson.fromJson(getIntent().getStringExtra("com.belnelin.ttqw.key_data"), new TypeToken<List<TaskEntity>>() {
        }.getType());
        if (taskEntities == null || taskEntities.isEmpty()) {
            finish();
        } else {
            initHelper();
        }
    }

    @Override
    public void initData2() {
        // From Android Q on, the list is shown without asking for READ_PHONE_STATE; on older
        // versions the list is shown only after the permission is granted, and nothing is shown if
        // it is refused.
        if (!BuildVersion.isBeforeQ()) {
            refreshTaskList();
        } else {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.app_permission_explain_content), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (infoUtil != null) {
                            infoUtil.insertDeviceInfoIfNeeded(activity, true, null);
                        }
                        refreshTaskList();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                refreshTaskList();
            }
        }
    }

    @Override
    public void onDestroy() {
        // infoUtil is released before super.onDestroy, while the download is stopped and the
        // dialogs dismissed after it.
        if (infoUtil != null) {
            infoUtil.release();
        }
        super.onDestroy();
        if (downUtil != null) {
            downUtil.stopDownload();
        }
        if (dialogUtil != null) {
            dialogUtil.dismissAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (taskEntity != null) {
            reportOpenStatus();
            reportInstallStatus();
            updateTaskState();
            checkTaskProgress();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onServiceClick(View v) {
        PageNavigator.getInstance().openPaymentRecordAsync(activity, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_next_stay_task_dialog;
    }

    private void onTaskItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped child is cast to TextView, so the R.id.t_layout_show_main view in the item
        // layout must be a TextView.
        if (view.getId() == R.id.t_layout_show_main) {
            if (downUtil != null) {
                downUtil.stopDownload();
            }
            textView = (TextView) view;
            taskEntity = (TaskEntity) adapter.getData().get(position);
            LogUtils.error(TAG, "cpa次留任务弹框=" + "广告ID=" + taskEntity.adId + "=名称=" + taskEntity.title);
            // Clears the finished flag left from any earlier task before the new one is checked.
            activeUtil.taskFinished = false;
            submitCurrentTask();
        }
    }

    /**
     * Drops each leading group of three tasks once every task in it has showStatus 2, then shows
     * the first up to three of the remaining tasks, or finishes when none remain.
     */
    public void refreshTaskList() {
        if (!taskEntities.isEmpty()) {
            // firstGroupDone stays true when every task of the first group (up to three) is done
            boolean firstGroupDone = true;
            int i = 0;
            for (int j = 0; j < taskEntities.size(); j++) {
                if (taskEntities.get(j).showStatus == 2) {
                    i++;
                    if (j < 3) {
                        if (i >= Math.min(taskEntities.size(), 3)) {
                            break;
                        }
                    } else {
                        firstGroupDone = false;
                        break;
                    }
                } else {
                    firstGroupDone = false;
                    break;
                }
            }
            // For example, with statuses [2,2,2,0,1] the count reaches 3 at j=2, so the first
            // three are removed and the recursive call sees [0,1], fails at j=0, and shows a
            // 2-column grid. With [2,2], the size is not above 2, so the activity finishes.
            if (firstGroupDone) {
                if (taskEntities.size() > 2) {
                    taskEntities.subList(0, 3).clear();
                    refreshTaskList();
                } else {
                    finish();
                }
            } else {
                if (stayTaskDialogAdapter == null) {
                    stayTaskDialogAdapter = new CpaNextStayTaskDialogAdapter();
                }
                binding.recyclerView.setAdapter(stayTaskDialogAdapter);
                stayTaskDialogAdapter.addChildClickViewIds(R.id.t_layout_show_main);
                stayTaskDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> onTaskItemChildClick(adapter, view, position));
                // The number of grid columns equals the number of tasks shown, so each task fills
                // one row of at most three cells.
                int maxSize = Math.min(taskEntities.size(), 3);
                GridLayoutManager manager = new GridLayoutManager(activity, maxSize);
                binding.recyclerView.setLayoutManager(manager);
                // The adapter receives a subList view of taskEntities, not a separate list.
                stayTaskDialogAdapter.setList(taskEntities.subList(0, maxSize));
            }
        } else {
            finish();
        }
    }

    public final void submitCurrentTask() {
        if (taskEntity != null) {
            // In onSuccess the task is removed from the list; in onFailure the task goes to the
            // downloader and its start is attempted.
            TaskManager.getInstance().checkCanContinue(activity, taskEntity.adId, true, new RefreshCallback() {
                @Override
                public void onFailure(String msg) {
                    // The downloader must receive the task before startTask can be reached through
                    // checkSimAndStart.
                    downUtil.setTaskEntity(taskEntity);
                    updateTaskState();
                    checkSimAndStart();
                }

                @Override
                public void onSuccess() {
                    taskEntities.remove(taskEntity);
                    refreshTaskList();
                }
            });
        }
    }

    public final void initHelper() {
        infoUtil = new DeviceRecordManager();
        infoUtil.registerReceiver(activity);
        infoUtil.registerSensorListener(activity);
        dialogUtil = new DialogManager(activity);
        // Every download state change funnels into updateTaskState, so the button label follows
        // the download.
        downUtil = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onStateRefresh() {
                updateTaskState();
            }

            @Override
            public void onStateReset() {
                updateTaskState();
            }

            @Override
            public void onStartTrial() {
                if (activeUtil != null) {
                    activeUtil.startTrial();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Progress text replaces the button label directly; updateTaskState will not
                // overwrite it while downUtil.downloading is true.
                if (textView != null) {
                    textView.setText("下载中" + progress + "%");
                }
            }

            @Override
            public void onComplete() {

            }
        });
        activeUtil = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onTimeResult(boolean isServiceSuccess) {
                // Only a successful service result for a current task marks it done; the refresh
                // that follows can then clear a completed group of three.
                if (isServiceSuccess && taskEntity != null) {
                    ToastUtil.showLongToast("已完成，可去任务记录查看领奖明细");
                    taskEntity.showStatus = 2;
                    refreshTaskList();
                }
            }

            @Override
            public void onExpired() {

            }
        });
        // Timing is enabled at creation, before any task is submitted through submitTiming.
        activeUtil.setTimingEnabled(true);
    }

    public final void updateButtonText() {
        if (textView != null) {
            // A completed task always reads "已完成", whatever the download state.
            if (taskEntity.showStatus == 2) {
                textView.setText("已完成");
            } else {
                // State 2 is the one checkTaskProgress and the report methods treat as installed.
                // State 3 reads "continue download" only when some progress exists. State 4 reads
                // "install now", and every other state reads "open".
                if (downUtil.getState() == 2) {
                    textView.setText("打开");
                } else if (downUtil.getState() == 3) {
                    if (downUtil.getDownloadedProgress() > 0) {
                        textView.setText("继续下载");
                    } else {
                        textView.setText("打开");
                    }
                } else if (downUtil.getState() == 4) {
                    textView.setText("立即安装");
                } else {
                    textView.setText("打开");
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateTaskState() {
        if (taskEntity != null) {
            activeUtil.setIllegalState(false);
            // The label is left alone during a download so it keeps showing the percentage.
            if (!downUtil.downloading) {
                updateButtonText();
            }
        }
    }

    public final void checkTaskProgress() {
        // Timing is submitted with the task's secStepId only when the app is installed and the
        // task is not yet done, and this runs on every resume until it is.
        boolean installed = downUtil.getState() == 2;
        if (taskEntity != null && taskEntity.showStatus != 2 && activeUtil != null) {
            if (installed) {
                activeUtil.submitTiming(taskEntity, taskEntity.secStepId, true);
            }
        }
    }

    public final void checkSimAndStart() {
        // The start is refused with a toast unless hasSimOrMobileNetwork returns true or the
        // account_SIM_OUT preference is true.
        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtil.showLongToast("请插入SIM卡后再开始任务");
        } else {
            // downUtil.startTask runs only from the ActionCallback passed to checkPermission.
            checkPermission(new ActionCallback() {
                @Override
                public void onAction() {
                    downUtil.startTask();
                }
            });
        }
    }

    public final void reportInstallStatus() {
        boolean installed = downUtil.getState() == 2;
        // The foreground time is divided by 1000 with integer division, so 999 gives 0 (no usage)
        // and 1500 gives 1 (usage); taskEntity must be non-null, which onResume ensures.
        boolean hasUsage = UsageTimeHelper.getForegroundTime(activity, taskEntity.packageId) / 1000 > 0;
        UploadStatHelper.uploadActionStep4(activity, taskEntity.adId, hasUsage, installed);
    }

    public final void reportOpenStatus() {
        // A blank packageId makes the reported installed flag false even when the download state
        // is 2.
        boolean installed = StringUtil.isNotBlank(taskEntity.packageId) && downUtil.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, taskEntity.adId, installed);
    }
}
