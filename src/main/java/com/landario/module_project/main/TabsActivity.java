/*
 * Runs the main tab screen: a bottom bar switches among home, bubble, an optional game tab and a
 * my/wallet tab, and a chain of startup popups runs one step after another. The game tab exists
 * only while the stored flag "com.belnelin.ttqwsp_tab_game_iashow" is true, which moves the my tab
 * from index 2 to index 3, so many indexes are resolved through fragments.size(). The chain starts
 * in onResume: version, invite binding, new super withdraw, game bounty, lantern, activity config,
 * then the guide. The dialogShowing flag marks a chain request or dialog in progress; most show
 * methods do nothing while it is set.
 */
package com.landario.module_project.main;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.basic.common.callback.ChoiceCallback;
import com.basic.common.callback.GuideCallback;
import com.basic.common.event.AfterJumpLoginEvent;
import com.basic.common.event.TabsEvent;
import com.basic.common.event.TaskFragEvent;
import com.basic.common.stats.StatisticsUtil;
import com.basic.common.util.ChannelUtil;
import com.basic.common.util.DateUtil;
import com.basic.common.util.LogUtil;
import com.basic.common.util.SpHelper;
import com.basic.common.util.StringUtil;
import com.basic.common.util.ToastUtil;
import com.basic.common.util.ViewUtil;
import com.cyrilia.module_new_super_withdraw.entity.NSWIsShowDialog;
import com.feature.game.GameFragment;
import com.feature.game.guide.NewGuideHelper;
import com.feature.withdraw.api.NewSuperWithdrawApi;
import com.feature.withdraw.dialog.NewSuperWithdrawDialog;
import com.google.gson.Gson;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.module_game_bounty.entity.GameBountyDialogEntity;
import com.landario.module_game_bounty.entity.ParticipateSuccessEntity;
import com.landario.module_lantern.entity.LanternNextDialogEntity;
import com.landario.module_project.R;
import com.landario.module_project.bubble.BubbleFragment;
import com.landario.module_project.my.MyFragment;
import com.module.bounty.api.GameBountyApi;
import com.module.bounty.dialog.GameBountyDialog;
import com.module.bounty.dialog.GameBountyVipDialog;
import com.module.lantern.api.LanternApi;
import com.module.lantern.dialog.LanternNextDialog;
import com.module.project.api.ActivityConfigApi;
import com.module.project.databinding.ActivityTabsBinding;
import com.module.project.dialog.ActivityConfigDialog;
import com.module.project.dialog.ExitDialog;
import com.module.project.dialog.InviteBindDialog;
import com.module.project.version.dialog.VersionDialog;
import com.video.ui.home.HomeFragment;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tabs/activity")
public class TabsActivity extends BaseActivity<ActivityTabsBinding> {

    public HomeFragment homeFragment;
    public BubbleFragment bubbleFragment;
    public GameFragment gameFragment;
    public MyFragment myFragment;

    public InviteBindDialog inviteBindDialog;
    public ActivityConfigDialog activityConfigDialog;
    public VersionDialog versionDialog;
    public ExitDialog exitDialog;

    // 当前是否有显示弹框
    public boolean dialogShowing;

    public GameBountyVipDialog gameBountyVipDialog;
    public GameBountyDialog gameBountyDialog;

    /**
     * Filled from the "isNewUser" intent extra by the generated injector. handleInviteChannel
     * reads it and sets it to false once the invite step is passed.
     */
    @Autowired
    public boolean newUser;
    /**
     * Starts at -1 so the first selectTab call always counts as a tab change, which fires its
     * statistics event and fragment refresh.
     */
    public int currentTab = -1;
    public LanternNextDialog lanternDialog;

    // 是否正在请求灯笼活动
    public boolean lanternLoading;
    public NewSuperWithdrawDialog newSuperWithdrawDialog;
    /**
     * Overwritten in handleInviteChannel. The invite dialog is offered only while the code still
     * equals this default of 10000.
     */
    public int inviteCode = 10000; // 默认邀请码

    @Override
    public int getLayoutId() {
        return R.layout.activity_tabs;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // The fragments list is built after initBase. Its order is home, bubble, optional game,
        // my, and the tab indexes used everywhere below depend on that order.
        initBase();
        // 设置Fragment
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        bubbleFragment = new BubbleFragment();
        fragments.add(homeFragment);
        fragments.add(bubbleFragment);
        // When true, addGameFragment inserts the game tab at index 2 before the my fragment is
        // appended.
        boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
        if (isShowNewGame) {
            // 新游戏tab显示
            addGameFragment();
        }

        myFragment = new MyFragment();
        fragments.add(myFragment);
        // Picks the starting tab. With the game tab the list holds 4 fragments, and 4 - 2 = 2
        // selects the game. Without it the list holds 3, and 3 - 1 = 2 selects my. Either way the
        // start is index 2. isHasAction is false, so no lantern request is made at startup.
        if (isShowNewGame) {
            selectTab(fragments.size() - 2, false);
        } else {
            selectTab(fragments.size() - 1, false);
        }
    }

    private void onHomeTabClicked(View view) {
        selectTab(0, true);
    }

    /**
     * A logged-out user is sent to login with the source string "导航栏-气泡点击". getAfterJumpLoginEvent
     * matches that exact string to reopen this tab after login.
     */
    private void onBubbleTabClicked(View view) {
        if (!BaseApplication.getInstance().isLogin()) {
            GotoManager.getInstance().toLoginActivity("导航栏-气泡点击");
        } else {
            selectTab(1, true);
        }
    }

    /**
     * The game tab is always index 2. Logged out, the source "导航栏-游戏点击" is sent to login and
     * matched again in getAfterJumpLoginEvent.
     */
    private void onGameTabClicked(View view) {
        if (!BaseApplication.getInstance().isLogin()) {
            GotoManager.getInstance().toLoginActivity("导航栏-游戏点击");
        } else {
            selectTab(2, true);
        }
    }

    /**
     * The wallet/my tab sits at index 3 when the game tab exists and at index 2 otherwise, so the
     * flag is read again on every click.
     */
    private void onWalletTabClicked(View view) {
        if (!BaseApplication.getInstance().isLogin()) {
            GotoManager.getInstance().toLoginActivity("导航栏-钱包点击");
        } else {
            boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            if (isShowNewGame) {
                // 新游戏tab显示
                selectTab(3, true);
            } else {
                selectTab(2, true);
            }
        }
    }

    /**
     * Each bottom-bar tab routes to its handler. The bubble, game and wallet handlers first
     * require login.
     */
    @Override
    public void initListener() {
        ((ActivityTabsBinding) binding).tabHome.setOnClickListener(this::onHomeTabClicked);
        ((ActivityTabsBinding) binding).tabBubble.setOnClickListener(this::onBubbleTabClicked);
        ((ActivityTabsBinding) binding).tabGame.setOnClickListener(this::onGameTabClicked);
        ((ActivityTabsBinding) binding).tabMine.setOnClickListener(this::onWalletTabClicked);
    }

    public final void clearTabSelection() {
        ((ActivityTabsBinding) binding).tabHome.setSelected(false);
        ((ActivityTabsBinding) binding).tabBubble.setSelected(false);
        ((ActivityTabsBinding) binding).tabGame.setSelected(false);
        ((ActivityTabsBinding) binding).tabMine.setSelected(false);
    }

    /**
     * 切换tab
     *
     * @param index
     */
    public final void selectTab(int index, boolean isHasAction) {
        // Every call first deselects all four tab views and paints the bar white. Only index 0
        // then repaints it black.
        clearTabSelection();
        ((ActivityTabsBinding) binding).tabBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Index 2 is ambiguous: it means the game tab when the game flag is on and the my tab
        // otherwise. Index 3 is always my.
        if (index == 0) {
            ((ActivityTabsBinding) binding).tabBar.setBackgroundColor(getResources().getColor(R.color.black));
            // currentTab still holds the previous tab here, so statistics events and refreshes
            // fire only on a real change, not when the current tab is tapped again.
            if (index != currentTab) {
                LogUtil.d("首页友盟统计点击==", "好兔视频");
                StatisticsUtil.onEvent(activity, "um_home_video");
            }
            // 首页
            ((ActivityTabsBinding) binding).tabHome.setSelected(true);
            // 修改状态栏高度
            ((ActivityTabsBinding) binding).statusBarView.setVisibility(View.GONE);
            // Home hides the status bar spacer. Every other tab makes it visible.
            showFragment(index, R.id.frag);
        } else if (index == 1) {
            if (index != currentTab) {
                // 气泡
                StatisticsUtil.onEvent(activity, "um_home_gold_coin");
            }
            ((ActivityTabsBinding) binding).tabBubble.setSelected(true);
            // 修改状态栏高度
            ((ActivityTabsBinding) binding).statusBarView.setVisibility(View.VISIBLE);
            showFragment(index, R.id.frag);
            // 当变成此tab的时候,需要刷新一下气泡数据
            if (bubbleFragment != null && bubbleFragment.viewCreated) {
                if (index != currentTab) {
                    bubbleFragment.refreshBubbles();
                }
            }
        } else if (index == 2) {
            // 修改状态栏高度
            ((ActivityTabsBinding) binding).statusBarView.setVisibility(View.VISIBLE);
            // The flag decides whether index 2 shows the game fragment or the my fragment. Both
            // branches use the same fragment slot, fragments[2].
            boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            if (isShowNewGame) {
                // 新游戏
                ((ActivityTabsBinding) binding).tabGame.setSelected(true);
                showFragment(index, R.id.frag);
                if (index != currentTab) {
                    // 游戏
                    StatisticsUtil.onEvent(activity, "um_home_tab_select");
                    // 当变成此tab的时候，游戏需要刷新
                    if (gameFragment != null && gameFragment.viewCreated) {
                        // The game list reloads only on entering the tab and only if the
                        // fragment's view is already created.
                        gameFragment.refreshGames();
                    }
                }
                currentTab = index;

                // isHasAction is true for bar taps and TabsEvent, and false for initView and the
                // return from login. With false, the lantern popup is not requested.
                if (isHasAction) {
                    // hasAction is false, so this only shows a lantern dialog when one is due. It
                    // does not continue the chain to the activity config step.
                    requestLanternData(false);
                }

            } else {
                if (index != currentTab) {
                    // 我的
                    LogUtil.d("首页友盟统计点击==", "我的");
                    StatisticsUtil.onEvent(activity, "um_home_my");
                }
                ((ActivityTabsBinding) binding).tabMine.setSelected(true);
                showFragment(index, R.id.frag);
                // Switching into my refreshes its VIP-related data, but only when its view exists.
                if (myFragment != null && myFragment.viewCreated) {
                    if (index != currentTab) {
                        // 我的
                        myFragment.refreshOnVip();
                    }
                }
                currentTab = index;

                if (isHasAction) {
                    requestLanternData(false);
                }
            }
        } else if (index == 3) {
            if (index != currentTab) {
                // 我的
                LogUtil.d("首页友盟统计点击==", "我的");
                StatisticsUtil.onEvent(activity, "um_home_my");
            }
            // 修改状态栏高度
            ((ActivityTabsBinding) binding).statusBarView.setVisibility(View.VISIBLE);
            ((ActivityTabsBinding) binding).tabMine.setSelected(true);
            showFragment(index, R.id.frag);
            if (myFragment != null && myFragment.viewCreated) {
                if (index != currentTab) {
                    // 我的
                    myFragment.refreshOnVip();
                }
            }
            currentTab = index;
            if (isHasAction) {
                requestLanternData(false);
            }
        }
        // Always recorded, even when the index matches no branch. For example, an index of 4
        // leaves no tab selected but still becomes currentTab.
        currentTab = index;
    }

    /**
     * 执行刚进首页的所有弹框
     */

    public final void checkVersionUpdate() {
        // First step of the popup chain. Every path ends in loadInviteChannel, either directly,
        // after a failed or unneeded request, or when the version dialog's close button is
        // pressed.
        LogUtil.d("首页弹框逻辑====", "检查时间更新数据==isDialogShow==" + dialogShowing);
        // The key stores the time of the last check formatted to the minute. If the current
        // formatted minute equals it, the network request is skipped.
        String date = SpHelper.getInstance().getString("account_version_check");
        String currentDate = DateUtil.formatMinute(System.currentTimeMillis());
        if (TextUtils.isEmpty(date) || !currentDate.equals(date)) {
            // The stamp is written before the request, so a failed request is not retried within
            // the same minute.
            SpHelper.getInstance().putString("account_version_check", currentDate);
            // Set while the version request is pending. handleInviteChannel clears it later.
            dialogShowing = true;
            LogUtil.d("首页弹框逻辑====", "请求版本更新数据==isDialogShow==" + dialogShowing);
            CommonRequestUtil.getInstance().getVersion(new BaseObserver<List<VersionEntity>>(compositeDisposable) {
                @Override
                public void onFailed(String message, int code) {
                    LogUtil.d("首页弹框逻辑====", "版本更新数据接口请求失败==isDialogShow==" + dialogShowing);
                    loadInviteChannel();
                }

                @Override
                public void onSuccess(List<VersionEntity> versionEntities, String message) {
                    // Only the first list entry is used. An empty list, a null list or a null
                    // first entry all continue the chain.
                    if (versionEntities != null && versionEntities.size() > 0 && versionEntities.get(0) != null) {
                        VersionEntity versionEntity = versionEntities.get(0);
                        // An update is offered only when the server code is strictly greater than
                        // the installed version code. For example, 12 > 11 shows the dialog, and
                        // 11 > 11 moves on.
                        if (versionEntity.getCode() > ViewUtil.getVersionCode(activity)) {
                            LogUtil.d("首页弹框逻辑====", "有请求到版本更新数据==isDialogShow==" + dialogShowing);
                            showVersionDialog(versionEntity);
                        } else {
                            LogUtil.d("首页弹框逻辑====", "更新数据没有或者不需要更新版本==isDialogShow==" + dialogShowing);
                            loadInviteChannel();
                        }
                    } else {
                        LogUtil.d("首页弹框逻辑====", "更新数据没有或者不需要更新版本==isDialogShow==" + dialogShowing);
                        loadInviteChannel();
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            LogUtil.d("首页弹框逻辑===", "更新数据在1分钟之内");
            loadInviteChannel();
        }
    }

    /**
     * The channel is read now. The invite check runs in a later main-thread message posted to the
     * window's decor view.
     */
    public final void loadInviteChannel() {
        final String channelStr = ChannelUtil.getChannel(activity);
        getWindow().getDecorView().post(() -> handleInviteChannel(channelStr));
    }

    private void handleInviteChannel(String channelStr) {
        // Clears the flag left set by checkVersionUpdate or showVersionDialog, so
        // showInviteBindDialog's guard can pass.
        dialogShowing = false;
        inviteCode = ViewUtil.getInviteCode(activity);
        LogUtil.d("首页弹框逻辑===", "邀请码==" + inviteCode);
        LogUtil.d("首页弹框逻辑===", "邀请码渠道==" + channelStr);
        LogUtil.d("首页弹框逻辑===", "邀请码新人==" + newUser);
        // 判断是否是官方渠道
        // 判断是否设置了邀请码
        boolean isNeedPop = inviteCode == 10000 && "official".equals(channelStr) && newUser;
        if (isNeedPop) {
            // 弹出填写邀请码弹框
            showInviteBindDialog(inviteCode);
        } else {
            // Once the invite step is passed, newUser is dropped so later runs of the chain do not
            // offer the dialog again.
            newUser = false;
            requestNewSuperWithdraw();
        }
    }


    /**
     * 请求灯笼活动数据
     */
    public final void requestLanternData(final boolean hasAction) {
        // hasAction true means the chain continues to checkActivityConfig when no lantern dialog
        // is shown. False means a standalone check made on tab entry.
        LogUtil.d("首页弹框逻辑====", "88灯笼首页弹框去获取数据");
        // Set while the request is pending and cleared in both callbacks before any next step, so
        // showLanternDialog's guard can pass.
        dialogShowing = true;
        LanternApi.getInstance().getNextDialog(new BaseObserver<LanternNextDialogEntity>(compositeDisposable) {
            @Override
            public void onFailed(String message, int code) {
                dialogShowing = false;
                // 请求活动配置数据
                if (hasAction) {
                    checkActivityConfig();
                }
            }

            @Override
            public void onSuccess(LanternNextDialogEntity entity, String message) {
                dialogShowing = false;
                if (entity != null) {
                    LogUtil.d("首页弹框逻辑====", "88灯笼首页弹框数据获取到了");
                    // 是否开启
                    boolean hasActivity = entity.isHasActivity();
                    if (hasActivity) {
                        // 开启了看是否完成
                        boolean done = entity.isDone();
                        if (!done) {
                            LogUtil.d("首页弹框逻辑====", "88灯笼首页弹框数据获取到了没有完成");
                            boolean hasNew = entity.isHasNew();
                            if (hasNew) {
                                LogUtil.d("首页弹框逻辑====", "88灯笼首页弹框数据获取到了没有完成有新的灯笼点亮");
                                // 有已经完成的灯笼
                                showLanternDialog(entity);
                                // Returning here ends the chain at the lantern dialog. Its dismiss
                                // listener clears dialogShowing, and checkActivityConfig is not
                                // called.
                                return;
                            } else {
                                LogUtil.d("首页弹框逻辑====", "88灯笼没有新的灯笼完成");
                                // 灯笼没有新的已完成的
                            }
                        } else {
                            LogUtil.d("首页弹框逻辑====", "88灯笼已经领取了");
                        }
                    } else {
                        LogUtil.d("首页弹框逻辑====", "88灯笼没有开启");
                    }
                }
                if (hasAction) {
                    // 请求活动配置数据
                    checkActivityConfig();
                }

            }

            @Override
            public void onFinish() {
                // Called after the request completes, whichever callback ran.
                lanternLoading = false;
            }
        });
    }

    /**
     * Unlike the other show methods, this does not check dialogShowing. It runs only from
     * checkVersionUpdate's success path, where the flag is already set.
     */
    public final void showVersionDialog(VersionEntity versionEntity) {
        // The dialog is reused while the field is non-null, so a later call with another entity
        // shows the old one. The dismiss listener nulls the field so the next call builds a fresh
        // dialog.
        if (versionDialog == null) {
            versionDialog = new VersionDialog(activity, versionEntity, new ChoiceCallback() {
                @Override
                public void callYes(Object o) {
                }

                @Override
                public void callNo(Object o) {
                    LogUtil.d("首页弹框逻辑===", "更新弹框点击了叉号");
                    // Closing the version dialog continues the popup chain. The confirm button
                    // does nothing here.
                    loadInviteChannel();
                }
            });
        }
        if (activity.isFinishing() || versionDialog.isShowing()) {
        } else {
            LogUtil.d("首页弹框逻辑====", "版本更新dialog展示");
            dialogShowing = true;
            versionDialog.show();
        }
        // The listener is set on every call, shown or not, and only drops the reference.
        versionDialog.setOnDismissListener(dialog -> onVersionDialogDismiss(dialog));
    }

    public final void showInviteBindDialog(final int inviteCode) {
        // Skipped entirely while another chain step holds dialogShowing.
        if (!dialogShowing) {
            if (inviteBindDialog == null) {
                inviteBindDialog = new InviteBindDialog(activity, inviteCode, new ChoiceCallback() {
                    @Override
                    public void callYes(Object o) {
                        // Only the confirm button continues the chain: it marks the user as no
                        // longer new, frees the flag and asks whether the new super withdraw
                        // dialog is due.
                        newUser = false;
                        dialogShowing = false;
                        requestNewSuperWithdraw();
                    }

                    @Override
                    public void callNo(Object o) {
                    }
                });
            }
            if (activity.isFinishing() || inviteBindDialog.isShowing()) {
            } else {
                LogUtil.d("首页弹框逻辑====", "绑定邀请码dialog展示");
                dialogShowing = true;
                inviteBindDialog.show();
            }
            // Dismissal only clears the reference. It does not reset dialogShowing or continue the
            // chain.
            inviteBindDialog.setOnDismissListener(dialog -> onInviteBindDismiss(dialog));
        }

    }

    public final void showActivityConfigDialog(ConfigEntity configEntity) {
        if (!dialogShowing) {
            if (activityConfigDialog == null) {
                // The confirm button just closes the dialog. The close button instead goes on to
                // the new-user guide.
                activityConfigDialog = new ActivityConfigDialog(activity, configEntity, new ChoiceCallback() {
                    @Override
                    public void callYes(Object o) {
                        dialogShowing = false;
                        activityConfigDialog.dismiss();
                    }

                    @Override
                    public void callNo(Object o) {
                        dialogShowing = false;
                        // 显示新手引导
                        showNewGuide();
                    }
                });
            }

            if (activity.isFinishing() || activityConfigDialog.isShowing()) {
            } else {
                dialogShowing = true;
                // Today's date is stored only when the dialog is really shown, and
                // checkActivityConfig uses it to skip the request for the rest of the day.
                SpHelper.getInstance().putString("sp_tabs_common_activity", DateUtil.formatDate(System.currentTimeMillis()));
                LogUtil.d("首页弹框逻辑====", "活动配置dialog展示==isDialogShow==" + dialogShowing);
                activityConfigDialog.show();
            }
            activityConfigDialog.setOnDismissListener(dialog -> onActivityConfigDismiss(dialog));
        }
    }

    /**
     * 检测活动配置数据
     */
    public void checkActivityConfig() {
        // Acts only when no other chain step holds the flag. It sets the flag itself while
        // deciding.
        if (!dialogShowing) {
            dialogShowing = true;
            String date = SpHelper.getInstance().getString("sp_tabs_common_activity");
            // 本地时间
            String currentDate = DateUtil.formatDate(System.currentTimeMillis());
            // The stored value is the date of the last shown activity config dialog. If it equals
            // today's formatted date, the request is skipped and the chain goes straight to the
            // guide.
            if (StringUtil.isNotEmpty(date) && currentDate.equals(date)) {
                // 判断时间弹出一次就不弹了
                LogUtil.d("首页弹框逻辑====", "活动配置dialog,今天已经弹出过了");
                // The flag is cleared before each showNewGuide call, because that method returns
                // at once while the flag is set.
                dialogShowing = false;
                showNewGuide();
            } else {
                ActivityConfigApi.getInstance().getActivityConfig(new BaseObserver<List<ConfigEntity>>(compositeDisposable) {
                    @Override
                    public void onFailed(String message, int code) {
                        LogUtil.d("首页弹框逻辑====", "活动配置请求数据失败");
                        dialogShowing = false;
                        // 当活动配置没有服务器数据的时候，我们就显示新手引导
                        showNewGuide();
                    }

                    @Override
                    public void onSuccess(List<ConfigEntity> configEntities, String message) {
                        dialogShowing = false;
                        // Only the first config entry is shown. An empty or null list falls back
                        // to the guide.
                        if (configEntities != null && configEntities.size() > 0) {
                            LogUtil.d("首页弹框逻辑====", "活动配置请求到数据");
                            showActivityConfigDialog(configEntities.get(0));
                        } else {
                            LogUtil.d("首页弹框逻辑====", "活动配置数据为空");
                            // 当活动配置没有服务器数据的时候，我们就显示新手引导
                            showNewGuide();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        }
    }

    /**
     * 新手引导
     */
    public void showNewGuide() {
        // Last step of the chain. It shows the guide only when the game tab is enabled, the guide
        // has never been closed before, and the game tab (index 2) is the current tab. Otherwise
        // it just releases the flag.
        if (!dialogShowing) {
            dialogShowing = true;
            LogUtil.d("首页弹框逻辑====", "新人showNewGuide");
            boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            if (isShowNewGame) {
                // 新游戏显示
                /**
                 * 是否已经展示过新手引导
                 */
                boolean isShow = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_guide", false);
                if (!isShow && currentTab == 2) {
                    LogUtil.d("首页弹框逻辑====", "新人showNewGuide展示");
                    // The flag stays set while the guide is open. onGuideClosed releases it,
                    // records that the guide was seen and opens the task dialog page.
                    NewGuideHelper.getInstance().showGuide(activity, null, new GuideCallback() {
                        @Override
                        public void onGuideClosed() {
                            dialogShowing = false;
                            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_guide", true);
                            // 当新手引导关闭之后，我们需要显示推荐弹框
                            LogUtil.d("首页弹框逻辑====", "新人showNewGuide关闭，弹出推荐弹框");
                            GotoManager.getInstance().toTaskDialogActivity(activity);
                            // Clearing guide lets onBackPressed switch tabs again. While guide is
                            // non-null, back presses on other tabs are ignored.
                            guide = null;
                        }

                        @Override
                        public void onGuideCreated(e.c.a.a.b.b newGuide) {
                            // Kept so onBackPressed can tell that a guide is on screen.
                            guide = newGuide;
                        }
                    });
                } else {
                    LogUtil.d("首页弹框逻辑====", "新人showNewGuide引导，之前弹出过，或者不在指定页面");
                    dialogShowing = false;
                }
            } else {
                LogUtil.d("首页弹框逻辑====", "新人showNewGuide引导之前弹出过");
                dialogShowing = false;
            }

        }

    }

    /**
     * 展示灯笼弹框
     */
    public final void showLanternDialog(final LanternNextDialogEntity entity) {
        // Reached only from requestLanternData after the flag was cleared. The flag is raised
        // again when the dialog shows and cleared by onLanternDialogDismiss.
        if (!dialogShowing) {
            if (lanternDialog == null) {
                lanternDialog = new LanternNextDialog(activity, entity, new ChoiceCallback() {
                    @Override
                    public void callYes(Object o) {

                    }

                    @Override
                    public void callNo(Object o) {

                    }
                });
            }

            if (activity.isFinishing() || lanternDialog.isShowing()) {
            } else {
                LogUtil.d("首页弹框逻辑====", "88灯笼首页弹框点亮灯笼弹出");
                dialogShowing = true;
                lanternDialog.show();
            }
            lanternDialog.setOnDismissListener(dialog -> onLanternDialogDismiss(dialog));
        }
    }

    /**
     * Shown by onBackPressed on the home tab. Confirm finishes the activity, and the dismiss
     * listener drops the reference.
     */
    public void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ExitDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object o) {
                    finish();
                }

                @Override
                public void callNo(Object o) {
                }
            });
        }
        if (activity.isFinishing() || exitDialog.isShowing()) {
        } else {
            exitDialog.show();
        }
        exitDialog.setOnDismissListener(dialog -> onExitDialogDismiss(dialog));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTaskFragEvent(TaskFragEvent event) {
        // Persists the game tab flag before inserting the fragment, so later index checks in
        // selectTab and the click handlers already see the game tab.
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", true);
        // Only a first insertion shifts indexes. If the my tab (index 2) is current, it becomes
        // index 3 once the game fragment is inserted at 2.
        if (gameFragment == null) {
            // 游戏tab插入到位置2，原来位置2的tab后移到3
            if (currentTab == 2) {
                currentTab = 3;
            }
        }
        addGameFragment();
        LogUtil.d("打印首页frag个数===", fragments.size() + "");
    }

    /**
     * Does nothing if the game tab already exists, so repeated events do not add duplicates.
     * Otherwise it shows the tab view and inserts the fragment at index 2, ahead of my.
     */
    public final void addGameFragment() {
        if (gameFragment == null) {
            ((ActivityTabsBinding) binding).tabGame.setVisibility(View.VISIBLE);
            gameFragment = new GameFragment();
            fragments.add(2, gameFragment);
        }
    }

    /**
     * tab切换
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTabsEvent(TabsEvent event) {
        // Event indexes are logical tabs. 2 means game when enabled and otherwise the last tab
        // (my), and 3 always means the last tab. Any other index changes nothing, but
        // showTaskDialog is still honored.
        int index = event.index;
        if (index == 0) {
            selectTab(0, true);
        } else if (index == 1) {
            selectTab(1, true);
        } else if (index == 2) {
            boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
            if (isShowNewGame) {
                selectTab(2, true);
            } else {

                selectTab(fragments.size() - 1, true);
            }
        } else if (index == 3) {
            selectTab(fragments.size() - 1, true);
        }
        // 需要时打开任务弹框页
        if (event.showTaskDialog) {
            GotoManager.getInstance().toTaskDialogActivity(activity);
        }
    }

    /**
     * 登录后跳转到对应tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent event) {
        // Maps the login source string back to the tab that asked for login. isHasAction is false
        // here, so no lantern request follows.
        if (event != null) {
            if ("导航栏-钱包点击".equals(event.source)) {
                boolean isShowNewGame1 = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
                if (isShowNewGame1) {
                    selectTab(3, false);
                } else {
                    selectTab(2, false);
                }
            } else if ("导航栏-气泡点击".equals(event.source)) {
                selectTab(1, false);
            } else if ("导航栏-游戏点击".equals(event.source)) {
                // Selects index 2 without checking the game flag. With the game tab disabled,
                // index 2 is the my tab.
                selectTab(2, false);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back on a non-home tab goes to home unless a guide is open. Back on home asks to exit.
        if (currentTab != 0) {
            // 在这里判断是否是引导，当引导显示的时候，back事件不执行
            if (guide == null) {
                // currentTab is set to 0 before the simulated click on the bar's first child, so
                // any selectTab(0, ...) the click triggers sees home as already current and skips
                // the home statistics event.
                currentTab = 0;
                ((ActivityTabsBinding) binding).tabBar.getChildAt(0).performClick();
            }
        } else {
            showExitDialog();
        }
    }


    /**
     * These dismiss handlers only drop the dialog reference so the next show builds a new dialog.
     * Only the new super withdraw and lantern handlers also clear dialogShowing.
     */
    private void onInviteBindDismiss(DialogInterface dialog) {
        inviteBindDialog = null;

    }

    private void onActivityConfigDismiss(DialogInterface dialog) {
        activityConfigDialog = null;
    }

    private void onVersionDialogDismiss(DialogInterface dialog) {
        versionDialog = null;

    }

    private void onGameBountyVipDismiss(DialogInterface dialog) {
        gameBountyVipDialog = null;
    }

    private void onExitDialogDismiss(DialogInterface dialog) {
        exitDialog = null;
    }

    /**
     * Clears the flag and the reference together, whichever way the new super withdraw dialog
     * closed.
     */
    private void onNewSuperWithdrawDismiss(DialogInterface dialog) {
        dialogShowing = false;
        newSuperWithdrawDialog = null;
    }


    private void onGameBountyDialogDismiss(DialogInterface dialog) {
        gameBountyDialog = null;
    }

    /**
     * Releases the flag that showLanternDialog raised. This is where a chain stopped at the
     * lantern dialog ends.
     */
    private void onLanternDialogDismiss(DialogInterface dialog) {
        dialogShowing = false;
        lanternDialog = null;
    }

    /**
     * Called from both bounty dialogs' confirm buttons. A loading view is shown until onFinish,
     * whichever callback ran.
     */
    public final void receiveGameBountyPrize() {
        showLoading();
        LogUtil.d("首页弹框逻辑====", "游戏赏金活动领取接口请求");
        GameBountyApi.getInstance().participate(new BaseObserver<ParticipateSuccessEntity>() {
            @Override
            public void onFailed(String message, int code) {
                // On failure only the server message is shown. The bounty dialog stays open and
                // the chain does not advance.
                ToastUtil.show(message);
                LogUtil.d("首页弹框逻辑====", "游戏赏金活动领取接口请求失败");
            }

            @Override
            public void onSuccess(ParticipateSuccessEntity participateSuccessEntity, String message) {
                LogUtil.d("首页弹框逻辑====", "游戏赏金活动领取接口请求成功");
                // On success, whichever bounty dialog is open is closed, the flag is released, and
                // the result is passed as JSON to the game bounty page.
                if (gameBountyVipDialog != null) {
                    gameBountyVipDialog.dismiss();
                }
                if (gameBountyDialog != null) {
                    gameBountyDialog.dismiss();
                }
                dialogShowing = false;

                GotoManager.getInstance().toGameBountyActivity("", "首页-游戏赏金-领取成功-没弹框", new Gson().toJson(participateSuccessEntity));
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * 请求游戏赏金活动数据
     */
    public void requestGameBounty() {
        // Raised for the request and cleared in both callbacks before choosing the next step.
        // Every path that shows no bounty dialog goes on to checkLanternActivity.
        dialogShowing = true;
        LogUtil.d("首页弹框逻辑====", "游戏赏金活动请求数据");
        GameBountyApi.getInstance().getDialogInfo(new BaseObserver<GameBountyDialogEntity>() {
            @Override
            public void onFailed(String message, int code) {
                dialogShowing = false;
                LogUtil.d("首页弹框逻辑====", "游戏赏金活动请求数据失败");
                checkLanternActivity();

            }

            @Override
            public void onSuccess(GameBountyDialogEntity gameBountyDialogEntity, String message) {
                dialogShowing = false;

                // A null entity, or one whose isPop is false, skips the bounty dialogs.
                if (gameBountyDialogEntity != null && gameBountyDialogEntity.isPop()) {
                    LogUtil.d("首页弹框逻辑====", "游戏赏金活动需要弹出弹框");
                    boolean vip = gameBountyDialogEntity.isCanSendVipFree();
                    if (vip) {
                        // 送vip
                        LogUtil.d("首页弹框逻辑====", "游戏赏金活动弹出试用vip弹框");
                        // The VIP trial dialog is a one-time popup. Its flag is set when the
                        // dialog shows and is never reset by this class.
                        boolean isPopToday = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", false);
                        if (!isPopToday) {
                            showGameBountyVipDialog(gameBountyDialogEntity);
                        } else {
                            LogUtil.d("首页弹框逻辑====", "游戏赏金活动试用vip弹框在周期内已经弹出过了");
                            checkLanternActivity();
                        }
                    } else {
                        // The regular bounty dialog shows at most once per formatted date. The
                        // date is stored before showing, so a dialog that fails to appear still
                        // counts for today.
                        String date = SpHelper.getInstance().getString("com.belnelin.ttqwsp_game_bounty_home_vip");
                        String currentDate = DateUtil.formatDate(System.currentTimeMillis());
                        LogUtil.d("首页弹框逻辑====", "游戏赏金活动弹出新一期时间上次===" + date);
                        LogUtil.d("首页弹框逻辑====", "游戏赏金活动弹出新一期时间当前===" + currentDate);
                        // 普通新一期
                        if (!TextUtils.isEmpty(date) && currentDate.equals(date)) {
                            // 新一期来过了
                            LogUtil.d("首页弹框逻辑====", "游戏赏金活动vip弹框在周期内已经弹出过了");
                            checkLanternActivity();

                        } else {
                            SpHelper.getInstance().putString("com.belnelin.ttqwsp_game_bounty_home_vip", currentDate);
                            // 展示新一期
                            LogUtil.d("首页弹框逻辑====", "游戏赏金活动弹出新一期弹框");
                            showGameBountyDialog(gameBountyDialogEntity);
                        }
                    }

                } else {
                    // 不弹出
                    LogUtil.d("首页弹框逻辑====", "游戏赏金活动不需要弹出弹框");
                    checkLanternActivity();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 游戏赏金活动弹框
     *
     * @param gameBountyDialogEntity
     */
    public final void showGameBountyDialog(final GameBountyDialogEntity gameBountyDialogEntity) {
        if (gameBountyDialog == null) {
            gameBountyDialog = new GameBountyDialog(activity, gameBountyDialogEntity, new ChoiceCallback() {
                @Override
                public void callYes(Object o) {
                    // Confirm tries to collect the prize. Close releases the flag and continues
                    // with the lantern check.
                    receiveGameBountyPrize();
                }

                @Override
                public void callNo(Object o) {
                    LogUtil.d("首页弹框逻辑====", "游戏赏金活动点击了叉号");
                    dialogShowing = false;
                    checkLanternActivity();

                }
            });
        }

        if (activity.isFinishing() || gameBountyDialog.isShowing()) {
        } else {
            LogUtil.d("首页弹框逻辑====", "游戏赏金活动参与本期弹框展示");
            dialogShowing = true;
            gameBountyDialog.show();
        }
        gameBountyDialog.setOnDismissListener(dialog -> onGameBountyDialogDismiss(dialog));
    }


    /**
     * 游戏赏金活动试用vip弹框
     *
     * @param gameBountyDialogEntity
     */
    public final void showGameBountyVipDialog(final GameBountyDialogEntity gameBountyDialogEntity) {
        // Same flow as showGameBountyDialog, but it marks the one-time trial flag as soon as the
        // dialog really shows.
        if (gameBountyVipDialog == null) {
            gameBountyVipDialog = new GameBountyVipDialog(activity, gameBountyDialogEntity, new ChoiceCallback() {
                @Override
                public void callYes(Object o) {
                    receiveGameBountyPrize();
                }

                @Override
                public void callNo(Object o) {
                    LogUtil.d("首页弹框逻辑====", "游戏赏金活动点击了叉号");
                    dialogShowing = false;
                    checkLanternActivity();
                }
            });
        }

        if (activity.isFinishing() || gameBountyVipDialog.isShowing()) {
        } else {
            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", true);
            LogUtil.d("首页弹框逻辑====", "游戏赏金活动弹出试用vip弹框展示");
            dialogShowing = true;
            gameBountyVipDialog.show();
        }
        gameBountyVipDialog.setOnDismissListener(dialog -> onGameBountyVipDismiss(dialog));
    }


    /**
     * 新人超级提现弹框
     */
    public final void showNewSuperWithdrawDialog() {
        // This dialog appears at most once. The stored flag is set when it shows, and once set,
        // the chain goes straight to the game bounty step.
        if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_new_super_dialog", false)) {
            if (newSuperWithdrawDialog == null) {
                newSuperWithdrawDialog = new NewSuperWithdrawDialog(activity, new ChoiceCallback() {
                    @Override
                    public void callYes(Object o) {
                    }

                    @Override
                    public void callNo(Object o) {
                        LogUtil.d("首页弹框逻辑====", "新人超级提现弹框点击了关闭");
                        // 请求游戏赏金活动
                        requestGameBounty();
                    }
                });
            }
            if (activity.isFinishing() || newSuperWithdrawDialog.isShowing()) {
            } else {
                dialogShowing = true;
                LogUtil.d("首页弹框逻辑====", "新人超级提现弹框展示");
                // The flag is written only when the dialog really shows, so a finishing activity
                // does not use up the one chance.
                SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_dialog", true);
                StatisticsUtil.reportEvent(activity, "com.belnelin.ttqwum_home_new_super_withdraw_dialog_show");
                newSuperWithdrawDialog.show();
            }
            newSuperWithdrawDialog.setOnDismissListener(dialog -> onNewSuperWithdrawDismiss(dialog));
        } else {
            LogUtil.d("首页弹框逻辑====", "新人超级提现弹框弹出过了");
            requestGameBounty();
        }
    }


    /**
     * 查询是否需要展示新人超级提现弹框
     */
    public final void requestNewSuperWithdraw() {
        LogUtil.d("首页弹框逻辑====", "新人超级提现接口请求");
        // Raised for the request and cleared in both callbacks. The response's pop field decides
        // between showing the dialog and going straight to requestGameBounty.
        dialogShowing = true;
        NewSuperWithdrawApi.getInstance().getShowDialog(new BaseObserver<NSWIsShowDialog>(compositeDisposable) {
            @Override
            public void onSuccess(NSWIsShowDialog isShowDialog, String message) {
                dialogShowing = false;
                if (isShowDialog.pop) {
                    LogUtil.d("首页弹框逻辑====", "新人超级提现需要展示弹框");
                    showNewSuperWithdrawDialog();
                } else {
                    LogUtil.d("首页弹框逻辑====", "新人超级提现不需要展示弹框");
                    requestGameBounty();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                LogUtil.d("首页弹框逻辑====", "新人超级提现接口请求失败");
                dialogShowing = false;
                requestGameBounty();
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 检查是否需要展示灯笼
     */
    public final void checkLanternActivity() {
        LogUtil.d("首页弹框逻辑====", "检查灯笼活动弹框");
        // Lantern data is requested only on the my tab, which is always the last index, or on the
        // game tab when it exists. For example, with 4 fragments tabs 3 and 2 qualify; with 3
        // fragments only tab 2 does.
        boolean isShowNewGame = SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
        if (currentTab == fragments.size() - 1) {
            requestLanternData(true);
        } else if (isShowNewGame && currentTab == fragments.size() - 2){
            requestLanternData(true);
        } else {
            LogUtil.d("首页弹框逻辑====", "检查灯笼活动弹框，不在指定页面");
            // Off those tabs the lantern step is skipped and the chain continues to the activity
            // config check.
            checkActivityConfig();
        }
    }

    @Override
    public void onResume() {
        // Every resume may restart the popup chain, but only when no chain step currently holds
        // dialogShowing. This keeps a popup already in progress from starting a second chain.
        super.onResume();

        // 版本升级检查
        if (!dialogShowing) {
            checkVersionUpdate();
        }

        // 已登录时刷新我的页面数据
        if (myFragment != null && myFragment.viewCreated) {
            // Each created fragment reloads its data on resume, but only for a logged-in user.
            if (BaseApplication.getInstance().isLogin()) {
                myFragment.refreshAll();
            }
        }

        if (bubbleFragment != null && bubbleFragment.viewCreated) {
            if (BaseApplication.getInstance().isLogin()) {
                bubbleFragment.reload();
            }
        }

        if (gameFragment != null && gameFragment.viewCreated) {
            if (BaseApplication.getInstance().isLogin()) {
                gameFragment.reloadGames();
            }
        }
    }

    // 不调用super，不保存实例状态
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * initParams, initData, initObserver and loadData are left empty; all setup happens in
     * initView and initListener.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void loadData() {

    }

}
