/*
 * Runs a screen for a withdrawal activity made of numbered steps, each step with its own task
 * list. Each data load, as an NSWAllEntity from NewSuperWithdrawViewModel, becomes a step grid, a
 * countdown and a filtered task list, all steered by canWithdraw and canJoinMore. A task tap leads
 * to a rewarded video, an ad app that is opened, downloaded or installed, another screen, or a
 * reward claim. A claim runs checkPermissionAndFenronia, then checkBindPhone, then
 * viewModel.getReward for the stored pendingTask, and the rewardResult that follows triggers a
 * full reload. Video success counts are kept in SpHelper per step and merged back into the task
 * list on every load, and onResume refreshes data and finishes any pending permission or app-open
 * follow-up.
 */
package com.cyrilia.module_new_super_withdraw;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWDayEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWGetRewardEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWOurAdEntity;
import com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;

import app.ad.video.core.AdManager;
import app.ad.video.extra.VideoAdManager;
import app.common.core.base.BaseMvvmFragment;
import app.common.core.callback.BindPhoneCallback;
import app.common.core.callback.ChoiceCallback;
import app.common.core.callback.ConfirmCallback;
import app.common.core.callback.LoadCallback;
import app.common.core.dialog.MessageDialog;
import app.common.core.event.AfterJumpLoginEvent;
import app.common.core.permission.PermissionHelper;
import app.common.core.util.CommonUtil;
import app.common.core.util.FileUtil;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtil;
import app.common.core.util.TimeUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ViewUtil;
import app.common.login.ShanyanHelper;
import app.withdraw.ui.adapter.BannerAdapter;
import app.withdraw.ui.adapter.StepAdapter;
import app.withdraw.ui.adapter.TaskAdapter;
import app.withdraw.ui.databinding.FragmentNewSuperWithdrawBinding;
import app.withdraw.ui.dialog.AdDialog;
import app.withdraw.ui.dialog.HowToDoDialog;
import app.withdraw.ui.dialog.LeaveDialog;
import app.withdraw.ui.dialog.OpenRewardDialog;
import app.withdraw.ui.dialog.RetryDialog;
import app.withdraw.ui.dialog.RuleDialog;
import app.withdraw.ui.dialog.TomorrowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSuperWithdrawFragment extends BaseMvvmFragment<FragmentNewSuperWithdrawBinding> {

    /**
     * Set in initViewModel and read by every observer, listener and callback below, so it must be
     * assigned before initObserver runs and before any click can happen.
     */
    private NewSuperWithdrawViewModel viewModel;

    /**
     * Each dialog field stays null until its show method builds it, and its dismiss listener sets
     * it back to null. So at most one dialog of each kind exists at a time, and the next show call
     * after a dismissal builds a fresh one.
     */
    private MessageDialog messageDialog;
    private HowToDoDialog howToDialog;
    private LeaveDialog leaveDialog;
    private TomorrowDialog tomorrowDialog;
    private AdDialog adDialog;
    private OpenRewardDialog rewardDialog;
    private RuleDialog ruleDialog;
    private RetryDialog retryDialog;

    private StepAdapter stepAdapter;
    private TaskAdapter taskAdapter;
    private BannerAdapter bannerAdapter;

    /**
     * Only one timer is live at a time, because startCountDown cancels the previous one first.
     * onDestroyView also cancels it, so onTick stops writing to the binding once the view is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * ruleUrl and howToDoUrl keep the first config value that loads, so later taps open the dialog
     * without another config request.
     */
    private String ruleUrl;
    private String howToDoUrl;
    /**
     * True from the start of startDownload until the listener reports completion with a non-empty
     * target path, or an error. While it is true, a second download is refused both in
     * startDownload and in AdPermissionCallback.
     */
    private boolean adDownloading;
    private PermissionHelper permissionHelper;
    /**
     * Set when the user confirms the permission dialog shown after a denial. onResume checks the
     * permissions once more, clears the flag, and either continues to checkBindPhone or shows the
     * settings toast.
     */
    private boolean pendingPermissionRetry;
    /**
     * The last download started. Flag 4 in AdDialogCallback uses it to find a file saved under a
     * generated name, and onDestroy pauses it.
     */
    private BaseDownloadTask downloadTask;
    /**
     * Built lazily in checkBindPhone, only when the server says a phone still has to be bound.
     */
    private ShanyanHelper fenroniaHelper;
    /**
     * Filled from viewModel.adList by loadAdList and emptied before each load, so it only ever
     * holds the ads from the latest response.
     */
    private List<NSWOurAdEntity> adList;
    //当前广告
    private NSWOurAdEntity currentAd;
    /**
     * Set when AdDialogCallback opens an ad app. The next onResume shows viewModel.resultMessage
     * once as a toast and clears this flag.
     */
    private boolean showResultMessage;
    //当前任务
    private NSWTaskEntity pendingTask;
    //是否可以提现
    private boolean canWithdraw = false;
    /**
     * Recomputed on every data load. When true, the full task area, the lantern banner and the
     * bounty banner are requested. When false, only modelId 1 tasks and the withdraw button are
     * shown.
     */
    private boolean canJoinMore = false;
    /**
     * Set by showAdBusyMessage and cleared at the start of every showAdForStep. On step 1 it lets
     * canJoinMore turn true even though the step's status is not 1.
     */
    private boolean activityOverloaded = false;
    //下载进度
    private int downloadProgress = 0;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onViewInflated(View inflatedView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_super_withdraw;
    }

    @Override
    public void initViewModel() {
        // Handing the view model to the binding with a lifecycle owner lets layout expressions
        // follow its LiveData. The lifecycle observer added here is removed again in onDestroy.
        viewModel = new ViewModelProvider(this).get(NewSuperWithdrawViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Runs only after the view model is attached to the binding and the lifecycle, so any
        // state it resets is already visible to both.
        viewModel.onReset();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackOnClick(this::onBackClick);
        binding.tvWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.tvRule.setOnClickListener(this::onRuleClick);
        // The lantern and bounty taps pass the same source labels that getAfterJumpLoginEvent
        // matches, so the same screen reopens after a login jump.
        binding.ivLantern.setOnClickListener(v -> GotoManager.getInstance().toLanternActivity("新人5天超级提现--88灯笼活动"));
        binding.ivGameBounty.setOnClickListener(v -> GotoManager.getInstance().toGameBountyActivity("游戏赏金活动"));
    }

    @Override
    public void initView() {
        // Resets this stored counter to 0 every time the view is initialised.
        SpHelper.getInstance().putInt("com.belnelin.ttqwsp_new_super_withdraw_shanhu_get_failed_times", 0);
        // Needed for getAfterJumpLoginEvent to receive AfterJumpLoginEvent on the main thread.
        registerEventBus();
        permissionHelper = new PermissionHelper(activity);
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(true, 0);
        // Keeps the 375-wide design ratios with integer division. For screenWidth 1080, the top
        // image becomes 1080 x 881 (1080*306/375 = 881.28) and the background 1080 x 1457.
        ViewUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 306 / 375);
        ViewUtil.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 506 / 375);
        // w is the screen width minus 20 dp of margin. Since 71/355 is exactly 1/5, each banner is
        // w/5 tall: w = 1020 gives a height of 204.
        int w = screenWidth - ViewUtil.dp2px(activity, 20);
        ViewUtil.setViewSize(activity, binding.llTopBanner, w, w * 71 / 355);
        ViewUtil.setViewSize(activity, binding.ivLantern, w, w * 71 / 355);
        ViewUtil.setViewSize(activity, binding.ivGameBounty, w, w * 71 / 355);
        // adList must exist before loadAdList, and the adapters must exist before onAllDataLoaded
        // or refreshTaskList can run, because both call setList on them without null checks.
        initAdList();
        initAdapters();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void initData() {
        super.initData();
        // The ad SDK is initialised and a rewarded video preloaded here, so a later tap on a video
        // task (taskType 1) can show it. The listener below is what counts the successful views.
        AdManager.getInstance().initAdSdk();
        AdManager.getInstance().preloadRewardVideo();
        AdManager.getInstance().setRewardListener(new AdManager.RewardListener() {
            @Override
            public void onLoadFailed(int adType, String adSourceId, String inventoryId) {
                // When the first video source fails to load, the second manager shows a video
                // instead. Its callback counts a success under the same per-step key, so both
                // sources feed one count.
                VideoAdManager.getInstance().showRewardVideo(activity);
                VideoAdManager.getInstance().setRewardCallback((adName, isSuccess, object) -> {
                    // Only a success callback with this exact ad name is counted. The key is the
                    // prefix plus stepNo: on step 2 a stored 2 becomes 3 under the key ending in
                    // "2".
                    if ("新人超级提现-看视频 优量汇看视频成功回调".equals(adName)) {
                        if (viewModel.allData.getValue() != null) {
                            int count = SpHelper.getInstance().getInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allData.getValue().stepNo, 0);
                            count = count + 1;
                            SpHelper.getInstance().putInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allData.getValue().stepNo, count);
                        }
                    }
                });
            }

            @Override
            public void onRewardResult(String adName, boolean isShow, Object obj) {
                // Same counting as in the fallback above, for the first source's success name.
                // With no data loaded yet, nothing is counted because stepNo is unknown.
                if ("新人超级提现-看视频 穿山甲看视频成功回调".equals(adName)) {
                    if (viewModel.allData.getValue() != null) {
                        int count = SpHelper.getInstance().getInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allData.getValue().stepNo, 0);
                        count = count + 1;
                        SpHelper.getInstance().putInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allData.getValue().stepNo, count);
                    }
                }
            }
        });
    }

    @Override
    public void initObserver() {
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.refreshing.observe(this, this::onRefreshChanged);
        viewModel.allData.observe(this, this::onAllDataLoaded);
        viewModel.cashBanners.observe(this, this::onBannerListChanged);
        // tabAdHidden drives refreshTaskList, which is where the full task list is set when
        // canJoinMore is true.
        viewModel.tabAdHidden.observe(this, this::refreshTaskList);
        // The Boolean value is ignored: any emission of submitResult shows loading and reloads all
        // data.
        viewModel.submitResult.observe(this, this::onFenroniaRetry);
        viewModel.rewardResult.observe(this, this::onRewardReceived);
        viewModel.lanternData.observe(this, this::onLanternLoaded);
        viewModel.bountyData.observe(this, this::onGameBountyLoaded);

    }

    /**
     * Applies one full load to the screen: it marks today's step, starts or zeroes the countdown,
     * and works out canWithdraw and canJoinMore. It also rewrites the status of video tasks from
     * the local count, then either asks the view model for more state or shows only modelId 1
     * tasks. Nothing happens when result is null, and the step part is skipped when stepRecords is
     * empty.
     */
    private void onAllDataLoaded(NSWAllEntity result) {
        if (result != null) {
            if (result.stepRecords != null && result.stepRecords.size() > 0) {
                for (NSWDayEntity item : result.stepRecords) {
                    // stepRecords carries its own stepNo values. Only the record whose stepNo
                    // equals the current one is flagged isToday before it goes to the step grid.
                    if (item.stepNo == result.stepNo) {
                        item.isToday = true;
                    }
                }
                stepAdapter.setList(result.stepRecords);
                // A positive remaining time starts the ticking countdown. Zero or less shows all
                // zeros, and if the current step's status is still 0 the retry dialog offers
                // expireAddHour more hours.
                if (result.expireMilliSecond > 0) {
                    startCountDown(result.expireMilliSecond);
                } else {
                    binding.setHour("00");
                    binding.setMinute("00");
                    binding.setSecond("00");
                    binding.setMillis("0");
                    // stepRecords is indexed by stepNo - 1, so stepNo is 1-based: stepNo 3 reads
                    // element 2.
                    if (result.stepRecords.get(result.stepNo - 1).status == 0) {
                        showRetryDialog(result.expireAddHour);
                    }
                }
                // The reward dialog gets the current step's totalReward and the remaining time,
                // the same index rule as above.
                if (result.popOpenWin) {
                    showRewardDialog(result.stepRecords.get(result.stepNo - 1).totalReward, result.expireMilliSecond);
                }
                //步骤完成标记
                canWithdraw = result.stepRecords.get(result.stepNo - 1).status == 1 ? true : false;
                // On step 1, canJoinMore follows canWithdraw, unless showAdBusyMessage has set
                // activityOverloaded, which also makes it true. On step 2 and later it is always
                // true.
                if (result.stepNo == 1) {
                    if (canWithdraw) {
                        canJoinMore = true;
                    } else {
                        canJoinMore = activityOverloaded ? true : false;
                    }
                } else {
                    canJoinMore = true;
                }
                // The finished panel replaces the countdown only when the step is done and its
                // time has run out. A done step with time left keeps the countdown.
                if (canWithdraw && result.expireMilliSecond <= 0) {
                    binding.llCountDown.setVisibility(View.GONE);
                    binding.llFinished.setVisibility(View.VISIBLE);
                } else {
                    binding.llCountDown.setVisibility(View.VISIBLE);
                    binding.llFinished.setVisibility(View.GONE);
                }
            }
            if (result.taskRecords != null && result.taskRecords.size() > 0) {
                // Only on step 1, taskType 5 records get viewType 111, so the adapter can pick a
                // different row for them there.
                if (result.stepNo == 1) {
                    for (int i = 0; i < result.taskRecords.size(); i++) {
                        if (result.taskRecords.get(i).taskType == 5) {
                            result.taskRecords.get(i).viewType = 111;
                        }
                    }
                }
                // Every unfinished video task (taskType 1, status not 1) takes its progress from
                // the local count for this step. The count, not the server value, decides between
                // 0 (ready to claim) and -1 (not done).
                for (int i = 0; i < result.taskRecords.size(); i++) {
                    if (result.taskRecords.get(i).taskType == 1) {
                        if (result.taskRecords.get(i).status != 1) {
                            int doneNum = SpHelper.getInstance().getInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + result.stepNo, 0);
                            result.taskRecords.get(i).doneNum = doneNum;
                            //已经达到要求
                            if (doneNum >= result.taskRecords.get(i).num) {
                                result.taskRecords.get(i).status = 0;
                            } else {
                                result.taskRecords.get(i).status = -1;
                            }
                        }

                    }
                }
                // The task list is not set in this branch. It is filled by refreshTaskList when
                // tabAdHidden emits, and the lantern and bounty banners appear only after their
                // own loads and config lookups finish.
                if (canJoinMore) {
                    viewModel.loadTaskVisibility();
                    binding.tvWithdraw.setVisibility(View.GONE);
                    viewModel.loadLanternState();
                    viewModel.loadGameBountyState();
                } else {
                    //只显示modelId为1的任务
                    List<NSWTaskEntity> oneList = new ArrayList<>();
                    for (int i = 0; i < result.taskRecords.size(); i++) {
                        if (result.taskRecords.get(i).modelId == 1) {
                            oneList.add(result.taskRecords.get(i));
                        }
                    }
                    taskAdapter.setList(oneList);
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initAdList() {
        adList = new ArrayList<>();
    }

    /**
     * step is only passed through to showAdForStep and, from there, to AdDialogCallback, which
     * reuses it when the dialog asks for another ad. A failed request, a null list or an empty
     * list all end in showAdBusyMessage.
     */
    private void loadAdList(int step) {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        if (adList.size() > 0) {
            adList.clear();
        }
        viewModel.loadOurAds(new LoadCallback() {
            @Override
            public void onFailed(String errorMsg) {
                showAdBusyMessage();
            }

            @Override
            public void onSuccess() {
                if (viewModel.adList.getValue() != null) {
                    if (viewModel.adList.getValue().size() > 0) {
                        adList.addAll(viewModel.adList.getValue());
                        showAdForStep(step);
                    } else {
                        showAdBusyMessage();
                    }
                } else {
                    showAdBusyMessage();
                }
            }
        });
    }

    /**
     * Picks one ad to show from adList. Ads whose ids are already in the current step's done list
     * are dropped. Among the rest, the first whose app is not installed wins, or the ad with id
     * 2961 even when installed. If no ad qualifies, a busy toast appears. It starts by clearing
     * activityOverloaded, so a successful pick does not keep the step-1 unlock from an earlier
     * failure.
     */
    private void showAdForStep(int step) {
        activityOverloaded = false;
        if (adList == null || adList.size() <= 0) {
            return;
        }
        if (viewModel.allData.getValue() == null) {
            return;
        }
        // Step 1 filters by oneAdList and always passes itemType 1. Later steps filter by
        // twoAdList and decide itemType from oneAdList.
        if (viewModel.allData.getValue().stepNo == 1) {
            //第一天
            List<NSWOurAdEntity> listTag = new ArrayList<>();
            List<NSWOurAdEntity> adListTag = new ArrayList<>();
            List<NSWOurAdEntity> noDoneAdList = new ArrayList<>(adList);

            // adListTag holds the very instances taken from adList, so removeAll finds them in the
            // copy. For adList ids [10, 20, 30] and oneAdList [20], the candidates are [10, 30].
            if (viewModel.allData.getValue().oneAdList != null && viewModel.allData.getValue().oneAdList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    for (int j = 0; j < viewModel.allData.getValue().oneAdList.size(); j++) {
                        if (adList.get(i).getAdId() == viewModel.allData.getValue().oneAdList.get(j).intValue()) {
                            adListTag.add(adList.get(i));
                        }
                    }
                }
                noDoneAdList.removeAll(adListTag);
                listTag.addAll(noDoneAdList);
            } else {
                listTag.addAll(adList);
            }
            LogUtil.debug("自己的广告===", new Gson().toJson(listTag));
            if (listTag.size() > 0) {
                // flag counts down once for each candidate that is skipped. With three installed
                // candidates and none of them 2961, flag reaches 0 and the busy toast shows. A
                // break on a pick leaves it above 0.
                int flag = listTag.size();
                for (int i = 0; i < listTag.size(); i++) {
                    //未安装优先展示
                    if (!CommonUtil.getInstance().isAppInstalled(activity, listTag.get(i).getPackageName())) {
                        currentAd = listTag.get(i);
                        showAdDialog(listTag.get(i), false, 1, step);
                        break;
                    } else {
                        //已安装时，广告2961仍然弹窗
                        if (listTag.get(i).getAdId() == 2961) {
                            currentAd = listTag.get(i);
                            showAdDialog(listTag.get(i), false, 1, step);
                            break;
                        } else {
                            flag--;
                        }
                    }
                }

                if (flag == 0) {
                    ToastUtil.show("参与人数太多了，请稍后再试～");
                }

            } else {
                ToastUtil.show("参与人数太多了，请稍后再试～");
            }
        } else {
            // Steps after the first filter by twoAdList, using the same removal as above, before
            // choosing.
            List<NSWOurAdEntity> listTag = new ArrayList<>();
            List<NSWOurAdEntity> adListTag = new ArrayList<>();
            List<NSWOurAdEntity> noDoneAdList = new ArrayList<>(adList);
            if (viewModel.allData.getValue().twoAdList != null && viewModel.allData.getValue().twoAdList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    for (int j = 0; j < viewModel.allData.getValue().twoAdList.size(); j++) {
                        if (adList.get(i).getAdId() == viewModel.allData.getValue().twoAdList.get(j).intValue()) {
                            adListTag.add(adList.get(i));
                        }
                    }
                }
                noDoneAdList.removeAll(adListTag);
                listTag.addAll(noDoneAdList);
            } else {
                listTag.addAll(adList);
            }
            LogUtil.debug("自己的广告===noDoneAdList", new Gson().toJson(listTag));
            if (listTag.size() > 0) {
                int flag = listTag.size();
                for (int i = 0; i < listTag.size(); i++) {
                    //是否在第一天的广告列表中
                    boolean isDownloadOne = false;
                    if (viewModel.allData.getValue().oneAdList != null && viewModel.allData.getValue().oneAdList.size() > 0) {
                        for (int j = 0; j < viewModel.allData.getValue().oneAdList.size(); j++) {
                            if (viewModel.allData.getValue().oneAdList.get(j).intValue() == listTag.get(i).getAdId()) {
                                isDownloadOne = true;
                                break;
                            }
                        }
                    }
                    //未安装优先展示
                    if (!CommonUtil.getInstance().isAppInstalled(activity, listTag.get(i).getPackageName())) {
                        if (isDownloadOne) {
                            currentAd = listTag.get(i);
                            showAdDialog(listTag.get(i), false, 0, step);
                        } else {
                            currentAd = listTag.get(i);
                            showAdDialog(listTag.get(i), false, 1, step);
                        }
                        break;
                    } else {
                        if (isDownloadOne) {
                            currentAd = listTag.get(i);
                            showAdDialog(listTag.get(i), true, 0, step);
                            break;
                        } else {
                            //已安装时，广告2961仍然弹窗
                            if (listTag.get(i).getAdId() == 2961) {
                                currentAd = listTag.get(i);
                                showAdDialog(listTag.get(i), false, 1, step);
                                break;
                            } else {
                                flag--;
                            }
                        }

                    }
                }
                if (flag == 0) {
                    ToastUtil.show("参与人数太多了，请稍后再试～");
                }
            } else {
                ToastUtil.show("参与人数太多了，请稍后再试～");
            }
        }
    }

    /**
     * Sets activityOverloaded before the check, so when canJoinMore is false the reload that
     * follows makes onAllDataLoaded compute canJoinMore true on step 1 and show the full task
     * list. When canJoinMore is already true, only a toast appears.
     */
    private void showAdBusyMessage() {
        activityOverloaded = true;
        if (!canJoinMore) {
            ToastUtil.show("活动太火爆了，请稍后再试！已为你提前解锁其他提现～");
            viewModel.loadAllData();
        } else {
            ToastUtil.show("参与人数太多了，请稍后再试～");
        }
    }

    /**
     * Only the down event of the back key is handled and consumed, so one press runs
     * onBackPressedAction once. Every other key goes on to the default handling.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressedAction();
                return true;
            }
        }
        return false;
    }

    private void onBackClick(View view) {
        onBackPressedAction();
    }

    /**
     * Without loaded data the activity just closes. With a done step, steps below 5 show the
     * tomorrow dialog with restStepReward, and step 5 or later closes. With an unfinished step,
     * the leave dialog appears at most once per formatted date, and any later back press that day
     * closes the activity.
     */
    public void onBackPressedAction() {
        if (viewModel.allData.getValue() != null) {
            if (canWithdraw) {
                if (viewModel.allData.getValue().stepNo < 5) {
                    showTomorrowDialog(viewModel.allData.getValue().restStepReward);
                } else {
                    activity.finish();
                }
            } else {
                //判断今天是否弹出过弹窗
                String isShow = SpHelper.getInstance().getString("com.belnelin.ttqwsp_new_super_withdraw_is_leave_dialog_show");
                String s = TimeUtil.formatDate(System.currentTimeMillis());
                if (StringUtil.isNotEmpty(isShow)) {
                    if (!isShow.equals(s)) {
                        showLeaveDialog(viewModel.allData.getValue().restCash, viewModel.allData.getValue().expireMilliSecond);
                    } else {
                        activity.finish();
                    }
                } else {
                    showLeaveDialog(viewModel.allData.getValue().restCash, viewModel.allData.getValue().expireMilliSecond);
                }
            }
        } else {
            activity.finish();
        }
    }

    /**
     * A withdraw tap only triggers a forced refresh when the step is done. The withdrawal itself
     * is left to the server side of refreshData.
     */
    private void onWithdrawClick(View view) {
        if (canWithdraw) {
            viewModel.refreshData(true);
        } else {
            ToastUtil.show("请先完成以上提现哦～");
        }
    }

    /**
     * The first tap shows loading and fetches the rule URL from config. Later taps reuse the
     * cached ruleUrl.
     */
    private void onRuleClick(View view) {
        if (StringUtil.isEmpty(ruleUrl)) {
            viewModel.loading.setValue(true);
            CommonConfigUtil.getInstance()
                    .getConfigByKeyData(new String[]{"newActivityRule"}, lifecycleProvider, this::onRuleLoaded);
        } else {
            showRuleDialog(ruleUrl);
        }
    }

    /**
     * Loading is cleared whether or not a value came back. Only the first entry of the list is
     * used.
     */
    private void onRuleLoaded(List<String> list) {
        viewModel.loading.setValue(false);
        if (list != null && list.size() > 0) {
            ruleUrl = list.get(0);
            showRuleDialog(ruleUrl);
        }
    }

    /**
     * An empty or null banner list hides the strip and stops its scrolling. A non-empty list
     * restarts it.
     */
    private void onBannerListChanged(List<String> list) {
        if (list != null && list.size() > 0) {
            binding.rvBanner.setVisibility(View.VISIBLE);
            bannerAdapter.setBanners(list);
            binding.rvBanner.startScroll();
        } else {
            binding.rvBanner.setVisibility(View.GONE);
            binding.rvBanner.stopScroll();
        }
    }

    private void onFenroniaRetry(Boolean result) {
        viewModel.loading.setValue(true);
        viewModel.loadAllData();
    }

    /**
     * Any reward result, even null, reloads all data, so the step and task states match the claim.
     * The message dialog shows only when the result is not null.
     */
    private void onRewardReceived(NSWGetRewardEntity result) {
        if (result != null) {
            showMessageDialog(result.message);
        }
        viewModel.loadAllData();
    }

    /**
     * A non-null lantern state leads to a second config lookup for the banner image. The banner
     * becomes visible only if that image is non-empty.
     */
    private void onLanternLoaded(LanternHasEntity result) {
        if (result != null) {
            CommonConfigUtil.getInstance()
                    .getConfigByKeyData(new String[]{"babaBanner"}, lifecycleProvider, this::onLanternBannerLoaded);
        } else {
            binding.ivLantern.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the lantern, the game bounty also needs isHave() to be true before its banner image
     * is looked up.
     */
    private void onGameBountyLoaded(GameBountyShowEntity result) {
        if (result != null && result.isHave()) {
            CommonConfigUtil.getInstance()
                    .getConfigByKeyData(new String[]{"gameBountyBanner"}, lifecycleProvider, this::onGameBountyBannerLoaded);
        } else {
            binding.ivGameBounty.setVisibility(View.GONE);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Only the end of a refresh is applied here. A true value leaves the spinner to the swipe
     * gesture itself.
     */
    private void onRefreshChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Each dismiss handler only sets its field back to null, so the next show call builds a new
     * dialog with fresh arguments.
     */
    private void onCashDialogDismiss(DialogInterface dialog) {
        messageDialog = null;
    }

    /**
     * Same pattern as onRuleLoaded: loading is always cleared, and the first value is cached and
     * shown.
     */
    private void onHowToDoLoaded(List<String> list) {
        viewModel.loading.setValue(false);
        if (list != null && list.size() > 0) {
            howToDoUrl = list.get(0);
            showHowToDialog(howToDoUrl);
        }
    }

    private void onHowToDialogDismiss(DialogInterface dialog) {
        howToDialog = null;
    }

    private void onLeaveDialogDismiss(DialogInterface dialog) {
        leaveDialog = null;
    }

    private void onAdDialogDismiss(DialogInterface dialog) {
        adDialog = null;
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    private void onRuleDialogDismiss(DialogInterface dialog) {
        ruleDialog = null;
    }

    private void onRetryDialogDismiss(DialogInterface dialog) {
        retryDialog = null;
    }

    private void onTomorrowDialogDismiss(DialogInterface dialog) {
        tomorrowDialog = null;
    }

    /**
     * The image URL is set on the binding before the view becomes visible. A null list, an empty
     * list or an empty first entry hide the view.
     */
    private void onGameBountyBannerLoaded(List<String> list) {
        if (list != null && list.size() > 0) {
            String img = list.get(0);
            if (StringUtil.isNotEmpty(img)) {
                binding.setBountyImg(img);
                binding.ivGameBounty.setVisibility(View.VISIBLE);
            } else {
                binding.ivGameBounty.setVisibility(View.GONE);
            }
        } else {
            binding.ivGameBounty.setVisibility(View.GONE);
        }
    }

    private void onLanternBannerLoaded(List<String> list) {
        if (list != null && list.size() > 0) {
            String img = list.get(0);
            if (StringUtil.isNotEmpty(img)) {
                binding.setLanternImg(img);
                binding.ivLantern.setVisibility(View.VISIBLE);
            } else {
                binding.ivLantern.setVisibility(View.GONE);
            }
        } else {
            binding.ivLantern.setVisibility(View.GONE);
        }
    }

    /**
     * The message is passed only when the dialog is built. While an earlier instance still exists,
     * that instance is reused as built. It is shown only when the activity is alive and the dialog
     * is not already open.
     */
    private void showMessageDialog(String msg) {
        if (messageDialog == null) {
            messageDialog = new MessageDialog(activity, msg, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        // The dismiss listener is set again on every call, even when show was skipped, so the
        // field is always cleared once the dialog closes.
        messageDialog.setOnDismissListener(this::onCashDialogDismiss);
    }

    private void showHowToDialog(String url) {
        if (howToDialog == null) {
            howToDialog = new HowToDoDialog(activity, url, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !howToDialog.isShowing()) {
            howToDialog.show();
        }
        howToDialog.setOnDismissListener(this::onHowToDialogDismiss);
    }

    /**
     * A callNo value of 1 closes the activity. Today's date is stored only when the dialog is
     * actually shown, which is what onBackPressedAction compares against.
     */
    private void showLeaveDialog(float cash, long time) {
        if (leaveDialog == null) {
            leaveDialog = new LeaveDialog(activity, cash, time, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {
                    if ((int) obj == 1) {
                        activity.finish();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !leaveDialog.isShowing()) {
            leaveDialog.show();
            //记录弹窗显示日期
            String s = TimeUtil.formatDate(System.currentTimeMillis());
            SpHelper.getInstance().putString("com.belnelin.ttqwsp_new_super_withdraw_is_leave_dialog_show", s);
        }
        leaveDialog.setOnDismissListener(this::onLeaveDialogDismiss);
    }

    /**
     * The callback captures item, step and itemType when the dialog is built. A dialog that is
     * still open keeps the ad it was built with until it is dismissed.
     */
    private void showAdDialog(NSWOurAdEntity item, boolean isInstalledOne, int itemType, int step) {
        if (adDialog == null) {
            adDialog = new AdDialog(activity, item, isInstalledOne, new AdDialogCallback(this, step, item, itemType));
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !adDialog.isShowing()) {
            adDialog.show();
        }
        adDialog.setOnDismissListener(this::onAdDialogDismiss);
    }

    private void showRewardDialog(int reward, long time) {
        if (rewardDialog == null) {
            rewardDialog = new OpenRewardDialog(activity, reward, time, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(this::onRewardDialogDismiss);
    }

    private void showRuleDialog(String url) {
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(activity, url, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !ruleDialog.isShowing()) {
            ruleDialog.show();
        }
        ruleDialog.setOnDismissListener(this::onRuleDialogDismiss);
    }


    /**
     * Only a callYes value of 1 submits. The view model's submitResult then makes onFenroniaRetry
     * reload all data.
     */
    private void showRetryDialog(int hour) {
        if (retryDialog == null) {
            retryDialog = new RetryDialog(activity, hour, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    if (1 == (int) obj) {
                        viewModel.submit();
                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !retryDialog.isShowing()) {
            retryDialog.show();
        }
        retryDialog.setOnDismissListener(this::onRetryDialogDismiss);
    }

    /**
     * A callNo value of 1 closes the activity. The date is stored under its own key, and only when
     * the dialog is actually shown.
     */
    private void showTomorrowDialog(float cash) {
        if (tomorrowDialog == null) {
            tomorrowDialog = new TomorrowDialog(activity, cash, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {

                }

                @Override
                public void callNo(Object obj) {
                    if (1 == (int) obj) {
                        activity.finish();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !tomorrowDialog.isShowing()) {
            tomorrowDialog.show();
            //记录弹窗显示日期
            String s = TimeUtil.formatDate(System.currentTimeMillis());
            SpHelper.getInstance().putString("com.belnelin.ttqwsp_new_super_withdraw_is_tomorrow_dialog_show", s);
        }
        tomorrowDialog.setOnDismissListener(this::onTomorrowDialogDismiss);
    }

    /**
     * Replaces any running timer. The 100 ms tick interval is what keeps the tenths digit moving.
     */
    private void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 100) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long l) {
                // The formatted value must split on ':' into at least four parts: hours, minutes,
                // seconds and tenths. A shorter result leaves the previous digits in place.
                String value = TimeUtil.formatCountDown(l);
                String[] ss = value.split(":");
                if (ss.length < 4) {
                    return;
                }
                binding.setHour(ss[0]);
                binding.setMinute(ss[1]);
                binding.setSecond(ss[2]);
                binding.setMillis(ss[3]);
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // At zero the digits are reset and a forced refresh runs, so the server's new
                // state (expired or finished) is loaded.
                binding.setHour("00");
                binding.setMinute("00");
                binding.setSecond("00");
                binding.setMillis("0");
                viewModel.refreshData(true);
            }
        }.start();
    }

    private void initAdapters() {
        stepAdapter = new StepAdapter();
        // The step grid has five columns, so up to five steps fit on one row.
        binding.rvStep.setLayoutManager(new GridLayoutManager(activity, 5));
        binding.rvStep.setAdapter(stepAdapter);

        binding.rvBanner.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new BannerAdapter(activity);
        binding.rvBanner.setAdapter(bannerAdapter);

        binding.rvTask.setLayoutManager(new LinearLayoutManager(activity));
        taskAdapter = new TaskAdapter();
        binding.rvTask.setAdapter(taskAdapter);
        // Only these child views raise item clicks. onTaskItemClick tells them apart by id.
        taskAdapter.addChildClickViewIds(R.id.fl_bg, R.id.tv_btn, R.id.fl_one, R.id.ll_how);
        taskAdapter.setOnItemChildClickListener(this::onTaskItemClick);
    }

    /**
     * Routing on button or background taps depends on status. Status 0 stores the task and starts
     * the claim chain. Status -1 runs the task's action by taskType. Any other status goes to the
     * record or task screen for that type. The fl_one and ll_how taps are handled on their own.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        NSWTaskEntity item = (NSWTaskEntity) adapter.getData().get(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_btn || view.getId() == R.id.fl_bg) {
            if (item.status == 0) {
                // pendingTask must be set before the claim chain, because checkBindPhone and
                // retryGetReward read it later, possibly after a permission prompt or a login
                // screen.
                pendingTask = item;
                checkPermissionAndFenronia();
            } else if (item.status == -1) {
                switch (item.taskType) {
                    case 1:
                        AdManager.getInstance().showRewardVideo(activity);
                        break;
                    case 2:
                        currentAd = null;
                        if (viewModel.allData.getValue() != null) {
                            // The task's num is passed as the step argument, and currentAd is
                            // cleared so onResume does not act on a previous ad.
                            loadAdList(item.num);
                        }
                        break;
                    case 3:
                        GotoManager.getInstance().toMoKuSDK(activity, "新人五天超级提现--蘑菇");
                        break;
                    case 4:
                        GotoManager.getInstance().toDouDouFunActivity(activity, "新人五天超级提现--豆豆趣玩");
                        break;
                    case 5:
                        GotoManager.getInstance().toTaskDialogActivity(activity);
                        break;
                }
            } else {
                switch (item.taskType) {
                    case 1:
                        GotoManager.getInstance().toCashRecordActivity("新人五天超级提现--提现记录");
                        break;
                    case 2:
                        GotoManager.getInstance().toCashRecordActivity("新人五天超级提现--提现记录");
                        break;
                    case 3:
                        GotoManager.getInstance().toMoKuSDK(activity, "新人五天超级提现--蘑菇");
                        break;
                    case 4:
                        GotoManager.getInstance().toDouDouFunActivity(activity, "新人五天超级提现--豆豆趣玩");
                        break;
                    case 5:
                        GotoManager.getInstance().toTaskDialogActivity(activity);
                        break;
                }
            }
        } else if (view.getId() == R.id.fl_one) {
            // A callYes value of 1 stores a true flag under this key, and the task screen opens
            // either way.
            GotoManager.getInstance().toTaskDialogActivity(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    if ((int) obj == 1) {
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_withdraw_task_go", true);
                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        } else if (view.getId() == R.id.ll_how) {
            if (StringUtil.isEmpty(howToDoUrl)) {
                viewModel.loading.setValue(true);
                CommonConfigUtil.getInstance()
                        .getConfigByKeyData(new String[]{"newActivityHowToDo"}, lifecycleProvider, this::onHowToDoLoaded);
            } else {
                showHowToDialog(howToDoUrl);
            }
        }
    }

    /**
     * Called with the tabAdHidden value. True lists every task from the last load. False lists
     * only modelId 1 and modelId 2 tasks. Nothing changes before any data has loaded.
     */
    private void refreshTaskList(boolean result) {
        if (viewModel.allData.getValue() != null) {
            if (result) {
                if (viewModel.allData.getValue().taskRecords != null && viewModel.allData.getValue().taskRecords.size() > 0) {
                    taskAdapter.setList(viewModel.allData.getValue().taskRecords);
                }
            } else {
                List<NSWTaskEntity> oneList = new ArrayList<>();
                for (int i = 0; i < viewModel.allData.getValue().taskRecords.size(); i++) {
                    if (viewModel.allData.getValue().taskRecords.get(i).modelId == 1 || viewModel.allData.getValue().taskRecords.get(i).modelId == 2) {
                        oneList.add(viewModel.allData.getValue().taskRecords.get(i));
                    }
                }
                taskAdapter.setList(oneList);
            }
        }
    }

    /**
     * Both permissions must be granted before the claim can go on. When they already are, the
     * callback handed to e.g.a.a_2.b().c stores the returned error code and message in SpHelper,
     * and checkBindPhone runs right after without waiting for that callback.
     */
    private void checkPermissionAndFenronia() {
        if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
            e.g.a.a_2.b().c((code, result) -> {
                SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", CommonUtil.getInstance().getErrorCode(result));
                SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", CommonUtil.getInstance().getErrorMsg(result));
                LogUtil.debug("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
            });
            checkBindPhone();
        } else {
            XXPermissions request = XXPermissions.with(activity);
            request.permission("android.permission.MANAGE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE");
            request.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant does nothing here. The user must tap the task again.
                    if (all) {
                        e.g.a.a_2.b().c((code, result) -> {
                            SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", CommonUtil.getInstance().getErrorCode(result));
                            SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", CommonUtil.getInstance().getErrorMsg(result));
                            LogUtil.debug("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
                        });
                        ToastUtil.show("获取权限成功");
                        checkBindPhone();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (permissionHelper != null) {
                        permissionHelper.showPermissionDialog(permissions, new ConfirmCallback() {
                            @Override
                            public void callYes(Object object) {
                                pendingPermissionRetry = true;
                            }

                            @Override
                            public void callNo(Object object) {
                                ToastUtil.show("请在【设置-应用管理-权限管理】中允许滑鸭权限，否则无法提现哦～");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Once the bind check is done, the pending task's reward is claimed directly when no binding
     * is needed. Otherwise it is claimed after the auth flow returns through retryGetReward. A
     * failed check also claims, after storing false under "sp_is_fenronia".
     */
    private void checkBindPhone() {
        BusinessUtil.getInstance()
                .hasBindPhone(activity, bindPhoneLauncher, loginLauncher, authLauncher, verifyLauncher, resultLauncher, lifecycleProvider, new BindPhoneCallback() {
                    @Override
                    public void onResult(BindPhoneEntity entity) {
                        if (entity.needBindPhone) {
                            if (fenroniaHelper == null) {
                                fenroniaHelper = new ShanyanHelper(activity, "提现页面闪验", lifecycleProvider);
                            }
                            // The helper is reused across claims. Its result arguments are not
                            // inspected: retryGetReward claims whatever the outcome.
                            fenroniaHelper.openLoginAuth((code, result, openId) -> retryGetReward(code, result, openId));
                        } else {
                            if (pendingTask != null) {
                                viewModel.getReward(pendingTask.modelId, pendingTask.taskType);
                            }
                        }
                    }

                    @Override
                    public void onCheckFailed() {
                        SpHelper.getInstance().putBoolean("sp_is_fenronia", false);
                        if (pendingTask != null) {
                            viewModel.getReward(pendingTask.modelId, pendingTask.taskType);
                        }
                    }
                });
    }

    /**
     * Reopens a screen after a login jump by matching the event's source against the labels this
     * class passes when it navigates. Unknown sources and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent event) {
        if (event != null) {
            if ("新人五天超级提现--蘑菇".equals(event.source)) {
                GotoManager.getInstance().toMoKuSDK(activity, "新人五天超级提现--蘑菇");
            } else if ("新人五天超级提现--豆豆趣玩".equals(event.source)) {
                GotoManager.getInstance().toDouDouFunActivity(activity, "新人五天超级提现--豆豆趣玩");
            } else if ("新人5天超级提现--88灯笼活动".equals(event.source)) {
                GotoManager.getInstance().toLanternActivity("新人5天超级提现--88灯笼活动");
            } else if ("新人五天超级提现--提现记录".equals(event.source)) {
                GotoManager.getInstance().toCashRecordActivity("新人五天超级提现--提现记录");
            } else if ("游戏赏金活动".equals(event.source)) {
                GotoManager.getInstance().toGameBountyActivity("游戏赏金活动");
            }
        }
    }

    /**
     * code, result and openId are not used. The claim depends only on pendingTask still being set.
     */
    private void retryGetReward(int code, String result, String openId) {
        if (pendingTask != null) {
            viewModel.getReward(pendingTask.modelId, pendingTask.taskType);
        }
    }

    /**
     * The file name is the last URL segment if it ends in ".apk", otherwise the current time in
     * milliseconds plus ".apk". For a URL ending "/game.apk" the path is the download dir, then
     * the package name, then the ad id, then "game.apk".
     */
    private void startDownload(NSWOurAdEntity item) {
        if (adDownloading) {
            return;
        }
        String apkName = item.getDownUrl().substring(item.getDownUrl().lastIndexOf("/") + 1);
        if (!apkName.endsWith(".apk")) {
            apkName = System.currentTimeMillis() + ".apk";
        }
        String downloadDir = FileUtil.getDownloadDir(activity);
        String savePath = downloadDir + item.getPackageName() + item.getAdId() + apkName;
        // Rejects any save path whose canonical form lies outside the download directory, with the
        // same failure toast as a download error, before any state changes.
        if (!isInsideDir(downloadDir, savePath)) {
            ToastUtil.show("下载失败，请稍后再试");
            return;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The open ad dialog is set to status 5 before the download begins. This only happens
            // while the activity is alive.
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.setStatus(5);
            }
        }
        adDownloading = true;
        downloadTask = FileDownloader.getImpl().create(item.getDownUrl())
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // For 5,000 of 500,000 bytes the value is 1, so the install hint toast
                        // shows. It shows on every progress callback that works out to exactly 1.
                        downloadProgress = (int) (soFarBytes * 100.0f / totalBytes);
                        if (downloadProgress == 1) {
                            ToastUtil.show("正在下载，完成后将自动安装，请等待～");
                        }
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // The busy flag is cleared and the install started only when the task
                        // reports a non-empty target path. Otherwise adDownloading stays true.
                        if (task != null && !TextUtils.isEmpty(task.getTargetFilePath())) {
                            adDownloading = false;
                            ToastUtil.show("安装，并打开试玩一会儿～");
                            CommonUtil.getInstance()
                                    .installApk(activity, task.getTargetFilePath());
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable ex) {
                        // Clearing the flag lets the next permission grant or tap start a new
                        // download.
                        adDownloading = false;
                        ToastUtil.show("下载失败，请稍后再试");
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }
                });
        downloadTask.start();
    }

    /**
     * Both paths are made canonical, so ".." parts and links are resolved before the compare. The
     * added separator rejects a sibling with the same prefix: "/a/dl2/x" does not start with
     * "/a/dl/". Any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initViewModel. Pausing the download stops it from writing
        // after the fragment is destroyed.
        getLifecycle().removeObserver(viewModel);
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is tied to the view because onTick writes to the binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * On every resume: finishes a permission retry, shows a pending result toast, forces a data
     * refresh, takes focus for the back key, stores whether the 2961 package is missing, and
     * refreshes an open ad dialog's state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs only once per confirmed permission dialog, since the flag is cleared before the
        // check.
        if (pendingPermissionRetry) {
            pendingPermissionRetry = false;
            if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
                e.g.a.a_2.b().c((code, result) -> {
                    SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", CommonUtil.getInstance().getErrorCode(result));
                    SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", CommonUtil.getInstance().getErrorMsg(result));
                    LogUtil.debug("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
                });
                checkBindPhone();
            } else {
                ToastUtil.show("请在【设置-应用管理-权限管理】中允许滑鸭权限，否则无法提现哦～");
            }
        }
        if (showResultMessage) {
            showResultMessage = false;
            if (viewModel.resultMessage.getValue() != null && StringUtil.isNotEmpty(viewModel.resultMessage.getValue())) {
                ToastUtil.show(viewModel.resultMessage.getValue());
            }
        }
        // The refresh runs on every resume, so changes made in other apps or screens show up when
        // the user comes back.
        viewModel.refreshData(true);

        // The root view must be focusable and focused in touch mode to receive the key events that
        // onBackKey handles.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(this::onBackKey);
        // If the last chosen ad is id 2961 and its package is not installed on return, a true flag
        // is stored under this key.
        if (currentAd != null && currentAd.getAdId() == 2961) {
            if (!CommonUtil.getInstance().isAppInstalled(activity, currentAd.getPackageName())) {
                SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_withdraw_is_taote_uninstall", true);
            }
        }
        // An open ad dialog is refreshed, so its buttons match what changed in other apps, such as
        // an app installed or removed.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.refreshState();
        }
    }

    /**
     * Handles the ad dialog's buttons for one ad, with the step and itemType chosen in
     * showAdForStep. The value of callYes selects the action: -1 asks for another ad, 1 opens the
     * app and records the request, 2 asks the user to uninstall, 3 asks for the storage permission
     * and then downloads, 4 installs an already downloaded file. Any other value does nothing.
     */
    private class AdDialogCallback implements ChoiceCallback {

        private NewSuperWithdrawFragment fragment;

        private int step;

        private NSWOurAdEntity entity;

        private int adType;

        public AdDialogCallback(NewSuperWithdrawFragment fragment,
                                int step,
                                NSWOurAdEntity entity,
                                int adType) {
            this.fragment = fragment;
            this.step = step;
            this.entity = entity;
            this.adType = adType;
        }

        @Override
        public void callYes(Object obj) {
            Integer flag = (Integer) obj;
            // Dismissing first clears adDialog through its listener, so loadAdList can build a new
            // dialog for the next ad instead of reusing this one.
            if (flag == -1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                }
                currentAd = null;
                fragment.loadAdList(step);
                return;
            }
            if (entity == null) {
                return;
            }
            // Needs a non-empty package name. The request is sent to the view model before the app
            // opens, and showResultMessage makes the next onResume show the result.
            if (flag == 1) {
                if (StringUtil.isNotEmpty(entity.getPackageName())) {
                    showResultMessage = true;
                    ToastUtil.show("打开试玩一会儿，即可获得奖励～");
                    viewModel.requestWithdraw(entity.getTitle(), entity.getAdId(), adType);
                    CommonUtil.getInstance().openApp(activity, entity.getPackageName());
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (adDialog != null && adDialog.isShowing()) {
                            adDialog.dismiss();
                        }
                    }
                }
            } else if (flag == 2) {
                ToastUtil.show("请先卸载" + entity.getTitle() + "app～");
            } else if (flag == 3) {
                //权限判断
                XXPermissions request = XXPermissions.with(activity);
                request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                request.request(new AdPermissionCallback(this));
            } else if (flag == 4) {
                // Rebuilds the path that startDownload uses. When the URL's last segment does not
                // end in ".apk", startDownload used a time-based name, so the path is taken from
                // downloadTask instead when its URL matches this ad. The install runs only if the
                // path is inside the download dir and the file exists.
                String downloadDir = FileUtil.getDownloadDir(activity);
                String path = downloadDir + entity.getPackageName() + entity.getAdId() + entity.getDownUrl().substring(entity.getDownUrl().lastIndexOf("/") + 1);
                if (!path.endsWith(".apk") && downloadTask != null && entity.getDownUrl().equals(downloadTask.getUrl())) {
                    path = downloadTask.getTargetFilePath();
                }
                if (isInsideDir(downloadDir, path) && FileUtil.isFileExists(path)) {
                    ToastUtil.show("安装，并打开试玩一会儿～");
                    CommonUtil.getInstance().installApk(activity, path);
                }
            }
        }

        @Override
        public void callNo(Object obj) {

        }
    }

    /**
     * Runs after the storage permission prompt started by flag 3. Nothing happens unless every
     * requested permission was granted and the ad has a download URL.
     */
    private class AdPermissionCallback implements OnPermissionCallback {

        private AdDialogCallback callback;

        public AdPermissionCallback(AdDialogCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (all) {
                if (StringUtil.isNotEmpty(callback.entity.getDownUrl())) {
                    // A jump type of "h5" opens a web download screen with the ad's details. Any
                    // other type starts a direct download, unless one is already running.
                    if (callback.entity.getJumpType().equals("h5")) {
                        GotoManager.getInstance().toNewSuperWithdrawH5DownloadActivity(callback.entity.getDownUrl(), callback.entity.getTitle(), callback.entity.getAdId(), callback.entity.getPackageName(), "新人超级提现5天");
                    } else {
                        //判断是否正在下载
                        if (!adDownloading) {
                            startDownload(callback.entity);
                        }
                    }
                }
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            // After a denial, the helper's denied dialog is shown with the refused permissions.
            if (permissionHelper != null) {
                permissionHelper.showDeniedDialog(permissions);
            }
        }
    }

}
