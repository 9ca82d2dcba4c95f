/*
 * Drives the main screen's bottom tab bar and a long startup chain of dialogs and requests, where
 * each step's callback starts the next one. Tabs map to the fragments list in the order video,
 * bubble, an optional game tab inserted at position 2 once a saved preference is set, and a last
 * "my" tab, so indices 2 and 3 change meaning with that preference. On resume the chain can run,
 * in order, the version check, the invite-code check, pending startup, super withdraw, the
 * red-packet check, game bounty, lantern data or activity config, the task-approval check and
 * finally the newbie guide. The shared dialogShowing flag is set while a step's request or dialog
 * is pending and cleared before the next step. Gated methods, and onResume itself, do nothing
 * while it is set. Several steps keep once-ever, once-per-day or per-minute records in SpUtils
 * preferences.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.hubert.guide.core.Controller;
import com.google.gson.Gson;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;
import com.lorvoza.flqk.databinding.ActivityTabsBinding;
import com.lorvoza.flqk.dialog.ActivityPopupDialog;
import com.lorvoza.flqk.dialog.BindInviteDialog;
import com.lorvoza.flqk.dialog.NewVersionDialog;
import com.lorvoza.flqk.dialog.QuitDialog;
import com.lorvoza.flqk.dialog.TaskPassedDialog;
import com.lorvoza.flqk.entity.TaskRecordEntity;
import com.lorvoza.flqk.fragment.BubbleFragment;
import com.lorvoza.flqk.fragment.MyFragment;
import com.lorvoza.flqk.fragment.TabSelectTaskGameFragment;
import com.lorvoza.flqk.http.request.RCheckHongbaoRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.HongbaoListResult;
import com.lorvoza.flqk.ksvideo.fragment.KsVideoFragment;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.lorvoza.flqk.withdraw.entity.NSWIsShowDialog;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import toast.ToastUtils;

import dialog.SuperWithdrawDialog;

import java.util.ArrayList;
import java.util.List;

import lantern.LanternOpenDialog;

import app.net.observer.ResultObserver;

import app.lantern.api.LanternRepository;

import callback.DialogCallback;
import callback.GuideCallback;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.bounty.NewIssueDialog;
import app.dialog.bounty.TryOutVipDialog;

import app.task.DeviceRecordManager;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.CpaStayManager;
import app.task.TaskManager;

import app.event.FlagEvent;
import app.event.NameEvent;
import app.event.TabSwitchEvent;
import app.event.TaskFragEvent;

import analytics.StatEvents;

import org.greenrobot.eventbus.Subscribe;

import hongbao.HongbaoDialog;
import app.http.HttpRequestHelper;
import withdraw.SuperWithdrawApi;
import bounty.GameBountyApi;
import api.ApiResponseHandler;
import api.AppService;
import api.UserService;
import app.callback.BooleanListener;

public class TabsActivity extends BaseActivity<ActivityTabsBinding> {

    // 底部 tab 对应的 Fragment 实例
    public BubbleFragment bubbleFragment;
    /**
     * Null until addTaskGameTab inserts the game tab; addTaskFragEvent and handlePendingStartup
     * test it for null to know whether index 2 is the game tab.
     */
    public TabSelectTaskGameFragment taskGameFragment;
    /**
     * The last entry of fragments once initView has run, because the game tab is inserted before
     * it.
     */
    public MyFragment myFragment;
    /**
     * Starts at -1 so the first switchTab call sees a changed index and fires its statistics
     * event; every switchTab call ends by storing its index here.
     */
    public int currentTabIndex = -1; // 记录当前选中的 tab 索引
    // 首页弹框是否正在展示或请求中
    public boolean dialogShowing;

    // 底部导航点击事件处理：切换到好兔视频页面
    private void onVideoTabClick(View v) {
        // Index 0 is switched to without a login check, unlike the other tab click handlers.
        switchTab(0, true);
    }

    // 底部导航点击事件处理：切换到气泡页面
    private void onBubbleTabClick(View v) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            // The tag string comes back in a NameEvent after login, and getAfterJumpLoginEvent
            // compares it to pick the tab, so the two places must use the same text.
            JumpNavigator.getInstance().openLoginWithTag(activity, "导航栏-气泡点击");
        } else {
            switchTab(1, true);
        }
    }

    // 底部导航点击事件处理：切换到游戏页面
    private void onGameTabClick(View v) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            JumpNavigator.getInstance().openLoginWithTag(activity, "导航栏-游戏点击");
        } else {
            switchTab(2, true);
        }
    }

    // 底部导航点击事件处理：切换到钱包页面
    private void onWalletTabClick(View v) {
        if (BaseApplication.getInstance().isLoggedIn()) {
            // Reads the same preference as switchTab, so the clicked "my" view maps to whichever
            // index the my fragment currently has.
            boolean showTaskGame = SpUtils.getInstance().getBoolean(
                    "com.belnelin.ttqwsp_tab_game_iashow", false);
            if (showTaskGame) {
                // With the game tab present fragments is video, bubble, game, my, so my is 3;
                // without it my is 2.
                switchTab(3, true);
            } else {
                switchTab(2, true);
            }
        } else {
            JumpNavigator.getInstance().openLoginWithTag(activity, "导航栏-钱包点击");
        }
    }

    // 关闭活动配置弹框回调
    private void clearActivityConfigDialog(DialogInterface dialog) {
        // Dropping the reference makes the next showActivityConfigDialog call build a new dialog
        // with the new config instead of reusing the dismissed one.
        activityConfigDialog = null;
    }

    // 切换底部导航项（0-好兔视频 1-气泡 2-游戏 3-钱包）
    // needLogin=true 时，切到 index 2/3 后会拉取88灯笼数据
    public final void switchTab(int index, boolean needLogin) {
        // 1. 更新底部导航栏的图标和文字颜色
        updateTabIcons(index);
        // 2. 切换 Fragment
        if (index == 0) {
            // 【判断】好兔视频（index=0）
            if (index != currentTabIndex) {
                // Statistics fire only when the index differs from currentTabIndex, which still
                // holds the previous tab here and is updated at the end of the method.
                LogUtils.error("首页友盟统计点击==", "好兔视频");
                StatEvents.onEvent(activity, "um_home_video");
            }
            // switchFragment receives the position in fragments, and position 0 is the video
            // fragment that initView adds first.
            switchFragment(index, R.id.atl_content);
        } else if (index == 1) {
            // 【判断】气泡任务（index=1）
            if (index != currentTabIndex) {
                StatEvents.onEvent(activity, "um_home_gold_coin");
            }
            switchFragment(index, R.id.atl_content);
            // initData3 is skipped when the same tab is selected again and before the fragment's
            // view has been created.
            if (bubbleFragment != null && bubbleFragment.viewCreated && index != currentTabIndex) {
                bubbleFragment.initData3();
            }
        } else if (index == 2) {
            // 【判断】游戏/我的（index=2）
            // 判断是否需要显示游戏tab
            boolean showTaskGame = SpUtils.getInstance().getBoolean(
                    "com.belnelin.ttqwsp_tab_game_iashow", false);
            // With the game tab present index 2 is the game fragment, otherwise it is the my
            // fragment, so both branches pass the same index to switchFragment but log different
            // events and refresh different fragments.
            if (showTaskGame) {
                switchFragment(index, R.id.atl_content);
                if (index != currentTabIndex) {
                    StatEvents.onEvent(activity, "um_home_tab_select");
                    if (taskGameFragment != null && taskGameFragment.viewCreated) {
                        taskGameFragment.initData3();
                    }
                }
            } else {
                if (index != currentTabIndex) {
                    LogUtils.error("首页友盟统计点击==", "我的");
                    StatEvents.onEvent(activity, "um_home_my");
                }
                switchFragment(index, R.id.atl_content);
                // Same refresh rule as the bubble tab: only on a real change and only once the
                // view exists.
                if (myFragment != null && myFragment.viewCreated && index != currentTabIndex) {
                    myFragment.initData3();
                }
            }
            currentTabIndex = index;
            // needLogin only decides whether the lantern request is made. initView and the
            // login-event handler pass false, so those tab changes never fetch lantern data.
            if (needLogin) {
                requestLanternData(false);
            }
        } else if (index == 3) {
            // 【判断】用户/我的（index=3）
            if (index != currentTabIndex) {
                LogUtils.error("首页友盟统计点击==", "我的");
                StatEvents.onEvent(activity, "um_home_my");
            }
            // Index 3 exists only when the game tab is present, so here it is the my fragment.
            switchFragment(index, R.id.atl_content);
            if (myFragment != null && myFragment.viewCreated && index != currentTabIndex) {
                myFragment.initData3();
            }
            currentTabIndex = index;
            if (needLogin) {
                requestLanternData(false);
            }
        }
        // Runs for every branch. For an index outside 0..3 no fragment changes, but updateTabIcons
        // has already reset every icon and the index is still stored.
        currentTabIndex = index;
    }

    // 展示活动配置弹框
    public final void showActivityConfigDialog(ConfigEntity bean) {
        // Gated: if another chain step still holds the flag, the call returns and the config
        // dialog is not shown.
        if (!dialogShowing) {
            if (activityConfigDialog == null) {
                // The dialog is built once and reused while the field is set. Its dismiss listener
                // clears the field so that a later call builds a new one.
                activityConfigDialog = new ActivityPopupDialog(activity, bean, new DialogCallback() {
                    @Override
                    public void onConfirm(Object obj) {
                        // Confirm continues the chain to requestTaskReview; cancel only clears the
                        // flag and dismisses, so the chain ends there.
                        dialogShowing = false;
                        // 显示首页其他弹框
                        requestTaskReview();
                    }

                    @Override
                    public void onCancel(Object obj) {
                        dialogShowing = false;
                        activityConfigDialog.dismiss();
                    }
                });
            }
            if (!activity.isFinishing()) {
                if (!activityConfigDialog.isShowing()) {
                    // The date is written only when the dialog actually shows.
                    // requestActivityConfig compares it with today's formatYmd string to skip the
                    // fetch for the rest of that day.
                    dialogShowing = true;
                    // 保存当前展示日期，当天不再弹出
                    SpUtils.getInstance().putString("sp_tabs_common_activity",
                            DateUtils.formatYmd(System.currentTimeMillis()));
                    LogUtils.error("首页弹框逻辑====", "活动配置dialog展示==isDialogShow==" + dialogShowing);
                    activityConfigDialog.show();
                }
            }
            // The listener is replaced on every call and fires only when the dialog is later
            // dismissed.
            activityConfigDialog.setOnDismissListener(dialog -> clearActivityConfigDialog(dialog));
        }
    }

    // 展示绑定邀请码弹框，关闭后继续首次启动的弹框流程
    public final void showBindInviteDialog(int forceTime) {
        // Gated like the config dialog, so a pending flag suppresses the invite dialog completely.
        if (!dialogShowing) {
            if (bindInviteDialog == null) {
                // networkReceiver and mainHandler are handed to the dialog. initNetworkReceiver
                // creates the receiver, and onDestroy releases it and empties the handler's queue.
                bindInviteDialog = new BindInviteDialog(activity, forceTime, networkReceiver, mainHandler, new DialogCallback() {
                    @Override
                    public void onCancel(Object obj) {

                    }

                    @Override
                    public void onConfirm(Object obj) {
                        // Clearing isNewUser keeps onInviteChannelResult from showing this dialog
                        // again on a later resume of this activity. handlePendingStartup then
                        // continues the chain the same way the no-bind branch does.
                        isNewUser = false;
                        dialogShowing = false;
                        handlePendingStartup();
                    }
                });
            }
            if (!activity.isFinishing()) {
                if (!bindInviteDialog.isShowing()) {
                    LogUtils.error("首页弹框逻辑====", "绑定邀请码dialog展示");
                    dialogShowing = true;
                    bindInviteDialog.show();
                }
            }
            bindInviteDialog.setOnDismissListener(dialog -> clearBindInviteDialog(dialog));
        }
    }

    // 关闭绑定邀请码弹框回调
    private void clearBindInviteDialog(DialogInterface dialog) {
        bindInviteDialog = null;
    }

    // 展示拆红包弹框，传入红包列表数据
    public final void showHongbaoDialog(List<HongbaoEntity> list) {
        // This is not gated by dialogShowing. It holds the flag while the packet is up, so the
        // check's onFinished waits; clearHongbaoDialog resets it and moves on to the bounty request.
        if (hongbaoDialog == null) {
            // The list is used only when the dialog is first built; a second call while the dialog
            // still exists shows the earlier list.
            hongbaoDialog = new HongbaoDialog(activity, list, null);
        }
        if (!activity.isFinishing()) {
            if (!hongbaoDialog.isShowing()) {
                dialogShowing = true;
                hongbaoDialog.show();
            }
        }
        hongbaoDialog.setOnDismissListener(dialog -> clearHongbaoDialog(dialog));
    }

    // 关闭拆红包弹框回调
    private void clearHongbaoDialog(DialogInterface dialog) {
        hongbaoDialog = null;
        dialogShowing = false;
        // 处理游戏赏金活动
        requestGameBounty();
    }

    // 展示任务通过弹框
    public final void showTaskPassDialog(List<TaskRecordEntity> list) {
        // This method does not set dialogShowing itself. requestTaskReview has already set it, and
        // both callbacks and the dismiss listener clear it.
        LogUtils.error("首页任务通过", "调用了");
        if (taskPassDialog == null) {
            taskPassDialog = new TaskPassedDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    // Confirm moves on to the newbie guide, and because the flag was just cleared,
                    // showNewbieGuide's gate lets it run.
                    dialogShowing = false;
                    // 新手引导
                    showNewbieGuide();
                }

                @Override
                public void onCancel(Object obj) {
                    dialogShowing = false;
                    // Cancel opens the task record page instead, and the chain ends there.
                    JumpNavigator.getInstance().openTaskRecordAsync(activity);
                }
            }, list);
        }
        if (!activity.isFinishing()) {
            if (!taskPassDialog.isShowing()) {
                LogUtils.error("首页弹窗============", "首页任务通过弹框展示展示");
                taskPassDialog.show();
            }
        }
        taskPassDialog.setOnDismissListener(dialog -> clearTaskPassDialog(dialog));
    }

    // 关闭任务通过弹框回调
    private void clearTaskPassDialog(DialogInterface dialog) {
        // Any dismiss clears the flag, so it does not stay set when the dialog closes without
        // either callback.
        taskPassDialog = null;
        dialogShowing = false;
    }

    // 展示88灯笼弹框
    public final void showLanternDialog(LanternNextDialogEntity bean) {
        // requestLanternData clears the flag just before calling here, which lets a fresh lantern
        // result pass this gate.
        if (!dialogShowing) {
            if (lanternDialog == null) {
                // Both callbacks are empty, so nothing follows this dialog in the chain; only the
                // dismiss listener resets state.
                lanternDialog = new LanternOpenDialog(activity, bean, new DialogCallback() {
                    @Override
                    public void onConfirm(Object obj) {
                    }

                    @Override
                    public void onCancel(Object obj) {
                    }
                }); // 88灯笼首页弹框
            }
            if (!activity.isFinishing()) {
                if (!lanternDialog.isShowing()) {
                    LogUtils.error("首页弹框逻辑====", "88灯笼首页弹框点亮灯笼弹出");
                    dialogShowing = true;
                    lanternDialog.show();
                }
            }
            lanternDialog.setOnDismissListener(dialog -> clearLanternDialog(dialog));
        }
    }

    // 关闭88灯笼弹框回调
    private void clearLanternDialog(DialogInterface dialog) {
        // Unlike the config and bounty dialogs, dismissing this one also clears the flag, since
        // its callbacks do nothing.
        dialogShowing = false;
        lanternDialog = null;
    }

    /**
     * Holds the flag while the guide may be on screen; each branch that shows nothing clears it
     * again before returning.
     */
    public void showNewbieGuide() {
        if (!dialogShowing) {
            dialogShowing = true;
            LogUtils.error("首页弹框逻辑====", "新人showNewGuide");
            boolean showTaskGame = SpUtils.getInstance().getBoolean(
                    "com.belnelin.ttqwsp_tab_game_iashow", false);
            if (showTaskGame) {
                boolean taskGuide = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_guide", false);
                // 判断引导页之前是否弹出过并记录
                if (!taskGuide && currentTabIndex == 2) {
                    // Reached only on the game tab (index 2 with the game tab present) when the
                    // guide preference is unset. The preference is written only in onGuideRemoved.
                    LogUtils.error("首页弹框逻辑====", "新人showNewGuide展示");
                    GuideManager.getInstance().showGameImageGuide(activity, null, new GuideCallback() {
                        @Override
                        public void onGuideRemoved() {
                            dialogShowing = false;
                            // 存储引导页弹出过
                            SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_guide", true);
                            LogUtils.error("首页弹框逻辑====", "新人showNewGuide关闭，弹出推荐弹框");
                            // After the guide is removed, the default dialog is opened as the last
                            // step of the chain.
                            JumpNavigator.getInstance().showDialogDefault(activity, null);
                            guide = null;
                        }

                        @Override
                        public void onGuideShowed(Controller controller) {
                            // The controller is kept so onBackPressed can tell that the guide is
                            // up and skip its move back to the first tab.
                            guide = controller;
                        }

                        @Override
                        public void onPageChanged(int i) {

                        }
                    });
                } else {
                    // The guide was already shown, or the user is not on the game tab: the flag is
                    // released and the chain ends here.
                    LogUtils.error("首页弹框逻辑====", "新人showNewGuide引导，之前弹出过，或者不在指定页面");
                    dialogShowing = false;
                }
            } else {
                LogUtils.error("首页弹框逻辑====", "新人showNewGuide引导之前弹出过");
                // Without the game tab there is no guide to show, so the flag is released and
                // nothing follows.
                dialogShowing = false;
            }
        }
    }

    // 展示游戏赏金活动新一期弹框
    public final void showGameBountyDialog(GameBountyDialogEntity obj) {
        // Not gated: requestGameBounty clears the flag right before calling here, and this method
        // sets it again when it shows the dialog.
        if (gameBountyDialog == null) {
            gameBountyDialog = new NewIssueDialog(activity, obj, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    // onConfirm is the close path (its log names the close button) and continues
                    // to the lantern check; onCancel is the path that claims the bounty.
                    LogUtils.error("首页弹框逻辑====", "游戏赏金活动点击了叉号");
                    dialogShowing = false;
                    checkLanternDialog();
                }

                @Override
                public void onCancel(Object obj) {
                    // 调用游戏赏金活动领取接口
                    claimGameBounty();
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!gameBountyDialog.isShowing()) {
                LogUtils.error("首页弹框逻辑====", "游戏赏金活动参与本期弹框展示");
                dialogShowing = true;
                gameBountyDialog.show();
            }

        }
        gameBountyDialog.setOnDismissListener(dialog -> clearGameBountyDialog(dialog));
    }

    // 关闭游戏赏金弹框回调
    private void clearGameBountyDialog(DialogInterface dialog) {
        // Dismiss only drops the reference. The flag is cleared by onConfirm or by a successful
        // claim.
        gameBountyDialog = null;
    }

    // 展示新人超级提现弹框：只弹出一次
    public final void showSuperWithdrawDialog() {
        // 是否已经弹出过
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_new_super_dialog", false)) {
            // The once-ever preference is written when the dialog shows, not when it closes, so a
            // shown dialog is not offered again even if the user never closes it.
            if (superWithdrawDialog == null) {
                superWithdrawDialog = new SuperWithdrawDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm(Object obj) {
                        // Only onConfirm continues to the red-packet check; onCancel does nothing.
                        LogUtils.error("首页弹框逻辑====", "新人超级提现弹框点击了关闭");
                        // 处理拆红包
                        showHongbaoCheck();
                    }

                    @Override
                    public void onCancel(Object obj) {

                    }
                });
            }
            if (!activity.isFinishing()) {
                if (!superWithdrawDialog.isShowing()) {
                    dialogShowing = true;
                    LogUtils.error("首页弹框逻辑====", "新人超级提现弹框展示");
                    SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_dialog", true);
                    StatEvents.onEventOncePerDay(activity, "com.belnelin.ttqwum_home_new_super_withdraw_dialog_show");
                    superWithdrawDialog.show();
                }
            }
            superWithdrawDialog.setOnDismissListener(dialog -> clearSuperWithdrawDialog(dialog));
        } else {
            // Already shown before: go straight to the red-packet check so the chain still
            // advances.
            LogUtils.error("首页弹框逻辑====", "新人超级提现弹框弹出过了");
            // 处理拆红包
            showHongbaoCheck();
        }
    }

    // 关闭新人超级提现弹框回调
    private void clearSuperWithdrawDialog(DialogInterface dialog) {
        // The flag is left to onConfirm's red-packet check, which this posted dismiss follows;
        // clearing it here let the bounty dialog open together with the red packet.
        superWithdrawDialog = null;
    }

    // 判断新人超级提现是否展示
    public final void requestSuperWithdraw() {
        // The flag stays set for the whole request so that onResume cannot start a second chain
        // meanwhile; both callbacks clear it before choosing the next step.
        LogUtils.error("首页弹框逻辑====", "新人超级提现接口请求");
        dialogShowing = true;
        SuperWithdrawApi.getInstance().fetchShowStatus(new ResultObserver<NSWIsShowDialog>(disposables) {
            @Override
            public void onFailure(String msg, int code) {
                LogUtils.error("首页弹框逻辑====", "新人超级提现接口请求失败");
                dialogShowing = false;
                // 处理拆红包
                showHongbaoCheck();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(NSWIsShowDialog data, String msg) {
                dialogShowing = false;
                // pop decides between offering the super-withdraw dialog and going straight to the
                // red-packet check. showSuperWithdrawDialog still applies its own once-ever
                // preference.
                if (data.pop) {
                    LogUtils.error("首页弹框逻辑====", "新人超级提现需要展示弹框");
                    showSuperWithdrawDialog();
                } else {
                    LogUtils.error("首页弹框逻辑====", "新人超级提现不需要展示弹框");
                    // 处理拆红包
                    showHongbaoCheck();
                }
            }
        });
    }

    // 展示退出确认弹框
    public void showExitDialog() {
        // Not gated and not part of the startup chain. Confirm calls finish(), and onDestroy then
        // releases the receiver and the handler queue.
        if (exitDialog == null) {
            exitDialog = new QuitDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    finish();
                }

                @Override
                public void onCancel(Object obj) {
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        }
        exitDialog.setOnDismissListener(dialog -> clearExitDialog(dialog));
    }

    // 关闭退出弹框回调
    private void clearExitDialog(DialogInterface dialog) {
        exitDialog = null;
    }

    // 展示游戏赏金VIP免费参赛弹框
    public final void showGameBountyVipDialog(GameBountyDialogEntity obj) {
        // Not gated, for the same reason as showGameBountyDialog: the flag was just cleared by
        // requestGameBounty and is set again on show.
        if (gameBountyVipDialog == null) {
            gameBountyVipDialog = new TryOutVipDialog(activity, obj, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    LogUtils.error("首页弹框逻辑====", "游戏赏金活动点击了叉号");
                    dialogShowing = false;
                    checkLanternDialog();
                }

                @Override
                public void onCancel(Object obj) {
                    // 调用游戏赏金活动领取接口
                    claimGameBounty();
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!gameBountyVipDialog.isShowing()) {
                // This class only ever sets this preference to true. requestGameBounty skips the
                // VIP trial dialog while it is true.
                SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", true);
                LogUtils.error("首页弹框逻辑====", "游戏赏金活动弹出试用vip弹框展示");
                dialogShowing = true;
                gameBountyVipDialog.show();
            }
        }
        gameBountyVipDialog.setOnDismissListener(dialog -> clearGameBountyVipDialog(dialog));
    }

    // 关闭游戏赏金VIP免费参赛弹框回调
    private void clearGameBountyVipDialog(DialogInterface dialog) {
        gameBountyVipDialog = null;
    }

    // 展示新版本更新弹框
    public final void showUpdateDialog(VersionEntity obj) {
        // Not gated: checkVersionUpdate set the flag before its request, and showing here keeps it
        // set.
        if (updateDialog == null) {
            updateDialog = new NewVersionDialog(activity, obj, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    // Closing continues to the invite-code check. onCancel is empty, so that path
                    // does not continue the chain.
                    LogUtils.error("首页弹框逻辑===", "更新弹框点击了叉号");
                    // 邀请码绑定检查
                    postInviteCodeCheck();
                }

                @Override
                public void onCancel(Object obj) {

                }
            });
        }
        if (!activity.isFinishing()) {
            if (!updateDialog.isShowing()) {
                LogUtils.error("首页弹框逻辑====", "版本更新dialog展示");
                dialogShowing = true;
                updateDialog.show();
            }
        }
        updateDialog.setOnDismissListener(dialog -> clearUpdateDialog(dialog));
    }

    // 关闭版本更新弹框回调
    private void clearUpdateDialog(DialogInterface dialog) {
        updateDialog = null;
    }

    // 拉取88灯笼活动下一个弹框数据
    // needNext=true: 没有弹出灯笼弹框时继续请求活动配置弹框
    public final void requestLanternData(boolean needNext) {
        // The flag is set for the duration of the request. needNext is true only when called from
        // checkLanternDialog, where a skipped or failed lantern step hands over to
        // requestActivityConfig.
        LogUtils.error("首页弹框逻辑====", "88灯笼首页弹框去获取数据");
        dialogShowing = true;
        LanternRepository.getInstance().fetchNextDialog(new ResultObserver<LanternNextDialogEntity>(disposables) {
            @Override
            public void onFailure(String msg, int code) {
                dialogShowing = false;
                if (needNext) {
                    // 请求活动配置
                    requestActivityConfig();
                }
            }

            @Override
            public void onFinish() {
                // canShowLantern is cleared whenever the request finishes, whatever its result.
                canShowLantern = false;
            }

            @Override
            public void onSuccess(LanternNextDialogEntity data, String msg) {
                // Cleared before deciding, so the gate in showLanternDialog, or in
                // requestActivityConfig when needNext is true, lets the next step through.
                dialogShowing = false;
                if (data != null) {
                    LogUtils.error("首页弹框逻辑====", "88灯笼首页弹框数据获取到了");
                    // A dialog shows only when an activity exists, is not done and has a new
                    // lantern. For example, hasActivity true, done false and hasNew false only
                    // logs, then falls through to the needNext check.
                    if (data.isHasActivity()) {
                        if (data.isDone()) {
                            LogUtils.error("首页弹框逻辑====", "88灯笼已经领取了");
                        } else {
                            LogUtils.error("首页弹框逻辑====", "88灯笼首页弹框数据获取到了没有完成");
                            if (data.isHasNew()) {
                                LogUtils.error("首页弹框逻辑====", "88灯笼首页弹框数据获取到了没有完成有新的灯笼点亮");
                                showLanternDialog(data);
                                // The return skips requestActivityConfig, so after a lantern
                                // dialog the chain stops with that dialog's dismiss.
                                return;
                            } else {
                                LogUtils.error("首页弹框逻辑====", "88灯笼没有新的灯笼完成");
                            }
                        }
                    } else {
                        LogUtils.error("首页弹框逻辑====", "88灯笼没有开启");
                    }
                }
                if (needNext) {
                    // 请求活动配置
                    requestActivityConfig();
                }
            }
        });
    }

    // 监听添加游戏任务 TAB 的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTaskFragEvent(TaskFragEvent flagType) {
        // Set first because switchTab, updateTabIcons and checkLanternDialog read this preference
        // to decide what index 2 and the last indices mean.
        SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", true);
        // 插入游戏 tab 前若在“我的”（index=2），插入后“我的”位置变为 3
        if (taskGameFragment == null && currentTabIndex == 2) {
            // For example, with fragments [video, bubble, my] and currentTabIndex 2, inserting
            // game at 2 moves my to 3, so the stored index follows it. The null check stops a
            // repeated event from shifting it twice.
            currentTabIndex = 3;
        }
        addTaskGameTab();
        LogUtils.error("打印首页frag个数===", fragments.size() + "");
    }

    /**
     * 插入游戏 TAB，不重建已有的 Fragment
     */
    public final void addTaskGameTab() {
        // A second call finds taskGameFragment already set and changes nothing.
        if (taskGameFragment == null) {
            binding.llGame.setVisibility(View.VISIBLE);
            taskGameFragment = new TabSelectTaskGameFragment();
            // Inserting at position 2 pushes my to the end. This relies on video and bubble
            // already sitting at 0 and 1, as initView adds them first.
            fragments.add(2, taskGameFragment);
        }
    }

    // 监听登录后的导航栏跳转事件，切换到对应 tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent nameEvent) {
        // Only the three tags used by the click handlers are handled, and other texts are ignored.
        // needLogin is false, so no lantern request follows a login redirect.
        if (nameEvent != null) {
            if ("导航栏-钱包点击".equals(nameEvent.text)) {
                boolean showTaskGame = SpUtils.getInstance().getBoolean(
                        "com.belnelin.ttqwsp_tab_game_iashow", false);
                if (showTaskGame) {
                    switchTab(3, false);
                } else {
                    switchTab(2, false);
                }
            } else if ("导航栏-气泡点击".equals(nameEvent.text)) {
                switchTab(1, false);
            } else if ("导航栏-游戏点击".equals(nameEvent.text)) {
                // The game tag maps to index 2, which is the my fragment when the game tab is
                // absent.
                switchTab(2, false);
            }
        }
    }

    // 控制"我的"红点显示/隐藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMyDotIsShow(FlagEvent flagEvent) {
        if (flagEvent != null) {
            // A null event is ignored, so the dot keeps its last visibility.
            binding.vMyDot.setVisibility(flagEvent.flag ? View.VISIBLE : View.GONE);
        }
    }

    // 统一处理各种 Tab 切换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTabsEvent(TabSwitchEvent event) {
        // Event index 0 goes to the bubble tab for channel group A, because initView hides the
        // video tab for that group.
        if (event.tabIndex == 0) {
            // 【判断】好兔视频页面
            if (MyApplication.getInstance2().isChannelGroupA()) {
                switchTab(1, true);
            } else {
                switchTab(0, true);
            }
        } else if (event.tabIndex == 1) {
            // 【判断】气泡任务页面
            switchTab(1, true);
        } else if (event.tabIndex == 2) {
            // 【判断】游戏任务页面或钱包页面
            boolean showTaskGame = SpUtils.getInstance().getBoolean(
                    "com.belnelin.ttqwsp_tab_game_iashow", false);
            if (showTaskGame) {
                switchTab(2, true);
            } else {
                // fragments.size()-1 is the my fragment in both layouts: 2 without the game tab
                // and 3 with it.
                switchTab(fragments.size() - 1, true);
            }
        } else if (event.tabIndex == 3) {
            // 【判断】用户/我的页面
            switchTab(fragments.size() - 1, true);
        }
        // The requested dialog opens after the switch, whichever tab was chosen and without
        // checking dialogShowing.
        if (event.showDialog) {
            JumpNavigator.getInstance().showDialog(activity, event.dialogType, null);
        }
    }

    // 更新底部导航栏图标和文字颜色
    public final void updateTabIcons(int index) {
        // The first block resets every tab to its unselected look, using the dark bar style only
        // when the video tab is selected. The switch below then marks the selected tab.
        if (index == 0) {
            // 【判断】重置所有tab为未选中状态（视频 tab 选中时的底栏样式）
            binding.llTabs.setBackgroundResource(R.drawable.shape_bottom_bar_dark_bg);
            binding.ivVideo.setImageResource(R.mipmap.ic_tabbar_a_dark);
            binding.tvVideo.setTextColor(getResources().getColor(R.color.tab_text_normal));
            binding.ivBubble.setImageResource(R.mipmap.ic_tabbar_b_dark);
            binding.tvBubble.setTextColor(getResources().getColor(R.color.tab_text_normal));
            binding.ivGame.setImageResource(R.mipmap.ic_tabbar_c_dark);
            binding.tvGame.setTextColor(getResources().getColor(R.color.tab_text_normal));
            binding.ivMy.setImageResource(R.mipmap.ic_tabbar_d_dark);
            binding.tvMy.setTextColor(getResources().getColor(R.color.tab_text_normal));
        } else {
            // 【判断】重置所有tab为未选中状态（其他 tab 选中时的底栏样式）
            binding.llTabs.setBackgroundResource(R.drawable.shape_bottom_bar_white_bg);
            binding.ivVideo.setImageResource(R.mipmap.ic_tabbar_a_nor);
            binding.tvVideo.setTextColor(getResources().getColor(R.color.tab_text_video_dark));
            binding.ivBubble.setImageResource(R.mipmap.ic_tabbar_b_nor);
            binding.tvBubble.setTextColor(getResources().getColor(R.color.tab_text_video_dark));
            binding.ivGame.setImageResource(R.mipmap.ic_tabbar_c_nor);
            binding.tvGame.setTextColor(getResources().getColor(R.color.tab_text_video_dark));
            binding.ivMy.setImageResource(R.mipmap.ic_tabbar_d_nor);
            binding.tvMy.setTextColor(getResources().getColor(R.color.tab_text_video_dark));
        }
        // 【判断】根据当前选中index设置选中状态
        switch (index) {
            case 0:
                // 【判断】选中好兔视频
                binding.ivVideo.setImageResource(R.mipmap.ic_tabbar_a_dark);
                // Case 0 sets the same dark video icon as the reset above and leaves the video
                // text at the normal color.
                break;
            case 1:
                // 【判断】选中气泡
                binding.ivBubble.setImageResource(R.mipmap.ic_tabbar_b_pressed);
                binding.tvBubble.setTextColor(getResources().getColor(R.color.tab_text_selected));
                break;
            case 2:
                // 【判断】选中游戏/钱包
                boolean showTaskGame = SpUtils.getInstance().getBoolean(
                        "com.belnelin.ttqwsp_tab_game_iashow", false);
                // Index 2 highlights either the game view or the my view, matching the two
                // meanings of index 2 in switchTab.
                if (showTaskGame) {
                    binding.ivGame.setImageResource(R.mipmap.ic_tabbar_c_pressed);
                    binding.tvGame.setTextColor(getResources().getColor(R.color.tab_text_selected));
                } else {
                    // 【判断】钱包tab选中
                    binding.ivMy.setImageResource(R.mipmap.ic_tabbar_d_pressed);
                    binding.tvMy.setTextColor(getResources().getColor(R.color.tab_text_selected));
                }
                break;
            case 3:
                // 【判断】选中我的
                binding.ivMy.setImageResource(R.mipmap.ic_tabbar_d_pressed);
                binding.tvMy.setTextColor(getResources().getColor(R.color.tab_text_selected));
                break;
            // Other indices leave every tab unselected.
            default:
                break;
        }
    }

    // 检查拆红包：距上次检查超过1分钟时从服务器获取待领取的红包列表，有则弹框领取
    public final void showHongbaoCheck() {
        LogUtils.error("首页弹窗============", "拆红包");
        // 红包--数据
        long redpacketTime = SpUtils.getInstance().getLong("account_hongbao_check", 0L);
        long time = System.currentTimeMillis();
        // Whole minutes since the stored time, truncated. 90 s gives 90000/1000/60 = 1, which is
        // not above 1, while 120 s gives 2 and runs the check. The default 0 makes the first check
        // run.
        long time1 = (time - redpacketTime) / 1000L / 60L;
        if (time1 > 1L) {
            // The flag holds the chain while the request is out.
            dialogShowing = true;
            LogUtils.error("首页拆红包时间到了", "调用了");
            HttpRequestHelper.sendPlatformRequest(new RCheckHongbaoRequest(), new ApiResponseHandler(activity, HongbaoListResult.class) {
                @Override
                public void onErrorFinished() {
                    super.onErrorFinished();
                    // On error the flag is cleared. Whether onFinished also runs afterwards
                    // depends on ApiResponseHandler.
                    dialogShowing = false;
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    // 拆完红包处理游戏赏金活动
                    if (!dialogShowing) {
                        // When the result was empty or unsuccessful the flag is already clear, so
                        // the bounty step starts from here.
                        requestGameBounty();
                    }
                }

                @Override
                public void onResultParsed(BaseResult baseResult) {
                    HongbaoListResult result = (HongbaoListResult) baseResult;
                    if (result != null && result.isSuccess()) {
                        if (result.count > 0) {
                            // The check time is stored only when packets were found, so an empty
                            // result keeps the old time and the next call checks again.
                            SpUtils.getInstance().putLong("account_hongbao_check", System.currentTimeMillis());
                            showHongbaoDialog(result.data);
                        } else {
                            dialogShowing = false;
                        }
                    } else {
                        dialogShowing = false;
                    }
                }
            });
        } else {
            LogUtils.error("首页拆红包时间没有到", "调用了");
            // A skipped check also stores the current time, so every skip starts the wait over.
            SpUtils.getInstance().putLong("account_hongbao_check", System.currentTimeMillis());
            dialogShowing = false;
            // 处理游戏赏金活动
            requestGameBounty();
        }
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tabs;
    }

    /**
     * The my view doubles as the wallet tab and goes through onWalletTabClick, which picks index 2
     * or 3.
     */
    @Override
    public void initListener() {
        // Tab 点击监听器，分别对应4个底部导航项
        binding.llVideo.setOnClickListener(v -> onVideoTabClick(v));
        binding.llBubble.setOnClickListener(v -> onBubbleTabClick(v));
        binding.llGame.setOnClickListener(v -> onGameTabClick(v));
        binding.llMy.setOnClickListener(v -> onWalletTabClick(v));
    }

    /**
     * Skipping super means the framework's saved view and fragment state is not written, so a
     * recreated activity starts from the fragments that initView builds.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不调用 super，不保存实例状态
    }

    @Override
    public void initData2() {

    }

    /**
     * 初始化设备记录管理器，注册广播和传感器监听
     */
    public final void initNetworkReceiver() {
        // Created here and handed to BindInviteDialog; onDestroy releases it.
        networkReceiver = new DeviceRecordManager();
        networkReceiver.registerReceiver(activity);
        networkReceiver.registerSensorListener(activity);
    }

    // 初始化视图：获取邀请码标识、初始化 Fragment、设置默认选中 tab、初始化设备记录管理器
    @Override
    public void initView() {
        // Both flags come from the launching intent and default to false; onInviteChannelResult
        // reads them.
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);
        hasInviteCode = getIntent().getBooleanExtra("isFlqkCode", false);
        // The order of the adds fixes the index mapping: video 0, bubble 1, optional game 2, my
        // last.
        fragments = new ArrayList<>();
        // 好兔视频页面（第一个tab）
        KsVideoFragment videoFragment = new KsVideoFragment();
        // 气泡页面（第二个tab）
        bubbleFragment = new BubbleFragment();
        // 添加到fragments集合
        fragments.add(videoFragment);
        fragments.add(bubbleFragment);

        // The game tab is inserted before my is added, so the insert at position 2 lands right
        // after bubble.
        if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
            // 插入游戏 TAB
            addTaskGameTab();
        }
        // 我的页面（最后一个tab）
        myFragment = new MyFragment();
        fragments.add(myFragment);

        // 默认显示游戏页面或我的页面
        if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
            // For example, with the game tab the size is 4 and the start tab is 2 (game); without
            // it the size is 3 and the start tab is 2 (my). Either way needLogin false skips the
            // lantern request.
            switchTab(fragments.size() - 2, false);
        } else {
            switchTab(fragments.size() - 1, false);
        }
        // A 组渠道不显示好兔视频 tab
        if (MyApplication.getInstance2().isChannelGroupA()) {
            // Only the tab view is hidden; the video fragment stays at index 0. That is why
            // getTabsEvent and onBackPressed use index 1 for this group.
            binding.llVideo.setVisibility(View.GONE);
        } else {
            binding.llVideo.setVisibility(View.VISIBLE);
        }
        initNetworkReceiver();
    }

    // 请求游戏赏金活动数据：判断是否需要弹框，VIP免费参赛 or 普通参赛
    public void requestGameBounty() {
        // The flag is set during the request, and both callbacks clear it before choosing the next
        // step.
        dialogShowing = true;
        LogUtils.error("首页弹框逻辑====", "游戏赏金活动请求数据");
        // 游戏赏金活动
        GameBountyApi.getInstance().fetchGameBounty(new ResultObserver<GameBountyDialogEntity>() {
            @Override
            public void onFailure(String msg, int code) {
                dialogShowing = false;
                LogUtils.error("首页弹框逻辑====", "游戏赏金活动请求数据失败");
                checkLanternDialog();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(GameBountyDialogEntity obj, String msg) {
                dialogShowing = false;
                // There are three outcomes: the VIP trial dialog, the new-issue dialog at most
                // once per calendar day, or straight on to the lantern check.
                if (obj != null && obj.isPop()) {
                    LogUtils.error("首页弹框逻辑====", "游戏赏金活动需要弹出弹框");
                    // 是否可以免费参赛
                    if (obj.isCanSendVipFree()) {
                        LogUtils.error("首页弹框逻辑====", "游戏赏金活动弹出试用vip弹框");
                        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", false)) {
                            showGameBountyVipDialog(obj);
                        } else {
                            LogUtils.error("首页弹框逻辑====", "游戏赏金活动试用vip弹框在周期内已经弹出过了");
                            checkLanternDialog();
                        }
                    } else {
                        String timeStr = SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_game_bounty_home_vip");
                        String time2Str = DateUtils.formatYmd(System.currentTimeMillis());
                        LogUtils.error("首页弹框逻辑====", "游戏赏金活动弹出新一期时间上次===" + timeStr);
                        LogUtils.error("首页弹框逻辑====", "游戏赏金活动弹出新一期时间当前===" + time2Str);
                        // The day string is compared as text. A stored value equal to today's
                        // formatYmd means the dialog already showed today, so the chain moves on.
                        // The new day is written before the dialog shows.
                        if (TextUtils.isEmpty(timeStr) || !time2Str.equals(timeStr)) {
                            SpUtils.getInstance().putString("com.belnelin.ttqwsp_game_bounty_home_vip", time2Str);
                            LogUtils.error("首页弹框逻辑====", "游戏赏金活动弹出新一期弹框");
                            showGameBountyDialog(obj);
                        } else {
                            LogUtils.error("首页弹框逻辑====", "游戏赏金活动vip弹框在周期内已经弹出过了");
                            checkLanternDialog();
                        }
                    }
                } else {
                    LogUtils.error("首页弹框逻辑====", "游戏赏金活动不需要弹出弹框");
                    checkLanternDialog();
                }
            }
        });
    }

    // 调用游戏赏金活动领取接口，成功后关闭赏金弹框并跳转
    public final void claimGameBounty() {
        // The loading indicator covers the still-open bounty dialog and is removed in onFinish.
        showLoading();
        LogUtils.error("首页弹框逻辑====", "游戏赏金活动领取接口请求");
        GameBountyApi.getInstance().participate(new ResultObserver<ParticipateSuccessEntity>() {
            @Override
            public void onFailure(String msg, int code) {
                // On failure the bounty dialog stays open and the flag stays set, so the user can
                // try again or close it through onConfirm.
                ToastUtils.show(msg);
                LogUtils.error("首页弹框逻辑====", "游戏赏金活动领取接口请求失败");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(ParticipateSuccessEntity data, String msg) {
                LogUtils.error("首页弹框逻辑====", "游戏赏金活动领取接口请求成功");
                // Whichever bounty dialog is open is dismissed, and its dismiss listener drops the
                // reference.
                if (gameBountyVipDialog != null) {
                    gameBountyVipDialog.dismiss();
                }
                if (gameBountyDialog != null) {
                    gameBountyDialog.dismiss();
                }
                dialogShowing = false;
                // This path opens a page with the claim result serialized to JSON instead of
                // moving on to the lantern check.
                JumpNavigator.getInstance().openPageWithData(activity, "",
                        "首页-游戏赏金-领取成功-没弹框", new Gson().toJson(data));
            }
        });
    }

    // 活动配置：从后台拉取活动弹框配置，每日只弹一次
    public void requestActivityConfig() {
        // Gated: a call while another step holds the flag returns without doing anything.
        if (!dialogShowing) {
            dialogShowing = true;
            // 获取缓存弹框时间
            String common = SpUtils.getInstance().getStringOrEmpty("sp_tabs_common_activity");
            String currentDate = DateUtils.formatYmd(System.currentTimeMillis());
            // The fetch is skipped when the stored date equals today. isNotBlank covers the first
            // run, when nothing is stored yet.
            if (StringUtils.isNotBlank(common) && currentDate.equals(common)) {
                LogUtils.error("首页弹框逻辑====", "活动配置dialog,今天已经弹出过了");
                dialogShowing = false;
                // 显示首页其他弹框
                requestTaskReview();
            } else {
                AppService.getInstance().fetchActivityConfigs(new ResultObserver<List<ConfigEntity>>(disposables) {
                    @Override
                    public void onFailure(String msg, int code) {
                        LogUtils.error("首页弹框逻辑====", "活动配置请求数据失败");
                        dialogShowing = false;
                        // 显示首页其他弹框
                        requestTaskReview();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(List<ConfigEntity> list, String msg) {
                        dialogShowing = false;
                        if (list != null && !list.isEmpty()) {
                            LogUtils.error("首页弹框逻辑====", "活动配置请求到数据");
                            // Only the first config entry is shown.
                            showActivityConfigDialog(list.get(0));
                        } else {
                            LogUtils.error("首页弹框逻辑====", "活动配置数据为空");
                            // 显示首页其他弹框
                            requestTaskReview();
                        }
                    }
                });
            }
        }
    }

    // 任务审核通过接口：判断是否有任务已通过 -> 展示通过弹框 / 否则展示新手引导
    public void requestTaskReview() {
        LogUtils.error("首页弹窗============", "任务审核通过");
        // The flag stays set through the fetch. The approved path keeps it set for the pass
        // dialog, which does not set it itself.
        dialogShowing = true;
        TaskManager.getInstance().fetchTaskHomeData(activity, (isApproved, list) -> onTaskReviewResult(isApproved, list));
    }

    // 任务审核结果回调
    private void onTaskReviewResult(boolean isApproved, List list) {
        if (isApproved) {
            showTaskPassDialog(list);
        } else {
            // 任务没有通过
            LogUtils.error("首页没有任务通过", "调用了");
            // The flag is cleared first because showNewbieGuide is gated on it.
            dialogShowing = false;
            showNewbieGuide();
        }
    }

    // 检查灯笼弹框：当前在我的/游戏 tab 时请求88灯笼数据，否则请求活动配置
    public final void checkLanternDialog() {
        // Lantern data is requested only while the user is on my (the last index) or on the game
        // tab (second to last when it exists). Any other tab goes straight to the activity config.
        LogUtils.error("首页弹框逻辑====", "检查灯笼活动弹框");
        boolean showTaskGame = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
        // For example, with the game tab (size 4), index 3 or 2 requests lantern data and index 1
        // does not; without it (size 3), only index 2 does.
        if (currentTabIndex == fragments.size() - 1) {
            requestLanternData(true);
        } else if (showTaskGame && currentTabIndex == fragments.size() - 2) {
            requestLanternData(true);
        } else {
            LogUtils.error("首页弹框逻辑====", "检查灯笼活动弹框，不在指定页面");
            requestActivityConfig();
        }
    }

    @Override
    public void onBackPressed() {
        // The first visible tab is 0, or 1 for channel group A, where the video tab is hidden.
        int index = 0;
        if (MyApplication.getInstance2().isChannelGroupA()) {
            index = 1;
        }
        if (currentTabIndex != index) {
            // 回到首个可见 tab（引导展示时不处理）
            if (guide == null) {
                // currentTabIndex is set before the click, so the switchTab call it triggers sees
                // no change and skips the tab-change statistics and the initData3 calls.
                currentTabIndex = index;
                // Relies on the children of llTabs being in the same order as the tab indices.
                binding.llTabs.getChildAt(index).performClick();
            }
        } else {
            // Back on the first visible tab asks for confirmation before finishing.
            showExitDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver and sensor listener registered in initNetworkReceiver, and drops
        // any messages still queued on mainHandler.
        super.onDestroy();
        if (networkReceiver != null) {
            networkReceiver.release();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        // 【判断序列】onResume → 检查版本更新 → 刷新我的页数据 → 刷新气泡数据 → 刷新任务数据
        super.onResume();
        // Every resume restarts the chain from the version check unless a step still holds the
        // flag.
        if (!dialogShowing) {
            // 检查版本更新
            checkVersionUpdate();
        }
        // 刷新我的页面数据
        if (myFragment != null && myFragment.viewCreated) {
            // 【判断】已登录才刷新
            if (BaseApplication.getInstance().isLoggedIn()) {
                // Fragment refreshes run whether or not the chain started, but only for fragments
                // whose view exists and only when the user is logged in.
                myFragment.refreshData();
            }
        }
        // 刷新气泡页面数据
        if (bubbleFragment != null && bubbleFragment.viewCreated) {
            if (BaseApplication.getInstance().isLoggedIn()) {
                bubbleFragment.refreshAll();
            }
        }
        // 刷新游戏页面数据
        if (taskGameFragment != null && taskGameFragment.viewCreated) {
            if (BaseApplication.getInstance().isLoggedIn()) {
                taskGameFragment.refreshGameTask();
            }
        }
    }

    // 检查版本更新：同一分钟内不重复请求，判断是否需要弹框
    public final void checkVersionUpdate() {
        LogUtils.error("首页弹框逻辑====", "检查时间更新数据==isDialogShow==" + dialogShowing);
        // 获取缓存弹框时间
        String common = SpUtils.getInstance().getStringOrEmpty("account_version_check");
        // formatDateHourMinute gives a clock-minute string, so a second resume within the same
        // minute skips the request. The value is stored before the request, so a failed request
        // also blocks a retry for that minute.
        String currentDate = DateUtils.formatDateHourMinute(System.currentTimeMillis());
        if (TextUtils.isEmpty(common) || !currentDate.equals(common)) {
            // 更新版本
            SpUtils.getInstance().putString("account_version_check", currentDate);
            dialogShowing = true;
            LogUtils.error("首页弹框逻辑====", "请求版本更新数据==isDialogShow==true");
            UserService.getInstance().fetchVersionList(new ResultObserver<List<VersionEntity>>(disposables) {
                @Override
                public void onFailure(String msg, int code) {
                    // The flag is not cleared here; onInviteChannelResult clears it when
                    // postInviteCodeCheck's posted runnable runs.
                    LogUtils.error("首页弹框逻辑====", "版本更新数据接口请求失败==isDialogShow==" + dialogShowing);
                    // 邀请码绑定检查
                    postInviteCodeCheck();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(List<VersionEntity> list, String msg) {
                    // An update is offered only when the first entry's code is greater than the
                    // installed version code; an equal or lower code goes on to the invite check.
                    if (list != null && !list.isEmpty() && list.get(0) != null && list.get(0).getCode() > ScreenUtils.getVersionCode(activity)) {
                        LogUtils.error("首页弹框逻辑====", "有请求到版本更新数据==isDialogShow==" + dialogShowing);
                        showUpdateDialog(list.get(0));
                    } else {
                        LogUtils.error("首页弹框逻辑====", "更新数据没有或者不需要更新版本==isDialogShow==" + dialogShowing);
                        // 邀请码绑定检查
                        postInviteCodeCheck();
                    }
                }
            });
        } else {
            LogUtils.error("首页弹框逻辑===", "更新数据在1分钟之内");
            // 邀请码绑定检查
            postInviteCodeCheck();
        }
    }

    // 邀请码渠道检查：根据渠道信息判断是否弹出绑定邀请码弹框
    public final void postInviteCodeCheck() {
        String currentChannel = DeviceInfoUtils.getChannel(activity);
        // The channel is read now. The decision is posted to the decor view so that it runs in a
        // later main-thread message, after the current callback or dialog click has returned.
        getWindow().getDecorView().post(() -> onInviteChannelResult(currentChannel));
    }

    // 邀请码渠道判断结果回调（Lambda Runnable）
    private void onInviteChannelResult(String channel) {
        // Clears the flag left set by checkVersionUpdate or the update dialog before deciding the
        // next step.
        dialogShowing = false;
        LogUtils.error("首页弹框逻辑===", "是否有邀请码==" + hasInviteCode);
        LogUtils.error("首页弹框逻辑===", "邀请码渠道==" + channel);
        LogUtils.error("首页弹框逻辑===", "邀请码新人==" + isNewUser);
        // 邀请码弹窗逻辑
        if (!hasInviteCode && "official".equals(channel) && isNewUser) {
            // 弹窗
            showBindInviteDialog(10000);
        } else {
            // Every case except a new user without an invite code on the official channel goes
            // straight on. isNewUser is cleared so that later resumes skip the bind dialog too.
            isNewUser = false;
            handlePendingStartup();
        }
    }

    // 处理首次进入应用时的启动逻辑：按需请求留存配置，再判断新人超级提现
    public final void handlePendingStartup() {
        // firstActivityStarted is cleared on the first call even when dialogShowing then blocks
        // everything. Once it is clear, later calls go straight to requestSuperWithdraw.
        if (MyApplication.getInstance2().firstActivityStarted) {
            MyApplication.getInstance2().firstActivityStarted = false;
            if (!dialogShowing) {
                // A non-null taskGameFragment together with index 2 means the user is on the game
                // tab. Only then is the stay config requested.
                if (taskGameFragment != null && currentTabIndex == 2) {
                    dialogShowing = true;
                    CpaStayManager.getInstance().requestStayConfig(activity, 0, new BooleanListener() {
                        @Override
                        public void onResult(boolean isShow) {
                            // If the stay config reports something to show, the chain stops here
                            // and requestSuperWithdraw is not called.
                            dialogShowing = false;
                            if (!isShow) {
                                // 判断新人超级提现是否展示
                                requestSuperWithdraw();
                            }
                        }
                    });
                } else {
                    // 判断新人超级提现是否展示
                    requestSuperWithdraw();
                }
            }
        } else {
            // 判断新人超级提现是否展示
            requestSuperWithdraw();
        }
    }

    // 【判断标记】88灯笼数据请求结束后置为 false
    public boolean canShowLantern = true;
    // 【对象】更新弹框
    public NewVersionDialog updateDialog;
    // 【对象】绑定邀请码弹框
    public BindInviteDialog bindInviteDialog;
    // 【判断】是否为新用户需要绑定邀请码
    public boolean isNewUser;
    // 【判断】是否已有邀请码
    public boolean hasInviteCode;
    // 【对象】游戏赏金 VIP 试用弹框
    public TryOutVipDialog gameBountyVipDialog;
    // 【对象】游戏赏金新一期弹框
    public NewIssueDialog gameBountyDialog;
    // 【对象】活动配置弹框
    public ActivityPopupDialog activityConfigDialog;
    // 【对象】任务通过弹框
    public TaskPassedDialog taskPassDialog;
    // 【对象】拆红包弹框
    public HongbaoDialog hongbaoDialog;
    // 【对象】广播接收器 + 传感器管理器
    public DeviceRecordManager networkReceiver;
    // 【对象】退出弹框
    public QuitDialog exitDialog;
    // 【对象】88灯笼弹框
    public LanternOpenDialog lanternDialog;
    // 【对象】新人超级提现弹框
    public SuperWithdrawDialog superWithdrawDialog;
    // 【工具】主线程 Handler，传给绑定邀请码弹框使用
    public Handler mainHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // handleMessage adds nothing to the default. The handler is only passed to
            // BindInviteDialog, and its queue is emptied in onDestroy.
            super.handleMessage(msg);
        }
    };

}
