/*
 * Shows the game bounty page: it observes LiveData on GameBountyModel and renders the current
 * period's participation state, VIP boost level, rules, a banner, a top ranking strip and two
 * paged lists switched by tabs. Clicks and dialog callbacks call into the model (participate,
 * loadCash, page loads), and the resulting updates come back through the observers registered in
 * afterInit. Dialogs are created lazily into fields and cleared by their dismiss listeners.
 * Handler message 1003 paces the reward-button animation, and a CountDownTimer drives the
 * free-trial countdown. The flags needRefresh, vipFreeSent and pageSource keep one-time actions
 * from repeating across reloads.
 */
package com.lorvoza.flqk.bounty.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.bounty.adapter.GameBountyBangAdapter;
import com.lorvoza.flqk.bounty.adapter.GameBountyRuleAdapter;
import com.lorvoza.flqk.bounty.adapter.GameBountyTopAdapter;
import com.lorvoza.flqk.bounty.entity.GameBountyCashEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity;
import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;
import com.lorvoza.flqk.bounty.model.GameBountyModel;
import com.lorvoza.flqk.databinding.ActivityGameBountyBinding;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.BubbleHandler;
import com.belnelin.common_dear.utils.DateUtil;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.List;

import callback.DeviceInsertCallback;
import callback.DialogCallback;

import banner.BannerAd;

import app.dialog2.CashSuccessDialog;

import app.dialog.bounty.BountyRuleDialog;
import app.dialog.bounty.CashBountyDialog;
import app.dialog.bounty.CashCoinBountyDialog;
import app.dialog.bounty.ParticipateSuccessDialog;
import app.dialog.bounty.ReceivedSuccessDialog;
import app.dialog.bounty.TryOutVipDialog;

import app.task.DeviceRecordManager;
import app.task.JumpNavigator;

import app.event.EventPoster;

import analytics.EmptyViewInflater;

import app.http.ConfigLoader;

import animation.AnimationHelper;

/**
 * 游戏赏金
 */
public class GameBountyActivity extends BaseActivity<ActivityGameBountyBinding> implements BubbleHandler.MessageListener {

    /**
     * Created in initParams; every observer, click handler and dialog callback below reads or
     * drives it.
     */
    public GameBountyModel viewModel;

    /**
     * Shows bangList on recyclerView; viewModel.pageIndex decides whether a delivery replaces or
     * appends.
     */
    public GameBountyBangAdapter bangAdapter;
    /**
     * Shows previousBangList on rankRecyclerView, paged by viewModel.previousPageIndex.
     */
    public GameBountyBangAdapter secondBangAdapter;

    public BannerAd bannerAdapter;
    public GameBountyTopAdapter topAdapter;

    /**
     * Built once by startCountDown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    public GameBountyRuleAdapter ruleAdapter;

    /**
     * Each dialog field below is non-null from its first show until its dismiss listener sets it
     * back to null, so the next show builds a fresh dialog with current data.
     */
    public ReceivedSuccessDialog freeSuccessDialog;

    public ParticipateSuccessDialog participateSuccessDialog;

    public CashBountyDialog detailDialog;
    public CashCoinBountyDialog tipDialog;
    public CashSuccessDialog messageDialog;
    public BountyRuleDialog jumpDialog;

    public TryOutVipDialog vipFreeDialog;

    /**
     * Distance in pixels (70dp) from the bottom of the scroll content at which onContentScrolled
     * flips the lists' vertical-parent flag.
     */
    public int scrollThreshold;
    /**
     * Set by ParticipateListener after a banner success; consumed by onResume to reload once.
     */
    public boolean needRefresh;
    /**
     * Becomes true once the free-VIP dialog has been offered. It stops that dialog from being
     * offered again and makes participate results show the received-success dialog instead.
     */
    public boolean vipFreeSent;
    /**
     * Guards bannerView.start() so auto-scroll is started only once.
     */
    public boolean autoScrollStarted;
    /**
     * Counts animation completions within one round; onAnimationTick resets it to 0 after two.
     */
    public int tickCount;
    /**
     * Re-entry guards around the page-load calls in loadBangPage and loadSecondBangPage.
     */
    public boolean bangLoading;
    public boolean secondBangLoading;

    /**
     * Intent extra "isPage"; onActivityUpdated compares it with a fixed marker, and the success
     * dialogs blank it once shown so the dialog is not shown again.
     */
    public String pageSource;
    /**
     * Intent extra holding a ParticipateSuccessEntity as JSON for that one-time dialog.
     */
    public String jsonData;

    /**
     * Receives message 1003 (next animation round) through handleMsg.
     */
    public BubbleHandler handler;
    /**
     * Registered in initReceiver and released in onDestroy; doCashRequest uses it before cashing
     * out.
     */
    public DeviceRecordManager adStatistics;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_bounty;
    }

    @Override
    public void initParams() {
        // The model is added as a lifecycle observer here and removed again in onDestroy.
        viewModel = new ViewModelProvider(this).get(GameBountyModel.class);
        viewModel.reset();
        binding.setModel(viewModel);
        getLifecycle().addObserver(viewModel);
        // Lets data-binding expressions on the model's LiveData update with this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterInit() {
        // loadingLive only ends the pull-to-refresh spinner when it turns false, while refreshLive
        // shows or hides the loading indicator; doCashRequest also sets refreshLive directly.
        viewModel.loadingLive.observe(this, aBoolean -> onRefreshFinished(aBoolean));
        viewModel.refreshLive.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        viewModel.taskList.observe(this, entityList -> showBannerList(entityList));
        viewModel.ruleList.observe(this, entityList -> showRules(entityList));
        viewModel.bangList.observe(this, entityList -> showBangList(entityList));
        viewModel.previousBangList.observe(this, entityList -> showSecondBangList(entityList));
        viewModel.bangStatus.observe(this, integer -> handleBangState(integer));
        viewModel.previousBangStatus.observe(this, integer -> handleSecondBangState(integer));
        viewModel.participateResult.observe(this, entity -> handleParticipateResult(entity));
        viewModel.cashData.observe(this, entity -> handleCashResult(entity));
        viewModel.entityData.observe(this, entity -> onActivityUpdated(entity));
        viewModel.dialogData.observe(this, entity -> onVipDialogUpdated(entity));
        viewModel.topList.observe(this, entityList -> showTopRanking(entityList));
    }

    @Override
    public void initData2() {
        // The same full reload runs from onResume when needRefresh is set and when the free-trial
        // countdown finishes.
        viewModel.onLoadResult(true);
    }

    @Override
    public void initView() {
        // Both extras are kept for onActivityUpdated, which may show a success dialog on the first
        // data load.
        pageSource = getIntent().getStringExtra("isPage");
        jsonData = getIntent().getStringExtra("jsonData");
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setBackListener(v -> onBackClick(v));
        // Content box width is screen width minus 76dp at a 300:90 aspect; at 1080px wide and
        // density 3 that is 1080-228=852 by 852*90/300=255 px. The header keeps 375:210, so
        // 1080*210/375=604 px after integer division.
        int width = screenWidth - ScreenUtil.dp2px(activity, 76);
        ScreenUtil.setViewSize(activity, binding.contentLayout, width, width * 90 / 300);
        ScreenUtil.setViewSize(activity, binding.headerLayout, screenWidth, screenWidth * 210 / 375);
        initAdapters();
        // The page opens on the first tab with recyclerView visible.
        switchTabs(true, false);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onContentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void initStatusBar() {
        // bindActivityInfo and onAnimationTick post and remove message 1003 on this handler, so it
        // must exist before the first entityData update.
        handler = new BubbleHandler(this);
        initReceiver();
        scrollThreshold = ScreenUtil.dp2px(activity, 70);
        com.gyf.immersionbar.ImmersionBar.with(activity).flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white).init();
    }

    /**
     * Maps the current period's participateStatus to the header views. -2 is not started and -1 is
     * expired, and both blank the name and period. 0 asks the user to join. 1 shows earnings,
     * progress and boost level. Any other value leaves the views as they were. It then sets the
     * reward button from the last period.
     */
    @SuppressLint("SetTextI18n")
    public final void bindActivityInfo(GameBountyEntity entity) {
        if (entity.getCurrentActivityInfo() != null) {
            binding.nameText.setText(entity.getCurrentActivityInfo().getActivityTitle());
            binding.periodText.setText(DateUtil.formatMonthDayShort(entity.getCurrentActivityInfo().getActivityStartTime()) + "～" + DateUtil.formatMonthDayShort(entity.getCurrentActivityInfo().getActivityEndTime()));
            if (entity.getCurrentActivityInfo().getParticipateStatus() == -2) {
                binding.nameText.setText("");
                binding.periodText.setText("");
                binding.dateText.setText("活动未开启");
                binding.progressBar.setProgress(0);
                binding.titleText.setText("活动未开启");
                binding.tipText.setText("");
                binding.imageView.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.priceText.setText("暂无等级 无加成");
                binding.countText.setText("本期赚取：0.00元");
                binding.moneyText.setText("0.00");
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else if (entity.getCurrentActivityInfo().getParticipateStatus() == -1) {
                binding.nameText.setText("");
                binding.periodText.setText("");
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.dateText.setText("活动已过期");
                binding.progressBar.setProgress(0);
                binding.titleText.setText("活动已过期");
                binding.tipText.setText("");
                binding.imageView.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.priceText.setText("暂无等级 无加成");
                binding.countText.setText("本期赚取：0.00元");
                binding.moneyText.setText("0.00");
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else if (entity.getCurrentActivityInfo().getParticipateStatus() == 0) {
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.dateText.setText("参与活动");
                binding.progressBar.setProgress(0);
                binding.titleText.setText("请先点击参与活动");
                binding.tipText.setText("");
                binding.imageView.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.priceText.setText("暂无等级 无加成");
                binding.countText.setText("本期赚取：0.00元");
                binding.moneyText.setText("0.00");
            } else if (entity.getCurrentActivityInfo().getParticipateStatus() == 1) {
                binding.countText.setText("本期赚取：" + StringUtil.formatNumberWithCommas(entity.getCurrentActivityInfo().getTotalReward(), 2) + "元");
                binding.moneyText.setText(StringUtil.formatNumberWithCommas(entity.getCurrentActivityInfo().getTotalVipAdd(), 2));
                binding.dateText.setText("去赚取");
                // Progress is the percentage of reward already earned out of earned plus what is
                // still needed for the next VIP level.
                binding.progressBar.setProgress((int) (entity.getCurrentActivityInfo().getTotalReward() / (entity.getCurrentActivityInfo().getTotalReward() + entity.getCurrentActivityInfo().getNextVipNeedReward()) * 100.0F));
                // freeType 1 swaps the top layout for the empty layout and counts down
                // restVipFreeExpire milliseconds in amountText.
                if (entity.getCurrentActivityInfo().getFreeType() == 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.topLayout.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                    startCountDown(entity.getCurrentActivityInfo().getRestVipFreeExpire());
                } else {
                    binding.topLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.GONE);
                    if (entity.getCurrentActivityInfo().getNextVipAdd() > 0.0F) {
                        // nextVipAdd is a fraction; for example 0.15 gives "离15%加成就差". A value of
                        // 0 or less means no higher level, so the else branch shows the top-level
                        // message.
                        binding.titleText.setText("离" + (int) (entity.getCurrentActivityInfo().getNextVipAdd() * 100.0F) + "%加成就差");
                        binding.tipText.setText(StringUtil.formatNumberWithCommas(entity.getCurrentActivityInfo().getNextVipNeedReward(), 2) + "元");
                    } else {
                        binding.titleText.setText("当前已经是最高加成等级");
                        binding.tipText.setText("");
                    }
                }
                // vipId 0 hides the icon. Ids 1 to 6 show vipAdd as a percentage with a level
                // icon. Other ids leave the text and icon unchanged.
                if (entity.getCurrentActivityInfo().getVipId() == 0) {
                    binding.priceText.setText("暂无等级 无加成");
                    binding.imageView.setVisibility(View.GONE);
                } else if (entity.getCurrentActivityInfo().getVipId() == 1) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv1);
                } else if (entity.getCurrentActivityInfo().getVipId() == 2) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv2);
                } else if (entity.getCurrentActivityInfo().getVipId() == 3) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv3);
                } else if (entity.getCurrentActivityInfo().getVipId() == 4) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv4);
                } else if (entity.getCurrentActivityInfo().getVipId() == 5) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv5);
                } else if (entity.getCurrentActivityInfo().getVipId() == 6) {
                    binding.priceText.setText("加成" + (int) (entity.getCurrentActivityInfo().getVipAdd() * 100.0F) + "%");
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.icon_lv5);
                }
            }
        }
        // Only a settled last period (status 2) with a positive boost total shows the reward row
        // and the looping button animation; every other case shows the idle icon and hides the
        // row.
        if (entity.getLastActivityInfo() != null && entity.getLastActivityInfo().getParticipateStatus() == 2) {
            if (entity.getLastActivityInfo().getTotalVipAdd() > 0.0F) {
                binding.rewardLayout.setVisibility(View.VISIBLE);
                binding.rewardText.setText("上期加成：" + StringUtil.formatNumberWithCommas(entity.getLastActivityInfo().getTotalVipAdd(), 2) + "元");
                binding.imageButton.setImageResource(R.mipmap.game_icon_idle2);
                // Pending round messages and the running animation are cleared first, so repeated
                // data updates do not start a second animation loop.
                handler.removeMessages(1003);
                binding.imageButton.setAnimation(null);
                startAnimation();
            } else {
                handler.removeMessages(1003);
                binding.imageButton.setAnimation(null);
                binding.imageButton.setImageResource(R.mipmap.game_icon_idle1);
                binding.rewardLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            handler.removeMessages(1003);
            binding.imageButton.setAnimation(null);
            binding.imageButton.setImageResource(R.mipmap.game_icon_idle1);
            binding.rewardLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The top strip scrolls horizontally. Both ranking adapters load more automatically as the end
     * is reached, but not while the first page does not fill the screen.
     */
    public final void initAdapters() {
        topAdapter = new GameBountyTopAdapter(activity);
        binding.autoPollRecyclerView.setAdapter(topAdapter);
        binding.autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ruleAdapter = new GameBountyRuleAdapter();
        binding.bountyRecyclerView.setAdapter(ruleAdapter);
        bangAdapter = new GameBountyBangAdapter();
        binding.recyclerView.setAdapter(bangAdapter);
        bangAdapter.getLoadMoreModule().setAutoLoadMore(true);
        bangAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        bangAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadBangPage());
        secondBangAdapter = new GameBountyBangAdapter();
        binding.rankRecyclerView.setAdapter(secondBangAdapter);
        secondBangAdapter.getLoadMoreModule().setAutoLoadMore(true);
        secondBangAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        secondBangAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadSecondBangPage());
    }

    /**
     * Exactly one of the two lists should be visible; loadBangPage, loadSecondBangPage and
     * onContentScrolled act only on the visible one.
     */
    public final void switchTabs(boolean first, boolean second) {
        binding.signLayout.setSelected(first);
        binding.inviteLayout.setSelected(second);
        binding.recyclerView.setVisibility(first ? View.VISIBLE : View.GONE);
        binding.rankRecyclerView.setVisibility(second ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Both registrations take the activity context and are undone by adStatistics.release() in
     * onDestroy.
     */
    public final void initReceiver() {
        adStatistics = new DeviceRecordManager();
        adStatistics.registerReceiver(activity);
        adStatistics.registerSensorListener(activity);
    }

    /**
     * An empty or null list leaves the banner as it was. The first non-empty list builds the
     * adapter, and later lists replace its data. Auto-scroll starts once, only when there are at
     * least two items.
     */
    private void showBannerList(List list) {
        if (list != null && !list.isEmpty()) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            if (bannerAdapter == null) {
                bannerAdapter = new BannerAd(activity, list, new ParticipateListener(this));
                binding.bannerView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(list);
            }
            if (!autoScrollStarted && list.size() > 1) {
                autoScrollStarted = true;
                binding.bannerView.start();
            }
        }
    }

    private void showTopRanking(List list) {
        if (list == null || list.isEmpty()) {
            // INVISIBLE keeps the strip's space in the layout while there is nothing to show.
            binding.listLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
            topAdapter.setData(list);
            binding.autoPollRecyclerView.start();
        }
    }

    private void showRules(List<GameBountyRuleEntity> list) {
        if (list != null && !list.isEmpty()) {
            ruleAdapter.setList(list);
            // Shows the last rule's addInt as the top boost, e.g. a final entry of 50 gives "50%".
            binding.descText.setText(list.get(list.size() - 1).getAddInt() + "%");
        }
    }

    private void showBangList(List list) {
        if (list != null && !list.isEmpty()) {
            // pageIndex 1 means a first page or a reload, so the data is replaced; higher pages
            // are appended. Empty deliveries change nothing.
            if (viewModel.pageIndex == 1) {
                bangAdapter.setList(list);
            } else {
                bangAdapter.addData(list);
            }
        }
    }

    /**
     * Any footer is removed first, so the "no more" footer appears at most once. Codes: 1 page
     * loaded, 2 load failed, 3 no more pages (the footer is added only past 80 rows), 4 or 5 clear
     * the list.
     */
    private void handleBangState(Integer integer) {
        if (bangAdapter.hasFooterLayout()) {
            bangAdapter.removeAllFooterView();
        }
        if (integer == 1) {
            bangAdapter.getLoadMoreModule().loadMoreComplete();
        } else if (integer == 2) {
            bangAdapter.getLoadMoreModule().loadMoreFail();
        } else if (integer == 3) {
            bangAdapter.getLoadMoreModule().loadMoreEnd(true);
            if (bangAdapter.getData().size() > 80) {
                bangAdapter.addFooterView(EmptyViewInflater.getInstance().bountyNoMoreView(activity).getRoot());
            }
        } else if (integer == 4 || integer == 5) {
            bangAdapter.setList(null);
        }
    }

    /**
     * Same replace-or-append rule as showBangList, keyed on previousPageIndex.
     */
    private void showSecondBangList(List list) {
        if (list != null && !list.isEmpty()) {
            if (viewModel.previousPageIndex == 1) {
                secondBangAdapter.setList(list);
            } else {
                secondBangAdapter.addData(list);
            }
        }
    }

    /**
     * Same status codes and footer handling as handleBangState, for the second list.
     */
    private void handleSecondBangState(Integer integer) {
        if (secondBangAdapter.hasFooterLayout()) {
            secondBangAdapter.removeAllFooterView();
        }
        if (integer == 1) {
            secondBangAdapter.getLoadMoreModule().loadMoreComplete();
        } else if (integer == 2) {
            secondBangAdapter.getLoadMoreModule().loadMoreFail();
        } else if (integer == 3) {
            secondBangAdapter.getLoadMoreModule().loadMoreEnd(true);
            if (secondBangAdapter.getData().size() > 80) {
                secondBangAdapter.addFooterView(EmptyViewInflater.getInstance().bountyNoMoreView(activity).getRoot());
            }
        } else if (integer == 4 || integer == 5) {
            secondBangAdapter.setList(null);
        }
    }

    private void handleParticipateResult(ParticipateSuccessEntity entity) {
        if (entity != null) {
            // After the free-VIP dialog has been offered, a successful join shows the
            // received-success dialog; otherwise it shows the normal join dialog.
            if (vipFreeSent) {
                showFreeSuccessDialog(entity);
            } else {
                showParticipateSuccessDialog(entity);
            }
        }
        // The free-VIP dialog is closed on every result, including a null one.
        if (vipFreeDialog != null) {
            vipFreeDialog.dismiss();
        }
    }

    private void handleCashResult(GameBountyCashEntity entity) {
        if (entity != null) {
            // cashProcess 2 refreshes an open detail dialog and only toasts the message; any other
            // value shows the message in a dialog.
            if (entity.getCashProcess() == 2) {
                if (detailDialog != null && detailDialog.isShowing()) {
                    detailDialog.refreshStatus();
                }
                ToastUtil.showLongToast(entity.getMessage());
            } else {
                showMessageDialog(entity.getMessage());
            }
        }
    }

    private void onFirstTabClick(View v) {
        switchTabs(true, false);
    }

    private void onSecondTabClick(View v) {
        switchTabs(false, true);
    }

    /**
     * Does nothing until entityData holds a current period. Status 0 joins through the model.
     * Status 1 closes every activity except the tabs and posts an event. -2 and -1 only toast.
     */
    private void onParticipateClick(View v) {
        GameBountyEntity value = viewModel.entityData.getValue();
        if (value != null && value.getCurrentActivityInfo() != null) {
            if (value.getCurrentActivityInfo().getParticipateStatus() == -2) {
                ToastUtil.showLongToast("活动未开启");
            } else if (value.getCurrentActivityInfo().getParticipateStatus() == 1) {
                ActivityStack.getInstance().finishAllExceptTabs();
                EventPoster.getInstance().postRangeFull(2, 0, true, 1);
            } else if (value.getCurrentActivityInfo().getParticipateStatus() == 0) {
                viewModel.participate();
            } else if (value.getCurrentActivityInfo().getParticipateStatus() == -1) {
                ToastUtil.showLongToast("活动已过期");
            }
        }
    }

    private void onDetailClick(View v) {
        if (viewModel.entityData.getValue() != null) {
            showDetailDialog(viewModel.entityData.getValue());
        }
    }

    private void onRuleClick(View v) {
        // Period argument 0 is also what the detail dialog passes for "本期明细"; -1 opens the
        // previous period.
        JumpNavigator.getInstance().openGameBountyAdditionAsync(activity, "", 0);
    }

    private void onVipRuleClick(View v) {
        requestVipRule();
    }

    @Override
    public void handleMsg(Message msg) {
        // Message 1003 is posted by onAnimationTick one second after a round ends and starts the
        // next round.
        if (msg.what == 1003) {
            startAnimation();
        }
    }

    @Override
    public void initListener() {
        // Top padding of the status bar height keeps the ranking strip below the status bar.
        binding.listLayout.setPadding(0, statusBarHeight, 0, 0);
        binding.signLayout.setOnClickListener(v -> onFirstTabClick(v));
        binding.inviteLayout.setOnClickListener(v -> onSecondTabClick(v));
        binding.shareLayout.setOnClickListener(v -> onParticipateClick(v));
        binding.imageButton.setOnClickListener(v -> onDetailClick(v));
        binding.ruleLayout.setOnClickListener(v -> onRuleClick(v));
        binding.tabLayout.setOnClickListener(v -> onVipRuleClick(v));
    }

    private void onRefreshFinished(Boolean aBoolean) {
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void showJumpDialog(List<String> strings) {
        // Ends the loading shown by requestVipRule, whether or not the config yields a dialog.
        dismissLoading();
        if (strings != null && !strings.isEmpty() && StringUtil.isNotBlank(strings.get(0))) {
            // Only the first config string is parsed, as a JumpDataEntity in JSON; a blank or
            // missing value shows nothing.
            JumpDataEntity jumpDataEntity = (new Gson()).fromJson(strings.get(0), new JumpDataType(this).getType());
            if (jumpDataEntity != null) {
                if (jumpDialog == null) {
                    jumpDialog = new BountyRuleDialog(activity, jumpDataEntity, null);
                }
                if (!activity.isFinishing() && !jumpDialog.isShowing()) {
                    // The join-success dialog is closed first, because its confirm button is one
                    // way to reach this dialog.
                    if (participateSuccessDialog != null) {
                        participateSuccessDialog.dismiss();
                    }
                    jumpDialog.show();
                }
                jumpDialog.setOnDismissListener(dialog -> onJumpDialogDismiss(dialog));
            }
        }
    }

    private void onActivityUpdated(GameBountyEntity entity) {
        if (entity != null) {
            bindActivityInfo(entity);
            // Every entity update switches back to the first tab.
            switchTabs(true, false);
            if (StringUtil.isNotBlank(jsonData)) {
                ParticipateSuccessEntity entityS = (new Gson()).fromJson(jsonData, new ParticipateSuccessType(this).getType());
                if (entityS != null) {
                    // The dialog shows only when the user has joined (status 1) and pageSource
                    // still holds the marker. Showing either success dialog blanks pageSource, so
                    // later reloads skip this.
                    if (entity.getCurrentActivityInfo() != null && entity.getCurrentActivityInfo().getParticipateStatus() == 1 && StringUtil.isNotBlank(pageSource) && "首页-游戏赏金-领取成功-没弹框".equals(pageSource)) {
                        if (entity.getCurrentActivityInfo().getFreeType() == 1) {
                            showFreeSuccessDialog(entityS);
                        } else {
                            showParticipateSuccessDialog(entityS);
                        }
                    }
                }
            }
        }
    }

    private void onContentScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Offset is how far the content can scroll. For example, a 3000px child in a 2000px view
        // gives 1000; with a 210px threshold, any scrollY of 790 or more sets the visible list's
        // flag to true.
        int offset = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        // Near the bottom of the page the visible list takes over vertical scrolling
        if (offset - scrollY <= scrollThreshold) {
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setIsVerticalParent(true);
            }
            if (binding.rankRecyclerView.getVisibility() == View.VISIBLE) {
                binding.rankRecyclerView.setIsVerticalParent(true);
            }
        } else {
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setIsVerticalParent(false);
            }
            if (binding.rankRecyclerView.getVisibility() == View.VISIBLE) {
                binding.rankRecyclerView.setIsVerticalParent(false);
            }
        }
    }

    private void onVipDialogUpdated(GameBountyDialogEntity entity) {
        // The server must ask for the pop-up and allow a free VIP; vipFreeSent limits it to once
        // per activity instance.
        if (entity != null && entity.isPop() && entity.isCanSendVipFree() && !vipFreeSent) {
            vipFreeSent = true;
            showVipFreeDialog(entity);
        }
    }

    /**
     * Like the other show methods, this reuses an open dialog with its original message, shows it
     * only while the activity is not finishing, and sets the listener that clears the field on
     * dismiss.
     */
    public void showMessageDialog(String cashMessage) {
        if (messageDialog == null) {
            messageDialog = new CashSuccessDialog(activity, cashMessage, null);
        }
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        messageDialog.setOnDismissListener(dialog -> onMessageDialogDismiss(dialog));
    }

    /**
     * Confirm cashes out through doCashRequest; cancel does nothing.
     */
    public final void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CashCoinBountyDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object object) {
                }

                @Override
                public void onConfirm(Object object) {
                    doCashRequest();
                }
            });
        }
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(dialog -> onTipDialogDismiss(dialog));
    }

    /**
     * Cancel passes a label: "本期明细" opens the current period's details and "上期明细" the previous
     * one. Confirm passes 1 to cash out at once or 2 to show the tip dialog first, whose confirm
     * then cashes out.
     */
    public void showDetailDialog(GameBountyEntity entity) {
        if (detailDialog == null) {
            detailDialog = new CashBountyDialog(activity, entity, new DialogCallback() {
                @Override
                public void onCancel(Object object) {
                    String text = (String) object;
                    if ("本期明细".equals(text)) {
                        JumpNavigator.getInstance().openGameBountyAdditionAsync(activity, "", 0);
                    } else if ("上期明细".equals(text)) {
                        JumpNavigator.getInstance().openGameBountyAdditionAsync(activity, "", -1);
                    }
                }

                @Override
                public void onConfirm(Object object) {
                    Integer value = (Integer) object;
                    if (value == 1) {
                        doCashRequest();
                    } else if (value == 2) {
                        showTipDialog();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !detailDialog.isShowing()) {
            detailDialog.show();
        }
        detailDialog.setOnDismissListener(dialog -> onDetailDialogDismiss(dialog));
    }

    /**
     * Loading stays up until showJumpDialog receives the config list.
     */
    public void requestVipRule() {
        showLoading();
        ConfigLoader.getInstance().loadConfigs(new String[]{"bounty_vip_rule_20250220"}, disposables, list -> showJumpDialog(list));
    }

    public final void showParticipateSuccessDialog(ParticipateSuccessEntity entity) {
        if (participateSuccessDialog == null) {
            participateSuccessDialog = new ParticipateSuccessDialog(activity, entity, new DialogCallback() {
                @Override
                public void onCancel(Object object) {
                }

                @Override
                public void onConfirm(Object object) {
                    requestVipRule();
                }
            });
        }
        if (!activity.isFinishing() && !participateSuccessDialog.isShowing()) {
            // Blanking pageSource here is what stops onActivityUpdated from showing the dialog
            // again.
            pageSource = "";
            participateSuccessDialog.show();
        }
        participateSuccessDialog.setOnDismissListener(dialog -> onRewardDialogDismiss(dialog));
    }

    /**
     * Used when a free VIP was involved; it also blanks pageSource when shown.
     */
    public final void showFreeSuccessDialog(ParticipateSuccessEntity entity) {
        if (freeSuccessDialog == null) {
            freeSuccessDialog = new ReceivedSuccessDialog(activity, entity, null);
        }
        if (!activity.isFinishing() && !freeSuccessDialog.isShowing()) {
            pageSource = "";
            freeSuccessDialog.show();
        }
        freeSuccessDialog.setOnDismissListener(dialog -> onFreeSuccessDismiss(dialog));
    }

    public final void showVipFreeDialog(GameBountyDialogEntity entity) {
        if (vipFreeDialog == null) {
            vipFreeDialog = new TryOutVipDialog(activity, entity, new DialogCallback() {
                @Override
                public void onConfirm(Object object) {
                }

                // Cancel joins the activity through the model; the participate result then closes
                // this dialog in handleParticipateResult.
                @Override
                public void onCancel(Object object) {
                    viewModel.participate();
                }
            });
        }
        if (!activity.isFinishing() && !vipFreeDialog.isShowing()) {
            vipFreeDialog.show();
        }
        vipFreeDialog.setOnDismissListener(dialog -> onVipFreeDismiss(dialog));
    }

    /**
     * The helper calls onAnimationTick after each play, which either replays or schedules the next
     * round.
     */
    public final void startAnimation() {
        AnimationHelper.getInstance().playGameBountyScale(activity, binding.imageButton, () -> onAnimationTick());
    }

    private void onAnimationTick() {
        // Play twice in a row, then pause for a second before the next round
        tickCount++;
        // First completion: tickCount 1, so it plays again. Second: tickCount 2 > 1, so it resets
        // to 0 and posts 1003 after 1000 ms, and handleMsg restarts.
        if (tickCount > 1) {
            tickCount = 0;
            handler.removeMessages(1003);
            handler.sendEmptyMessageDelayed(1003, 1000);
        } else {
            startAnimation();
        }
    }

    public final void startCountDown(long restMillis) {
        // A timer is created only when none exists, so later calls while one exists keep the
        // running countdown and ignore the new duration.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(restMillis, 100) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long l) {
                    // The timer ticks every 100 ms. A formatted value with at least four
                    // colon-separated parts a:b:c:d is shown as a:b:c.d; shorter values leave the
                    // text unchanged.
                    String value = DateUtil.formatDurationMillis(l);
                    String[] text = value.split(":");
                    if (text.length >= 4) {
                        binding.amountText.setText(text[0] + ":" + text[1] + ":" + text[2] + "." + text[3]);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFinish() {
                    // When the trial time runs out, the page reloads so the header reflects the
                    // new state.
                    viewModel.onLoadResult(true);
                }
            };
            countDownTimer.start();
        }
    }

    private void loadBangPage() {
        // Load-more fires only for the visible tab; the page index is advanced before the request
        // so the model fetches the next page.
        if (binding.recyclerView.getVisibility() == View.VISIBLE && !bangLoading) {
            bangLoading = true;
            viewModel.pageIndex++;
            viewModel.loadBangPage();
            bangLoading = false;
        }
    }

    private void loadSecondBangPage() {
        // Same as loadBangPage for the second list and previousPageIndex.
        if (binding.rankRecyclerView.getVisibility() == View.VISIBLE && !secondBangLoading) {
            secondBangLoading = true;
            viewModel.previousPageIndex++;
            viewModel.loadPreviousBangPage();
            secondBangLoading = false;
        }
    }

    public final void doCashRequest() {
        if (adStatistics != null) {
            // Setting refreshLive to true shows the loading indicator through onLoadingChanged
            // while device info is recorded.
            viewModel.refreshLive.setValue(true);
            adStatistics.insertDeviceInfoIfNeeded(activity, false, new DeviceInsertCallback() {
                @Override
                public void onSuccess() {
                    viewModel.refreshLive.setValue(false);
                    viewModel.loadCash();
                }

                @Override
                public void onFailure() {
                    viewModel.refreshLive.setValue(false);
                    viewModel.loadCash();
                }
            });
        }
    }

    /**
     * These dismiss handlers null their dialog field so the next show method builds a new dialog.
     */
    private void onDetailDialogDismiss(DialogInterface dialog) {
        detailDialog = null;
    }

    private void onTipDialogDismiss(DialogInterface dialog) {
        tipDialog = null;
    }

    private void onMessageDialogDismiss(DialogInterface dialog) {
        messageDialog = null;
    }

    private void onJumpDialogDismiss(DialogInterface dialog) {
        jumpDialog = null;
    }

    private void onVipFreeDismiss(DialogInterface dialog) {
        vipFreeDialog = null;
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        participateSuccessDialog = null;
    }

    private void onFreeSuccessDismiss(DialogInterface dialog) {
        freeSuccessDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so a single banner success triggers one reload.
        if (needRefresh) {
            needRefresh = false;
            viewModel.onLoadResult(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer, pending animation message, countdown and adStatistics registrations are
        // all released here.
        getLifecycle().removeObserver(viewModel);
        handler.removeMessages(1003);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (adStatistics != null) {
            adStatistics.release();
        }
    }
}
