/*
 * Shows the detail screen of one CPL task: a task header, the account and trial info, an
 * install/download button and up to four reward tabs whose rows can be claimed. A refresh, from
 * initData2 or a pull, first runs loadFenshuStatus as a gate. When it passes, getData and
 * loadGonglue run, and getData's finish starts loadBangConfig and loadRewardType; the finish of
 * loadRewardType runs showGuide and then the step dialog. splitRewards splits each reward list
 * into a claimed prefix and the rest, and a per-task SpUtils flag decides whether that prefix
 * stays folded out of the adapter. Shared fields such as task, trial, rewardType and currentTab
 * link these asynchronous callbacks.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCplTaskDetailBinding;
import com.lorvoza.flqk.dialog.CplZiZhiDialog;
import com.lorvoza.flqk.dialog.TaskRepeatDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.CplZiZhiEntity;
import com.lorvoza.flqk.entity.TaskCplGonglueEntity;
import com.lorvoza.flqk.entity.TaskCplRewardEntity;
import com.lorvoza.flqk.entity.TaskCplRewardTypeEntity;
import com.lorvoza.flqk.http.request.RCplZiZhiRequest;
import com.lorvoza.flqk.http.request.RGetCplExtraRewardBangConfigRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplAccountRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplDetailFenshuRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplDetailGonglueRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplDetailRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplRewardRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CplExtraRewardBangConfigResult;
import com.lorvoza.flqk.http.result.CplZiZhiResult;
import com.lorvoza.flqk.http.result.TaskCplAccountNoMsgResult;
import com.lorvoza.flqk.http.result.TaskCplAccountResult;
import com.lorvoza.flqk.http.result.TaskCplDetailGonglueResult;
import com.lorvoza.flqk.http.result.TaskCplDetailResult;
import com.lorvoza.flqk.http.result.TaskCplRewardResult;
import com.lorvoza.flqk.widget.AppBarStateChangeListener;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;
import analytics.StatEvents;

import api.ApiResponseHandler;

import callback.DialogCallback;
import callback.GuideCallback;
import callback.RefreshCallback;

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.UploadStatHelper;

import app.callback.StringListListener;

import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.GuideManager;
import app.task.InstallReceiverManager;
import app.task.JumpNavigator;
import app.task.SdkInitializer;
import app.task.TaskDownloadButton;
import app.task.TaskManager;

import permission.PermissionCallback;

import statusbar.StatusBarHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自接CPL任务详情
 */
public class CplTaskDetailActivity
        extends BaseActivity<ActivityCplTaskDetailBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    public String logTag = "CplTaskDetailActivity==";
    public ActivityCplTaskDetailBinding mBinding;

    /**
     * Null until getData gets a successful response; most view and request methods return early
     * while it is null.
     */
    public TaskEntity task;
    /**
     * Read from the intent in initView, and 0 when the extra is absent. It keys every task request
     * and is appended to the per-task SpUtils keys, so fold and dialog state are kept separately
     * for each task.
     */
    public int taskId;
    public int extraId;
    public TaskDownloadButton installChecker;
    /**
     * Turned on once an account request returns a non-blank accountMsg. It then changes the button
     * row, the copied text and whether the reward total row can appear. The shown code never sets
     * it back to false.
     */
    public boolean trial;
    public DeviceRecordManager receiverManager;
    /**
     * Set only by showBanner after a valid picture spec; selectTab(3) reads it to decide whether n
     * is shown.
     */
    public boolean bannerShown;
    /**
     * Limits the step dialog to one showing per activity instance; showStepDialog also applies a
     * time-based per-task limit.
     */
    public boolean stepDialogShown;
    public DialogManager adStateManager;
    public String accountMsg;
    public CplZiZhiDialog gameInfoDialog;
    public InstallReceiverManager installReceiverManager;
    public TaskCplRewardTypeEntity rewardType;
    /**
     * Rows from the first unclaimed one onward, filled by splitRewards; it is the list shown while
     * the experience tab is folded.
     */
    public List<TaskCplRewardEntity> experienceList;
    /**
     * Claimed prefix of the experience rows; toggleRewardList adds it to or removes it from the
     * adapter.
     */
    public List<TaskCplRewardEntity> experienceAllList;
    /**
     * timeStarted, startTime and clickCount throttle the retry button through checkClickLimit.
     * onRefresh and the bonus dialog's cancel reset them.
     */
    public boolean timeStarted;
    public long startTime;
    /**
     * Incremented after each finished loadAccount request, and compared against 3 in
     * checkClickLimit.
     */
    public int clickCount;
    /**
     * Row currently being claimed; markRewardDone receives it when the claim succeeds.
     */
    public TaskCplRewardEntity pendingReward;
    /**
     * 0 means no tab, 1 experience, 2 recharge, 3 rush and 4 fuli. It picks the total row data,
     * the fold toggle target and the tab that showRewardSections tries to restore after a reload.
     */
    public int currentTab;
    /**
     * Sum of claimed rewards per section as returned by splitRewards, shown by updateRewardTotal.
     */
    public BigDecimal experienceTotal;
    public BigDecimal rechargeTotal;
    public BigDecimal fuliTotal;
    public List<TaskCplRewardEntity> fuliAvailList;
    public List<TaskCplRewardEntity> fuliAllList;
    public List<TaskCplGonglueEntity> gonglueList;
    /**
     * Kept so one dialog is reused; its dismiss listener clears it and finishes the activity.
     */
    public TaskRepeatDialog failDialog;
    /**
     * Set when the strategy guide pages or opens the gonglue page, so onResume can show the step
     * dialog when the user comes back.
     */
    public boolean guideShown;
    public TaskCplRewardNormalAdapter rechargeAdapter;
    public TaskCplRewardRushAdapter rushAdapter;
    public List<TaskCplRewardEntity> rechargeAvailList;
    public List<TaskCplRewardEntity> rechargeAllList;
    public TaskCplRewardNormalAdapter fuliAdapter;
    public TaskCplRewardNormalAdapter experienceAdapter;
    /**
     * Cursor into the gold voucher list while loadCardMoney hands out vouchers to unclaimed rows.
     */
    public int voucherCount;
    /**
     * SpUtils keys, one per section and task. A stored true, which is also the default, means the
     * claimed prefix is folded away.
     */
    public String experienceSpKey;
    public String rechargeSpKey;
    public String fuliSpKey;
    /**
     * Last valid index of the gold voucher list; loadCardMoney stops handing out vouchers beyond
     * it.
     */
    public int voucherIndex;
    /**
     * Lets onAppBarOffset apply the collapsed title and status-bar style only once per collapse
     * rather than on every offset event.
     */
    public boolean titleShown;

    /**
     * Entries up to the first unclaimed one go to allList, the rest to availList.
     * Returns the sum of the claimed rewards.
     */
    public final BigDecimal splitRewards(List<TaskCplRewardEntity> availList, List<TaskCplRewardEntity> allList, List<TaskCplRewardEntity> source) {
        // Both output lists are cleared first, so calling this again after a status change
        // rebuilds them from scratch instead of appending duplicates.
        availList.clear();
        allList.clear();

        // Example with statuses [1,1,0,1,0]: rows 0 and 1 go to allList; rows 2, 3 and 4 go to
        // availList, because once an unclaimed row is seen every later row goes there; the total
        // sums the rewards of rows 0, 1 and 3.
        BigDecimal total = new BigDecimal(0);
        boolean splitDisabledItems = false;
        for (int i = 0; i < source.size(); i++) {
            // pos records the row's index in the server list, so markRewardDone can find the row
            // again in rewardType after a claim.
            source.get(i).pos = i;
            if (source.get(i).status == 1) {
                // Every claimed row counts toward the total, including claimed rows that land in
                // availList after the first unclaimed one.
                total = DecimalUtils.sum(total, DecimalUtils.fromFloat(source.get(i).mediaUserReward));
                if (splitDisabledItems) {
                    availList.add(source.get(i));
                } else {
                    allList.add(source.get(i));
                }
            } else {
                availList.add(source.get(i));
                splitDisabledItems = true;
            }
        }
        return total;
    }

    @SuppressLint("SetTextI18n")
    public final void updateRewardTotal(List<TaskCplRewardEntity> list, BigDecimal totalReward, String spKey) {
        if (trial) {
            if ((list == null || list.isEmpty())) {
                mBinding.m.setVisibility(View.GONE);
            } else {
                mBinding.m.setVisibility(View.VISIBLE);
                mBinding.L.setText("已获得任务奖励：" + DecimalUtils.formatPlain(totalReward) + "元");
                // The key is read with default true, so a task never toggled is treated as folded.
                if (!SpUtils.getInstance().getBoolean(spKey, true)) {
                    mBinding.d.setImageResource(R.mipmap.ic_task_cpl_xiala);
                } else {
                    mBinding.d.setImageResource(R.mipmap.ic_task_cpl_more);
                }
            }
        } else {
            mBinding.m.setVisibility(View.GONE);
        }
    }

    /**
     * The visible list decides which section the claimed row belongs to: t is shown for tab 1, r
     * for tab 4 and q for tab 2. The pos < size checks guard against rewardType having been
     * replaced by a shorter list since the row was bound.
     */
    public final void markRewardDone(TaskCplRewardEntity entity) {
        if (mBinding.t.getVisibility() == View.VISIBLE && entity != null) {
            if (rewardType != null && !rewardType.experience.isEmpty() && entity.pos < rewardType.experience.size()) {
                // The status is flipped locally instead of reloading from the server, and each
                // section is then re-split so the row moves into the claimed prefix and the total
                // grows.
                rewardType.experience.get(entity.pos).status = 1;
                // Experience and fuli both re-render here and in the fuli branch; each re-render
                // also refetches card money through loadCardMoney.
                showExperienceSection(rewardType);
                showFuliSection(rewardType);
                refreshRewardTotal();
            }
        } else if (mBinding.r.getVisibility() == View.VISIBLE && entity != null) {
            if (rewardType != null && !rewardType.fuliExperience.isEmpty() && entity.pos < rewardType.fuliExperience.size()) {
                rewardType.fuliExperience.get(entity.pos).status = 1;
                showFuliSection(rewardType);
                showExperienceSection(rewardType);
                refreshRewardTotal();
            }
        } else if (mBinding.q.getVisibility() == View.VISIBLE && entity != null) {
            if (rewardType != null && !rewardType.recharge.isEmpty() && entity.pos < rewardType.recharge.size()) {
                rewardType.recharge.get(entity.pos).status = 1;
                showRechargeSection(rewardType);
                refreshRewardTotal();
            }
        }
    }

    /**
     * updateButtonState runs first so getState reflects the current install status before the hint
     * texts are chosen. State 1 gets a reinstall message, an installed package gets play
     * instructions, and otherwise download-and-register instructions are shown.
     */
    public final void refreshInstallState() {
        installChecker.updateButtonState();
        if (installChecker.getState() == 1) {
            mBinding.g.e.setText("请卸载重新安装");
            mBinding.g.d.setText("非本期安装包,请卸载重新安装");
        } else if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            mBinding.g.e.setText("请按要求试玩");
            mBinding.g.d.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            mBinding.g.e.setText("请先下载注册");
            mBinding.g.d.setText("注册后点刷新,有信息再玩,否则无奖励");
        }
    }

    /**
     * cardMoney is zeroed on every row first, so rows the server response doesn't cover show no
     * card. The adapter is filled only inside the callback, even when data is null.
     */
    public final void loadCardMoney(TaskCplRewardNormalAdapter adapter, List<TaskCplRewardEntity> source, String spKey, List<TaskCplRewardEntity> availList) {
        for (TaskCplRewardEntity entity : source) {
            entity.cardMoney = 0.0F;
        }
        TaskManager.getInstance().fetchCplCard(activity, 0, (success, data) -> {
            if (data != null) {
                // With both sources present, the fixed map wins for a row and gold vouchers fill
                // the gaps in order. Example: statuses [1,0,0,0], map {3: 2.0} and gold [a, b]:
                // row 1 looks up key 2 and gets nothing, so it takes a; row 2 takes 2.0 from key
                // 3; row 3 takes b.
                if (data.goldVochersList != null && !data.goldVochersList.isEmpty() && data.fixVochersMap != null) {
                    voucherCount = 0;
                    voucherIndex = data.goldVochersList.size() - 1;
                    for (int i = 0; i < source.size(); i++) {
                        if (source.get(i).status == 0) {
                            // Map keys are 1-based row positions, so row index i looks up i + 1.
                            Float money = data.fixVochersMap.get(i + 1);
                            if (money != null) {
                                source.get(i).cardMoney = money;
                            } else {
                                // Once every gold voucher is used, the remaining unmatched rows
                                // keep cardMoney 0.
                                if (voucherCount <= voucherIndex) {
                                    source.get(i).cardMoney = data.goldVochersList.get(voucherCount).voucherNum;
                                    voucherCount++;
                                }
                            }
                        }
                    }
                } else if (data.goldVochersList != null && !data.goldVochersList.isEmpty()) {
                    // Without the map, an unclaimed row at index i takes the gold voucher at that
                    // same index. The loop stops at the first unclaimed row whose index is past
                    // the last voucher.
                    voucherIndex = data.goldVochersList.size() - 1;
                    for (int i = 0; i < source.size(); i++) {
                        if (source.get(i).status == 0) {
                            if (i <= voucherIndex) {
                                source.get(i).cardMoney = data.goldVochersList.get(i).voucherNum;
                            } else {
                                break;
                            }
                        }
                    }
                } else if (data.fixVochersMap != null) {
                    for (int i = 0; i < source.size(); i++) {
                        if (source.get(i).status == 0) {
                            Float money = data.fixVochersMap.get(i + 1);
                            if (money != null) {
                                source.get(i).cardMoney = money;
                            }
                        }
                    }
                }
            }
            // The fold flag decides between the unclaimed rows only (folded) and the full server
            // list.
            if (SpUtils.getInstance().getBoolean(spKey, true)) {
                adapter.replaceData(availList);
            } else {
                adapter.replaceData(source);
            }
        });
    }

    /**
     * The claimed prefix is added at the top or removed, and the flag is flipped. The toggle acts
     * on the adapter directly and does not re-split the lists.
     */
    public final void toggleRewardList(String spKey, List<TaskCplRewardEntity> sourceList, TaskCplRewardNormalAdapter adapter, RecyclerView recyclerView) {
        if (SpUtils.getInstance().getBoolean(spKey, true)) {
            adapter.prependData(0, sourceList);
            // Scrolling to the top makes the newly inserted claimed rows visible at once.
            recyclerView.scrollToPosition(0);
            SpUtils.getInstance().putBoolean(spKey, false);
            // refreshRewardTotal re-reads the flag just written, so the fold icon in d changes
            // immediately.
            refreshRewardTotal();
        } else {
            adapter.removeData(sourceList);
            SpUtils.getInstance().putBoolean(spKey, true);
            refreshRewardTotal();
        }
    }

    /**
     * Tab 3 (rush) has no claimed prefix or total, so it falls into the branch that hides m, as
     * does tab 0.
     */
    public final void refreshRewardTotal() {
        if (currentTab == 2) {
            updateRewardTotal(rechargeAllList, rechargeTotal, rechargeSpKey);
        } else if (currentTab == 4) {
            updateRewardTotal(fuliAllList, fuliTotal, fuliSpKey);
        } else if (currentTab == 1) {
            updateRewardTotal(experienceAllList, experienceTotal, experienceSpKey);
        } else {
            mBinding.m.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshButtons() {
        // In trial mode the account message from the server replaces the instructions and the
        // button group switches from i to j; otherwise an HTML snippet with a red warning is
        // rendered as rich text.
        if (trial) {
            mBinding.h.g.setText(accountMsg);
            hideViews(mBinding.h.i);
            showViews(mBinding.h.j);
        } else {
            String content = "下载>注册>返回这里刷新" + "<span style=\"color:#FF2015!important;\">有角色信息再玩/充值,否则无奖励 </span>";
            RichTextHelper.loadRichTextWithNavigation(activity, mBinding.h.g, content);
            showViews(mBinding.h.i);
            hideViews(mBinding.h.j);
        }
        // Before Android Q the device id from getDeviceId2 is shown; on Q and later the OAID is
        // shown instead.
        if (BuildVersion.isBeforeQ()) {
            mBinding.h.e.setText("设备号：" + DeviceInfoUtils.getDeviceId2());
        } else {
            mBinding.h.e.setText("设备号：" + DeviceInfoUtils.getOaid());
        }
        refreshRewardTotal();
    }

    /**
     * info is a comma list of "image,width,height". The image is scaled to the screen width minus
     * 24dp while keeping that ratio.
     */
    public final void showBanner(String info) {
        if (StringUtils.isNotBlank(info)) {
            String[] array = info.split(",");
            if (array.length > 2) {
                bannerShown = true;
                int width = screenWidth - ScreenUtils.dp(activity, 24);
                // Integer math. Example: width 1056 px with "img,750,300" gives 300 * 1056 / 750 =
                // 422 px.
                int height = Integer.parseInt(array[2]) * width / Integer.parseInt(array[1]);
                ScreenUtils.setViewSize(mBinding.f, width, height);
                ImageLoader.loadImage(activity, array[0], mBinding.f);
                // n is made visible here only when the rush tab is already current; otherwise
                // selectTab(3) shows it later from bannerShown.
                if (currentTab == 3) {
                    mBinding.n.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Every header is first reset to unselected and normal weight, and all four lists and n are
     * hidden; then only the chosen tab is restored. Index 0 leaves everything hidden.
     */
    public final void selectTab(int index) {
        currentTab = index;
        mBinding.i.h.setSelected(false);
        mBinding.i.f.setSelected(false);
        mBinding.i.i.setSelected(false);
        mBinding.i.g.setSelected(false);
        mBinding.t.setVisibility(View.GONE);
        mBinding.q.setVisibility(View.GONE);
        mBinding.s.setVisibility(View.GONE);
        mBinding.r.setVisibility(View.GONE);
        mBinding.i.l.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.i.j.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.i.m.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.i.k.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.n.setVisibility(View.GONE);
        if (index == 1) {
            mBinding.i.h.setSelected(true);
            mBinding.t.setVisibility(View.VISIBLE);
            mBinding.i.l.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (index == 2) {
            mBinding.i.f.setSelected(true);
            mBinding.q.setVisibility(View.VISIBLE);
            mBinding.i.j.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (index == 3) {
            mBinding.i.i.setSelected(true);
            mBinding.s.setVisibility(View.VISIBLE);
            mBinding.i.m.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.n.setVisibility(bannerShown ? View.VISIBLE : View.GONE);
        } else if (index == 4) {
            mBinding.i.g.setSelected(true);
            mBinding.r.setVisibility(View.VISIBLE);
            mBinding.i.k.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Refreshed last because the total row depends on the new currentTab.
        refreshRewardTotal();
    }

    /**
     * Skipped when already shown in this instance or when the download button is in state 1 or 2.
     */
    public final void showStepDialog() {
        if (stepDialogShown) {
            return;
        }
        if (installChecker.getState() == 1
                || installChecker.getState() == 2) {
            return;
        }
        String steps = "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励";
        // steps is a fixed non-empty string, so these two guards pass with the three '|'-separated
        // steps it holds.
        if (!StringUtils.isNotBlank(steps)) {
            return;
        }
        String[] texts = steps.split("\\|");
        if (texts.length <= 0) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The last showing time is stored per task. DateUtils.isRecent compares it with now, and a
        // recent showing suppresses this one, which limits the dialog across launches too.
        if (DateUtils.isRecent(currentTime, SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L))) {
            return;
        }
        stepDialogShown = true;
        // The timestamp is saved before the dialog shows, so it counts as shown even if the dialog
        // is never confirmed.
        SpUtils.getInstance().putLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, currentTime);
        if (adStateManager != null) {
            adStateManager.showMessageDialog(steps, new DialogCallback() {
                @Override
                public void onCancel(Object object) {
                }

                @Override
                public void onConfirm(Object object) {
                    // The state is checked again on confirm because it may have changed while the
                    // dialog was open.
                    if (installChecker.getState() == 1 ||
                            installChecker.getState() == 2) {
                        return;
                    }
                    installChecker.handleClick();
                }
            });
        }
    }

    /**
     * The dialog receives the trial flag. Cancelling it resets the retry throttle, which is what
     * lets checkClickLimit start a new window.
     */
    public final void requestGameStart(boolean show) {
        if (adStateManager != null) {
            adStateManager.showBonusDialog(show, new DialogCallback() {
                @Override
                public void onCancel(Object object) {
                    timeStarted = false;
                    clickCount = 0;
                }

                @Override
                public void onConfirm(Object object) {
                }
            });
        }
    }

    /**
     * One dialog is created lazily and reused; each call replaces its game info before showing.
     */
    public final void showZiZhiDialog(CplZiZhiEntity gameInfo) {
        if (gameInfoDialog == null) {
            gameInfoDialog = new CplZiZhiDialog(activity, null);
        }
        gameInfoDialog.setGameInfo(gameInfo);
        gameInfoDialog.show();
    }

    /**
     * Returns true to block the retry. The window starts at the first call after timeStarted was
     * cleared, and within it a fifth retry is blocked after four loadAccount requests have
     * finished (clickCount > 3), opening the bonus dialog instead. Outside the window the count
     * resets to 0 but startTime stays, until onRefresh or the dialog's cancel clears timeStarted.
     */
    public final boolean checkClickLimit() {
        if (!timeStarted) {
            timeStarted = true;
            startTime = System.currentTimeMillis();
        }
        boolean isRecent = DateUtils.isRecent(System.currentTimeMillis(), startTime);
        if (isRecent) {
            if (clickCount > 3) {
                requestGameStart(trial);
                return true;
            }
        } else {
            clickCount = 0;
        }
        return false;
    }

    /**
     * On Android versions after Pie with no valid OAID, the guide is skipped and the download
     * button's click handler runs directly. Otherwise the strategy guide shows once per install,
     * tracked by the sp_key_task_cpl_gonglue flag.
     */
    public final void showGuide() {
        if (BuildVersion.isAfterPie() && !DeviceInfoUtils.isOaidValid()) {
            if (installChecker != null) {
                installChecker.handleClick();
            }
        } else if (!SpUtils.getInstance().getBoolean("sp_key_task_cpl_gonglue", false)) {
            GuideManager.getInstance().showStrategyGuide(activity, mBinding.e, new GuideCallback() {
                @Override
                public void onGuideShowed(Controller currentController) {
                    // guide is kept from the base class's state so the controller can be reached
                    // after it appears.
                    guide = currentController;
                }

                @Override
                public void onPageChanged(int step) {
                    SpUtils.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                    guideShown = true;
                    // Step 1 of the guide opens the gonglue page; guideShown then makes onResume
                    // show the step dialog on return.
                    if (step == 1) {
                        // A null or empty gonglueList is passed as null.
                        JumpNavigator.getInstance().openGonglue(activity, gonglueList != null && !gonglueList.isEmpty() ? gonglueList : null);
                    }
                }

                @Override
                public void onGuideRemoved() {
                    SpUtils.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                    showStepDialog();
                }
            });
        } else {
            showStepDialog();
        }
    }

    /**
     * Fills the header from task; it does nothing until getData has stored a task.
     */
    @SuppressLint("SetTextI18n")
    public final void showTaskInfo() {
        if (task == null) {
            return;
        }
        ImageLoader.loadCroppedImage(activity, task.logo, mBinding.b, 25);
        ImageLoader.loadImage(activity, task.logo, mBinding.j.b);
        mBinding.j.i.setText(task.title + task.issueNO + "期");
        if (StringUtils.isNotBlank(task.typeName)) {
            mBinding.j.h.setVisibility(View.VISIBLE);
            mBinding.j.h.setText(task.typeName);
        } else {
            mBinding.j.h.setVisibility(View.GONE);
        }
        mBinding.j.e.setText(String.format("到期时间: %s", DateUtils.formatMonthDayHour(task.expireTime)));
        // Long income strings drop their fraction. Example: "12345.67" has 8 characters, more than
        // 6, so it becomes "12345", while "99.50" stays as it is.
        String incomeAllStr = DecimalUtils.sumFloatsToString(task.incomeAll, 2.0F);
        if (incomeAllStr.length() > 6) {
            if (incomeAllStr.contains(".")) {
                incomeAllStr = incomeAllStr.substring(0, incomeAllStr.lastIndexOf("."));
            }
        }
        mBinding.j.f.setText("+" + incomeAllStr);
        mBinding.j.g.setText(task.remainDay + "");
    }

    /**
     * The user id line is filled only when the application has user info; the tip block h.c is
     * hidden when importantTip is blank.
     */
    @SuppressLint("SetTextI18n")
    public final void showUserInfo() {
        if (task != null) {
            UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                mBinding.h.h.setText(getResources().getString(R.string.zhanghao) + "：" + userInfo.userId);
            }
            if (StringUtils.isNotBlank(task.importantTip)) {
                mBinding.h.c.setVisibility(View.VISIBLE);
                mBinding.h.f.setText(task.importantTip);
            } else {
                mBinding.h.c.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every resume and after getData. State 1 hides the account views and shows only the
     * reinstall hint; any other state asks the server quietly, since the no-message result class
     * shows no toasts here.
     */
    public final void refreshAccountState() {
        if (task == null || installChecker == null) {
            return;
        }
        installChecker.updateButtonState();
        if (installChecker.getState() == 1) {
            hideViews(mBinding.h.i, mBinding.h.j, mBinding.h.g, mBinding.h.e);
            refreshInstallState();
        } else {
            String deviceId = DeviceInfoUtils.getDeviceId2();
            HttpRequestHelper.sendPlatformRequest(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId),
                    new ApiResponseHandler(activity, TaskCplAccountNoMsgResult.class) {
                        @Override
                        public void onResultParsed(BaseResult res) {
                            TaskCplAccountNoMsgResult typedRes = (TaskCplAccountNoMsgResult) res;
                            if (typedRes != null) {
                                // A failed or blank response leaves trial and accountMsg
                                // unchanged, so an earlier positive result survives.
                                if (!typedRes.isSuccess() || typedRes.data == null || !StringUtils.isNotBlank(typedRes.data.accountMsg)) {
                                    return;
                                }
                                trial = true;
                                accountMsg = typedRes.data.accountMsg;
                            }
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            refreshButtons();
                            refreshInstallState();
                        }
                    });
        }
    }

    /**
     * The l block stays visible only for a successful response whose data exists and whose picInfo
     * holds at least three comma parts; every other outcome, including request errors, falls
     * through to hide it.
     */
    public final void loadBangConfig() {
        HttpRequestHelper.sendPlatformRequest(
                new RGetCplExtraRewardBangConfigRequest(taskId),
                new ApiResponseHandler(activity, CplExtraRewardBangConfigResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        super.onResultParsed(res);
                        CplExtraRewardBangConfigResult typedRes = (CplExtraRewardBangConfigResult) res;
                        if (typedRes != null) {
                            if (typedRes.success) {
                                if (typedRes.data != null && typedRes.data.exist && StringUtils.isNotBlank(typedRes.data.picInfo)) {
                                    String[] array = typedRes.data.picInfo.split(",");
                                    if (array.length > 2) {
                                        StatEvents.onEventOncePerDay(activity, "um_event_cpl_bang_show");
                                        mBinding.l.setVisibility(View.VISIBLE);
                                        int width = screenWidth - ScreenUtils.dp(activity, 24);
                                        // Same ratio scaling as showBanner: height = picHeight *
                                        // width / picWidth.
                                        int height = Integer.parseInt(array[2]) * width / Integer.parseInt(array[1]);
                                        ScreenUtils.resizeView(activity, mBinding.c, width, height);
                                        ImageLoader.loadImage(activity, array[0], mBinding.c);
                                        return;
                                    }
                                }
                            } else {
                                UiUtils.showLongToast(typedRes.msg);
                            }
                        }
                        mBinding.l.setVisibility(View.GONE);
                    }

                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                        mBinding.l.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * gonglueList is replaced only by a non-empty successful result, so an empty reply keeps the
     * previous list.
     */
    public final void loadGonglue() {
        HttpRequestHelper.sendPlatformRequest(
                new RGetTaskCplDetailGonglueRequest(taskId),
                new ApiResponseHandler(activity, TaskCplDetailGonglueResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        TaskCplDetailGonglueResult typedRes = (TaskCplDetailGonglueResult) res;
                        if (typedRes != null && typedRes.isSuccess()) {
                            if (typedRes.data != null && !typedRes.data.isEmpty()) {
                                gonglueList = typedRes.data;
                            }
                        } else if (typedRes != null) {
                            UiUtils.showLongToast(typedRes.msg);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // One of the finishLoading calls that onRefresh's loadingCount of 4
                        // accounts for.
                        finishLoading();
                    }

                    @Override
                    public void onErrorFinished() {
                        UiUtils.showLongToast("操作失败.");
                    }
                });
    }

    /**
     * Acts as a gate for the refresh. Only an explicit unsuccessful result blocks it; a null
     * result or a request error still calls onSuccess.
     */
    public final void loadFenshuStatus(RefreshCallback refreshCallback) {
        HttpRequestHelper.sendPlatformRequest(
                new RGetTaskCplDetailFenshuRequest(taskId),
                new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        if (res != null) {
                            if (res.isSuccess()) {
                                refreshCallback.onSuccess();
                            } else {
                                // On failure the refresh spinner is stopped, a dialog with the
                                // server message shows, and dismissing it finishes the activity.
                                refreshCallback.onFailure("展示不符合试玩条件弹框");
                                refreshLayout.setRefreshing(false);
                                if (failDialog == null) {
                                    failDialog = new TaskRepeatDialog(activity, res.msg, null);
                                }
                                if (!activity.isFinishing()) {
                                    if (!failDialog.isShowing()) {
                                        failDialog.show();
                                    }
                                }
                                // The listener is set on each failure, so whichever dialog
                                // instance is current closes the screen when dismissed.
                                failDialog.setOnDismissListener(dialog -> {
                                    failDialog = null;
                                    finish();
                                });
                            }
                        } else {
                            refreshCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onErrorFinished() {
                        refreshCallback.onSuccess();
                    }

                    @Override
                    public void onFinished() {
                        finishLoading();
                    }
                });
    }

    /**
     * The manual account refresh behind the retry button. Unlike refreshAccountState it shows a
     * spinner and toasts for every outcome.
     */
    public final void loadAccount() {
        if (task == null) {
            return;
        }
        showLoading();
        String deviceId = DeviceInfoUtils.getDeviceId2();
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId),
                new ApiResponseHandler(activity, TaskCplAccountResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        TaskCplAccountResult typedRes = (TaskCplAccountResult) res;
                        if (typedRes != null) {
                            if (typedRes.isSuccess() && typedRes.data != null) {
                                if (StringUtils.isNotBlank(typedRes.data.accountMsg)) {
                                    trial = true;
                                    accountMsg = typedRes.data.accountMsg;
                                    refreshButtons();
                                    UiUtils.showLongToast("已刷新！信息获取有延迟，若仍未同步请稍后再试～");
                                } else {
                                    UiUtils.showLongToast(typedRes.msg);
                                }
                            } else {
                                UiUtils.showLongToast(typedRes.msg);
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Counted after every finished request, successful or not, which feeds the
                        // throttle in checkClickLimit.
                        clickCount++;
                        dismissLoading();
                    }
                });
    }

    /**
     * data is a JSON string decoded with Gson. The info block counts as present when any one of
     * infoList, gameVersion, appAuthority or privacyAuthorityUrl is non-empty.
     */
    public final void loadZiZhi() {
        HttpRequestHelper.sendPlatformRequest(new RCplZiZhiRequest(taskId),
                new ApiResponseHandler(activity, CplZiZhiResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        super.onResultParsed(res);
                        CplZiZhiResult typedRes = (CplZiZhiResult) res;
                        if (typedRes == null) {
                            return;
                        }
                        String dataString = typedRes.data;
                        Gson gson = new Gson();
                        CplZiZhiEntity zizhi = gson.fromJson(dataString, CplZiZhiEntity.class);
                        if (zizhi != null && (zizhi.infoList != null && !zizhi.infoList.isEmpty() || !TextUtils.isEmpty(zizhi.gameVersion) || !TextUtils.isEmpty(zizhi.appAuthority) || !TextUtils.isEmpty(zizhi.privacyAuthorityUrl))) {
                            // task is read here; this request is only started from getData right
                            // after task is assigned.
                            zizhi.gameLogo = task.logo;
                            zizhi.gameName = task.title;
                            mBinding.j.c.setImageResource(R.mipmap.img_task_cpl_zizhi_yes);
                            // The click listener is attached only when there is info to show and
                            // is cleared otherwise, so d is inert for tasks without it.
                            mBinding.j.d.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showZiZhiDialog(zizhi);
                                }
                            });
                        } else {
                            mBinding.j.c.setImageResource(R.mipmap.img_task_cpl_zizhi_no);
                            mBinding.j.d.setOnClickListener(null);
                        }

                    }
                });
    }

    /**
     * pendingReward is stored before the null checks, so it holds the last tapped row even when
     * the request is skipped.
     */
    public final void claimReward(TaskCplRewardEntity reward) {
        pendingReward = reward;
        if (task == null || reward == null) {
            return;
        }
        String deviceId = DeviceInfoUtils.getDeviceId2();
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCplRewardRequest(reward.adId, reward.stepId, deviceId, task.phone),
                new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        if (res != null) {
                            if (res.isSuccess()) {
                                // The card lookup runs asynchronously, while markRewardDone below
                                // updates the list at once without waiting for it.
                                TaskManager.getInstance().loadTodayCardsWithTomorrow(activity, reward.stepId, (cardOk, todayCardList, tomorrowOk, tomorrowCard) -> showRewardResult(reward, cardOk, todayCardList, tomorrowOk, tomorrowCard));
                                markRewardDone(pendingReward);
                            } else {
                                UiUtils.showLongToast(res.msg);
                                // On this result code the download button's click handler runs as
                                // well as the toast.
                                if (res.code == 80005) {
                                    installChecker.handleClick();
                                }
                            }
                        } else {
                            UiUtils.showLongToast("操作失败");
                        }
                    }

                    // A ticket dialog appears only when tomorrow's card has a positive amount; it
                    // gets that amount and the amount plus this row's reward. Otherwise a plain
                    // success toast shows.
                    private void showRewardResult(TaskCplRewardEntity reward, boolean cardOk, List todayCardList, boolean tomorrowOk, CardTomorrowEntity tomorrowCard) {
                        if (tomorrowCard != null && tomorrowCard.num > 0.0F) {
                            if (adStateManager != null) {
                                adStateManager.showTicketDialog(tomorrowCard.num, tomorrowCard.num + reward.mediaUserReward, todayCardList, tomorrowCard.adVouchers, null);
                            }
                        } else {
                            UiUtils.showLongToast("领取成功");
                        }
                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }

                    @Override
                    public void onErrorFinished() {
                        UiUtils.showLongToast("操作失败.");
                    }
                });
    }

    /**
     * Stores the reward sections in rewardType and renders them. The finish handler runs whether
     * or not the request succeeded, so the guide or step dialog follows every refresh that reaches
     * this point.
     */
    public final void loadRewardType() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCplTaskRequest(taskId), new ApiResponseHandler(activity, TaskCplRewardResult.class) {
            @Override
            public void onResultParsed(BaseResult res) {
                TaskCplRewardResult typedRes = (TaskCplRewardResult) res;
                if (typedRes != null) {
                    if (typedRes.isSuccess()) {
                        if (typedRes.data != null) {
                            rewardType = typedRes.data;
                            showRewardSections(rewardType);
                        }
                    } else {
                        UiUtils.showLongToast(typedRes.msg);
                    }
                }
            }

            @Override
            public void onFinished() {
                dismissLoading();
                finishLoading();
                showGuide();
            }
        });
    }

    /**
     * The four section methods set the tab header visibility first, and the tab choice below reads
     * it, so this order is required.
     */
    public final void showRewardSections(TaskCplRewardTypeEntity rewardType) {
        showExperienceSection(rewardType);
        showRechargeSection(rewardType);
        showRushRewards(rewardType);
        showFuliSection(rewardType);
        // A reload keeps the current tab if its header is still visible; otherwise it falls back
        // to experience, or to 0 when that is hidden too.
        if (mBinding.i.f.getVisibility() == View.VISIBLE && currentTab == 2) {
            selectTab(2);
        } else if (mBinding.i.i.getVisibility() == View.VISIBLE && currentTab == 3) {
            selectTab(3);
        } else if (mBinding.i.g.getVisibility() == View.VISIBLE && currentTab == 4) {
            selectTab(4);
        } else if (mBinding.i.h.getVisibility() == View.VISIBLE) {
            selectTab(1);
        } else {
            selectTab(0);
        }
    }


    /**
     * Shows the rush tab header only when topReward has entries; these rows bypass splitRewards
     * and the fold logic.
     */
    public final void showRushRewards(TaskCplRewardTypeEntity rewardType) {
        if (rewardType.topReward == null || rewardType.topReward.isEmpty()) {
            mBinding.i.i.setVisibility(View.GONE);
        } else {
            mBinding.i.i.setVisibility(View.VISIBLE);
            rushAdapter.replaceData(rewardType.topReward);
            if (TextUtils.isEmpty(rewardType.headIcon)) {
                mBinding.i.e.setVisibility(View.GONE);
            } else {
                mBinding.i.e.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, rewardType.headIcon, mBinding.i.e);
            }
        }
    }

    /**
     * Hides the experience header for a null or empty list. Otherwise it re-splits the list,
     * recomputes the total and reloads card money, which also refills the adapter.
     */
    public final void showExperienceSection(TaskCplRewardTypeEntity rewardType) {
        if (rewardType.experience == null || rewardType.experience.isEmpty()) {
            mBinding.i.h.setVisibility(View.GONE);
        } else {
            mBinding.i.h.setVisibility(View.VISIBLE);
            experienceTotal = splitRewards(experienceList, experienceAllList, rewardType.experience);
            loadCardMoney(experienceAdapter, rewardType.experience, experienceSpKey, experienceList);
            if (TextUtils.isEmpty(rewardType.expIcon)) {
                mBinding.i.d.setVisibility(View.GONE);
            } else {
                mBinding.i.d.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, rewardType.expIcon, mBinding.i.d);
            }
        }
    }

    /**
     * Recharge rows get no card money; the adapter is filled right away according to the fold
     * flag.
     */
    public final void showRechargeSection(TaskCplRewardTypeEntity rewardType) {
        if (rewardType.recharge == null || rewardType.recharge.isEmpty()) {
            mBinding.i.f.setVisibility(View.GONE);
        } else {
            mBinding.i.f.setVisibility(View.VISIBLE);
            rechargeTotal = splitRewards(rechargeAvailList, rechargeAllList, rewardType.recharge);
            if (SpUtils.getInstance().getBoolean(rechargeSpKey, true)) {
                rechargeAdapter.replaceData(rechargeAvailList);
            } else {
                rechargeAdapter.replaceData(rewardType.recharge);
            }
            if (TextUtils.isEmpty(rewardType.rechargeIcon)) {
                mBinding.i.b.setVisibility(View.GONE);
            } else {
                mBinding.i.b.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, rewardType.rechargeIcon, mBinding.i.b);
            }
        }
    }

    /**
     * Same flow as the experience section, using the fuli lists, key and adapter.
     */
    public final void showFuliSection(TaskCplRewardTypeEntity rewardType) {
        if (rewardType.fuliExperience == null || rewardType.fuliExperience.isEmpty()) {
            mBinding.i.g.setVisibility(View.GONE);
        } else {
            mBinding.i.g.setVisibility(View.VISIBLE);
            fuliTotal = splitRewards(fuliAvailList, fuliAllList, rewardType.fuliExperience);
            loadCardMoney(fuliAdapter, rewardType.fuliExperience, fuliSpKey, fuliAvailList);
            if (TextUtils.isEmpty(rewardType.fuliIcon)) {
                mBinding.i.c.setVisibility(View.GONE);
            } else {
                mBinding.i.c.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, rewardType.fuliIcon, mBinding.i.c);
            }
        }
    }


    /**
     * Asks for the headerImage_two config value and passes a non-blank first entry to showBanner.
     */
    public final void loadHeaderImage() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"headerImage_two"}, new StringListListener() {
            @Override
            public void onResult(List<String> resultList) {
                if (resultList != null && !resultList.isEmpty() && StringUtils.isNotBlank(resultList.get(0))) {
                    showBanner(resultList.get(0));
                }
            }
        });
    }

    /**
     * The banner width is the screen width minus 20.
     */
    public final void initBannerAd() {
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(mBinding.a, "YOUR_BANNER_AD_UNIT_ID", screenWidth - 20, 0);
    }

    /**
     * Creates the dialog manager and registers the device and install receivers; onDestroy
     * releases or unregisters them.
     */
    public final void initManagers() {
        adStateManager = new DialogManager(activity);
        receiverManager = new DeviceRecordManager();
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensorListener(activity);
        installReceiverManager = new InstallReceiverManager(activity, packageName -> onPackageInstalled(packageName));
        installReceiverManager.register();
    }

    /**
     * Reacts only when the installed package name matches the task's non-blank packageId. It then
     * reports the download step and redraws the install hint.
     */
    private void onPackageInstalled(String packageName) {
        if (task != null) {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (StringUtils.isNotBlank(packageName)) {
                    if (task.packageId.equals(packageName)) {
                        UploadStatHelper.uploadDownloadStep1(activity, task.adId, true);
                        refreshInstallState();
                    }
                }
            }
        }
    }

    /**
     * Runs after an OAID request from onResume. On Android versions after Pie the device id line
     * switches to the OAID, and the download button's started flag is cleared.
     */
    private void onDeviceNumberReady(String deviceNumber) {
        if (BuildVersion.isAfterPie()) {
            mBinding.h.e.setText("设备号：" + DeviceInfoUtils.getOaid());
        }
        installChecker.setStarted(false);
    }

    /**
     * The six backing lists must exist before any show*Section call, because splitRewards clears
     * and fills them in place.
     */
    public final void initRecyclerViews() {
        experienceList = new ArrayList<>();
        experienceAllList = new ArrayList<>();

        fuliAvailList = new ArrayList<>();
        fuliAllList = new ArrayList<>();

        rechargeAvailList = new ArrayList<>();
        rechargeAllList = new ArrayList<>();

        LinearLayoutManager experienceLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mBinding.t.setLayoutManager(experienceLayoutManager);
        mBinding.t.setHasFixedSize(true);
        // Tapping a row in any of the three normal lists claims that row; the rush list is
        // display-only.
        experienceAdapter = new TaskCplRewardNormalAdapter(activity, reward -> {
            claimReward(reward);
        });
        mBinding.t.setAdapter(experienceAdapter);

        LinearLayoutManager rechargeLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mBinding.q.setLayoutManager(rechargeLayoutManager);
        mBinding.q.setHasFixedSize(true);
        rechargeAdapter = new TaskCplRewardNormalAdapter(activity, reward -> {
            claimReward(reward);
        });
        mBinding.q.setAdapter(rechargeAdapter);

        LinearLayoutManager fuliLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mBinding.r.setLayoutManager(fuliLayoutManager);
        mBinding.r.setHasFixedSize(true);
        fuliAdapter = new TaskCplRewardNormalAdapter(activity, reward -> {
            claimReward(reward);
        });
        mBinding.r.setAdapter(fuliAdapter);

        LinearLayoutManager rushLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mBinding.s.setLayoutManager(rushLayoutManager);
        mBinding.s.setHasFixedSize(true);
        rushAdapter = new TaskCplRewardRushAdapter(activity);
        mBinding.s.setAdapter(rushAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpl_task_detail;
    }

    @Override
    public void initView() {
        mBinding = binding;
        // Without the extra, taskId is 0 and requests are still sent with that id.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        LogUtils.error(logTag, "自接cpl广告Id=" + taskId);
        extraId = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);


        // The keys include taskId, so each task keeps its own fold state for its three foldable
        // sections.
        experienceSpKey = ("com.belnelin.ttqw.sp_cpl_fold_reward_data" + taskId);
        fuliSpKey = ("com.belnelin.ttqw.sp_cpl_fold_fuli_data" + taskId);
        rechargeSpKey = ("com.belnelin.ttqw.sp_cpl_fold_chong_zhi_data" + taskId);

        mBinding.M.setBackListener(view -> onBackClick(view));
        mBinding.M.setImgRightClickListener(view -> onShareClick(view));
        mBinding.M.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        mBinding.M.setTransStyle();

        refreshLayout = mBinding.J;
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.orange2);
        refreshLayout.setOnRefreshListener(this);

        // Both header views use a 375:135 ratio. Example: a 1080 px screen gives 1080 * 135 / 375
        // = 388 px.
        ScreenUtils.resizeView(activity, mBinding.b, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.resizeView(activity, mBinding.N, screenWidth, screenWidth * 135 / 375);

        // Leaves room for the status bar plus the 45dp title bar.
        mBinding.o.setPadding(0, (statusBarHeight + ScreenUtils.dp(activity, 45)), 0, 0);
        installChecker = new TaskDownloadButton(this, mBinding.g.h, null);
        // The tab bar is given colorAccent while expanded or in between and white when collapsed.
        mBinding.p.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    mBinding.i.getRoot().setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mBinding.i.getRoot().setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
                } else {
                    mBinding.i.getRoot().setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
            }
        });
        // A second offset listener drives the title and status-bar styling frame by frame.
        mBinding.p.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> onAppBarOffset(appBarLayout, offset));
        initManagers();
        initRecyclerViews();
        initBannerAd();
    }

    private void onAppBarOffset(AppBarLayout appBarLayout, int offset) {
        LogUtils.error("滑动距离==", offset + "");
        // Offset 0 means fully expanded. Swipe-to-refresh is enabled only then, and the title bar
        // goes back to transparent with a white icon.
        if (offset >= 0) {
            mBinding.J.setEnabled(true);
            titleShown = false;
            mBinding.M.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            mBinding.M.setTitle("");
            StatusBarHelper.with(CplTaskDetailActivity.this)
                    .transparent()
                    .statusBarColor(com.kwad.sdk.R.color.white)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        } else {
            mBinding.J.setEnabled(false);
            int dis = -offset;
            if (dis < statusBarHeight) {
                // Fades the title bar in over the first statusBarHeight pixels of scroll. Example:
                // statusBarHeight 72 and dis 36 give 36 * 255 / 72 = 127.
                int alpha = dis * 255 / statusBarHeight;
                titleShown = false;
                mBinding.M.setTitle("");
                mBinding.M.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                StatusBarHelper.with(CplTaskDetailActivity.this)
                        .transparent()
                        .statusBarColor(com.kwad.sdk.R.color.white)
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(true)
                        .navigationBarColor(com.kwad.sdk.R.color.white)
                        .init();
            } else if (!titleShown) {
                titleShown = true;
                if (task != null) {
                    mBinding.M.setTitle(task.title + task.issueNO + "期");
                }
                mBinding.M.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                StatusBarHelper.with(activity)
                        .transparent()
                        .statusBarDarkFontAlpha(true, 0.5F)
                        .statusBarColor(com.kwad.sdk.R.color.black)
                        .fitsSystemWindows(true)
                        .navigationBarColor(com.kwad.sdk.R.color.white)
                        .init();
            }
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .transparent()
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .init();
    }

    @Override
    public void initListener() {
        mBinding.h.b.setOnClickListener(v -> onCopyInfo(v));
        mBinding.h.d.setOnClickListener(v -> onRetryClick(v));
        // The offsets keep e below the status bar and 100dp above the bottom.
        mBinding.e.setTopOffset(ScreenUtils.getStatusBarHeight(activity));
        mBinding.e.setBottomOffset(ScreenUtils.dp(activity, 100));
        mBinding.e.setOnClickListener(v -> onGonglueClick(v));

        mBinding.i.h.setOnClickListener(v -> onTabExperience(v));
        mBinding.i.f.setOnClickListener(v -> onTabRecharge(v));
        mBinding.i.i.setOnClickListener(v -> onTabRush(v));
        mBinding.i.g.setOnClickListener(v -> onTabFuli(v));
        mBinding.m.setOnClickListener(v -> onRewardToggle(v));
        mBinding.c.setOnClickListener(v -> onBangClick(v));
    }

    /**
     * In trial mode the copied text is the title, the trial label, the account text, the device
     * line and the user line; otherwise it is the title, the device line and a tip string
     * resource. dou stays empty outside trial.
     */
    private void onCopyInfo(View v) {
        String result = mBinding.j.i.getText().toString() + "\n";
        String dou = "";
        if (trial) {
            dou = "试玩信息";
        }
        String orderId = mBinding.h.g.getText().toString() + "\n";
        String deviceId = mBinding.h.e.getText().toString() + "\n";
        String userId = mBinding.h.h.getText().toString() + "\n";
        String bang = getResources().getString(R.string.cpl_copy_load_zizhi_bang_tip) + "\n";
        if (trial) {
            result = result + dou + orderId + deviceId + userId;
        } else {
            result = dou + result + deviceId + bang;
        }
        ScreenUtils.copyToClipboard(activity, result);
        UiUtils.showLongToast("已复制到剪贴板");
    }

    /**
     * The throttle is checked before any request is sent.
     */
    private void onRetryClick(View v) {
        if (checkClickLimit()) return;
        loadAccount();
    }

    private void onGonglueClick(View v) {
        JumpNavigator.getInstance().openGonglue(activity, gonglueList != null && !gonglueList.isEmpty() ? gonglueList : null);
    }

    /**
     * Blocked with a toast while the download button is in state 1; it also needs a loaded task.
     */
    private void onBangClick(View v) {
        if (installChecker.getState() == 1) {
            UiUtils.showLongToast("非本期安装包,请卸载重新安装");
            return;
        }
        if (task != null) {
            StatEvents.onEventOncePerDay(activity, "um_event_cpl_bang_click");
            JumpNavigator.getInstance().openCplExtraReward(activity, task);
        }
    }

    private void onShareClick(View view1) {
        JumpNavigator.getInstance().openHelpFqaFirst(activity);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTabExperience(View v) {
        selectTab(1);
    }

    private void onTabRecharge(View v) {
        selectTab(2);
    }

    private void onTabRush(View v) {
        selectTab(3);
    }

    private void onTabFuli(View v) {
        selectTab(4);
    }

    /**
     * Tab 3 and tab 0 have no foldable prefix, so a tap there does nothing.
     */
    private void onRewardToggle(View v) {
        if (currentTab == 1) {
            toggleRewardList(experienceSpKey, experienceAllList, experienceAdapter, mBinding.t);
        } else if (currentTab == 2) {
            toggleRewardList(rechargeSpKey, rechargeAllList, rechargeAdapter, mBinding.q);
        } else if (currentTab == 4) {
            toggleRewardList(fuliSpKey, fuliAllList, fuliAdapter, mBinding.r);
        }
    }

    /**
     * Before Android Q the phone-state permission is required: granting it records device info and
     * starts the refresh, and denying it closes the screen. Later versions refresh at once.
     */
    @Override
    public void initData2() {
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.tip_permission_phone), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (receiverManager != null) {
                            receiverManager.insertDeviceInfoIfNeeded(activity, true, null);
                        }
                        showLoading();
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, "android.permission.READ_PHONE_STATE");

            } else {
                showLoading();
                onRefresh();
            }
        } else {
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // installChecker is created in initView, so it is dereferenced without a null check here.
        installChecker.pauseDownload();
        if (receiverManager != null) {
            receiverManager.release();
        }
        if (installReceiverManager != null) {
            installReceiverManager.unregister();
        }
        if (gameInfoDialog != null) {
            gameInfoDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Clears the guide and throttle state before reloading. Pulling to refresh runs this same
     * path.
     */
    @Override
    public void onRefresh() {
        guideShown = false;
        timeStarted = false;
        clickCount = 0;
        // Set to 4, matching the four handlers on the success path that call finishLoading:
        // loadFenshuStatus, getData, loadGonglue and loadRewardType.
        loadingCount = 4;
        loadFenshuStatus(new RefreshCallback() {
            @Override
            public void onSuccess() {
                getData();
                loadGonglue();
            }

            @Override
            public void onFailure(String tip) {
                dismissLoading();
            }
        });
        // The header image request runs alongside the gate and does not depend on its result.
        loadHeaderImage();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // stopped comes from the base class. After a stop, if the download button had started, a
        // fresh OAID is requested so the device id line can update.
        if (stopped) {
            stopped = false;
            if (installChecker != null && installChecker.isStarted()) {
                SdkInitializer.getInstance().requestOaid(deviceNum -> onDeviceNumberReady(deviceNum));
            }
        }
        // Shows the step dialog after the user returns from the gonglue page opened by the guide.
        if (guideShown) {
            guideShown = false;
            showStepDialog();
        }
        // Runs on every resume, so an install or account change made in another app shows when the
        // user returns.
        refreshAccountState();
    }

    /**
     * The first request after the gate passes. On success it stores task and starts the dependent
     * loads and view fills.
     */
    public final void getData() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCplDetailRequest(taskId),
                new ApiResponseHandler(activity, TaskCplDetailResult.class) {
                    @Override
                    public void onResultParsed(BaseResult res) {
                        TaskCplDetailResult typedRes = (TaskCplDetailResult) res;
                        if (typedRes != null) {
                            if (typedRes.isSuccess() && typedRes.data != null) {
                                task = typedRes.data;
                                loadZiZhi();
                                showTaskInfo();
                                showUserInfo();
                                // The download button needs the task before refreshAccountState
                                // reads its state.
                                installChecker.setTask(task);
                                refreshAccountState();
                            } else {
                                UiUtils.showLongToast(typedRes.msg);
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        finishLoading();
                        // task may still hold the previous refresh's value after a failed request,
                        // in which case the follow-up loads still run; with no task at all only
                        // the spinner is dismissed.
                        if (task != null) {
                            loadBangConfig();
                            loadRewardType();
                        } else {
                            dismissLoading();
                        }
                    }
                });
    }
}
