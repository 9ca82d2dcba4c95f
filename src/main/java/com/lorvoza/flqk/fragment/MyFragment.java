/*
 * Builds the "My" tab around a MyModel ViewModel. The tab shows the user ID, withdrawable coins, a
 * notice marquee, the daily check-in card, two pages of suggested tasks, a grid of in-progress
 * download tasks, floating banners and an article float button. onPreInit creates and binds the
 * model. onPostInit subscribes one renderer per LiveData, and those renderers use adapters built
 * in initView. Taps either pass through MyApplication's login gate to JumpNavigator, or start
 * reward-video and download flows. Those flows' callbacks talk back through shared fields such as
 * pendingAction, adShowing, selectedTask, selectedPosition and downloadText. The two draggable
 * float layouts save their positions as "x|y" strings in SpUtils and get them back when the view
 * is built.
 */
package com.lorvoza.flqk.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.ContinueAdapter;
import com.lorvoza.flqk.adapter.DaKaAdapter;
import com.lorvoza.flqk.adapter.TaskHotAdapter;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragMyBinding;
import com.lorvoza.flqk.dialog.AppRewardDialog;
import com.lorvoza.flqk.entity.CashSumEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;
import com.lorvoza.flqk.model.MyModel;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.adapter.banner.CommonBannerAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.ListenerClickableSpan;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import ad.GroMoreBannerManager;
import ad.RewardVideoController;

import analytics.ImageHelper;
import analytics.StatEvents;

import animation.AnimationHelper;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;

import app.event.EventPoster;
import app.event.NameEvent;
import app.event.VisibilityEvent;

import app.http.ImageLoader;

import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import callback.DialogCallback;
import callback.ResultCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements WeakHandler.MessageListener so handleMsg receives message 2002, which
 * resetFloatingAnim posts to restart the floating coin animation after a delay.
 */
public class MyFragment extends BaseFragment<FragMyBinding> implements WeakHandler.MessageListener {

    public MyModel viewModel;
    public WeakHandler handler;
    public TaskHotAdapter topTaskAdapter;
    public TaskHotAdapter bottomTaskAdapter;
    public DaKaAdapter daKaAdapter;
    public ContinueAdapter continueAdapter;
    public TextView downloadText;

    /**
     * Index of the last tapped row in continueAdapter. The download callbacks in initHelpers and
     * the timing callback use it to redraw just that row.
     */
    public int selectedPosition;
    /**
     * Task behind the last tapped download button. refreshDownloadState and the timing callback
     * read it, and the timing callback sets its showStatus to 2 once timing succeeds.
     */
    public TaskEntity selectedTask;
    /**
     * Names the action to run around the reward video. Only the check-in value is compared, both
     * in performPendingAction and in the ad close callback.
     */
    public String pendingAction;
    /**
     * Set to true when the reward video reports verification and cleared when it closes, so
     * checkIn only runs after a verified view.
     */
    public boolean adShowing;
    /**
     * Holds the pulse animation on the check-in button so resetViewAnimation can cancel it before
     * the card is redrawn.
     */
    public AnimatorSet animatorSet;
    /**
     * Created lazily by showPrintDialog and set back to null on dismiss, so the next call builds a
     * dialog whose callbacks capture the new dialogType.
     */
    public AppRewardDialog printDialog;
    /**
     * Created and registered in initHelpers; onDestroy releases it.
     */
    public DeviceRecordManager downloadReceiver;
    public DialogManager taskHelper;
    /**
     * Drives the download task for selectedTask. Its state 2 is the value refreshDownloadState
     * checks before submitting timing.
     */
    public CpaDownTaskManager appDownloader;
    public CpaTimeManager stepTaskHelper;

    @Override
    public int getLayoutId() {
        return R.layout.frag_my;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initParams() {
        LogUtils.error("我的页面出发==", "onMyResume");
        // Applies a light status-bar font and a white navigation bar each time this runs.
        ImmersionBar.with(activity).reset().statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
        // Rechecks the selected download task here, so a download that reached state 2 while the
        // screen was away gets its timing submitted.
        refreshDownloadState();
    }

    @Override
    public void onPreInit() {
        // ViewModelProvider returns the same MyModel for this fragment across view recreation, so
        // the next two calls run on a model that may already be in use.
        viewModel = new ViewModelProvider(this).get(MyModel.class);
        // Keep release before attach: attach then binds the model to the current activity.
        viewModel.release();
        viewModel.attach(activity);
        binding.setViewModel(viewModel);
        // Registered as a lifecycle observer here and removed in onDestroy.
        getLifecycle().addObserver(viewModel);
        // Needed so data-binding expressions in the layout follow LiveData changes.
        binding.setLifecycleOwner(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPostInit() {
        // 加载状态
        viewModel.loadingLive.observe(this, this::setRefreshingState);
        viewModel.refreshLive.observe(this, this::showLoadingState);
        // 通知公告
        viewModel.noticeLiveData.observe(this, this::showNotice);
        // banner状态
        viewModel.statusLiveData.observe(this, this::showBanners);
        // 用户信息
        viewModel.userLiveData.observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity entity) {
                // A null user is ignored, so the ID text keeps its previous value.
                if (entity != null) {
                    MyApplication.getInstance2().updateUserPhone(entity);
                    binding.userIdText.setText(String.format(getResources().getString(R.string.uid), entity.userId));
                }
            }
        });
        // 首页顶部任务
        viewModel.mainTaskLiveData.observe(this, this::showTopTasks);
        // 首页底部任务
        viewModel.taskLiveData.observe(this, this::showBottomTasks);
        // 打卡汇总
        viewModel.dakaLiveData.observe(this, this::showCheckIn);
        // 正在进行的任务
        viewModel.cpaStayLiveData.observe(this, new Observer<List<TaskEntity>>() {
            @Override
            public void onChanged(List<TaskEntity> taskEntities) {
                // A null or empty list hides the whole section and posts false.
                if (taskEntities != null && taskEntities.size() > 0) {
                    binding.continueLayout.setVisibility(View.VISIBLE);
                    // Posts whether in-progress tasks exist, true here and false in the else
                    // branch, so listeners elsewhere can follow this section's visibility.
                    EventPoster.getInstance().postFlag(true);
                    // Shows at most four tasks. With six tasks, subList(0, 4) shows the first
                    // four; with two, subList(0, 2) shows both. subList is a view over the
                    // incoming list, not a copy.
                    int shownCount = Math.min(taskEntities.size(), 4);
                    continueAdapter.setNewInstance(taskEntities.subList(0, shownCount));
                } else {
                    EventPoster.getInstance().postFlag(false);
                    binding.continueLayout.setVisibility(View.GONE);
                }
            }
        });
        // 可提现金币
        viewModel.cashSumLiveData.observe(this, new Observer<CashSumEntity>() {
            @Override
            public void onChanged(CashSumEntity entity) {
                // A null entity shows "0" rather than leaving the old amount.
                binding.cashSumText.setText(entity != null ? String.valueOf(entity.cashSum) : "0");
            }
        });
        // 横幅
        viewModel.bannerLiveData.observe(this, this::showTopBanner);
        // 浮标配置
        viewModel.articleConfigLiveData.observe(this, this::showFubiao);
    }

    /**
     * A stored flag set to true hides the article float whatever the config says. Otherwise the
     * float shows only when the config enables it, and its picture is loaded from the config URL.
     */
    private void showFubiao(ArticleConfigEntity entity) {
        if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
            if (entity != null && entity.isShowFubiao()) {
                binding.articleFloatLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, entity.getFubiaoPicUrl(), binding.fubiaoImage);
            } else {
                binding.articleFloatLayout.setVisibility(View.GONE);
            }
        } else {
            binding.articleFloatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Content is URL-decoded and split on '|', and only the second segment is shown as HTML. For
     * "a|<b>hi</b>" the marquee shows bold "hi". With fewer than two segments nothing changes,
     * blank content hides the notice, and a null entity is ignored.
     */
    private void showNotice(NoticeEntity entity) {
        if (entity != null) {
            if (StringUtils.isNotBlank(entity.getContent())) {
                String s = StringUtils.urlDecode(entity.getContent());
                String[] s2 = s.split("\\|");
                if (s2.length >= 2) {
                    showViews(binding.noticeLayout);
                    binding.noticeText.setText(StringUtils.fromHtml(s2[1]));
                    // A TextView marquee scrolls only when it is single-line, selected and
                    // focusable, so all of the following calls are needed.
                    binding.noticeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.noticeText.setSingleLine(true);
                    binding.noticeText.setSelected(true);
                    binding.noticeText.setFocusable(true);
                    binding.noticeText.setFocusableInTouchMode(true);
                    // Resizes the header to a 375:208 ratio when a notice shows. With a width of
                    // 1080, integer division gives 1080 * 208 / 375 = 599. Compare 489 from the
                    // 170 ratio set in initView.
                    ScreenUtils.setImageSize(activity, binding.headerImage, screenWidth, screenWidth * 208 / 375);
                    binding.headerImage.setImageResource(R.drawable.qrockbg);
                }
            } else {
                hideViews(binding.noticeLayout);
            }
        }
    }

    /**
     * Rebuilds the float banner from up to three local items. localId 1 comes from the Boolean
     * argument, 2 from an active, unfinished lantern event, and 3 from the bounty value.
     * onBannerItemClick switches on these ids. Lantern and bounty are read as current values, so
     * this list changes only when statusLiveData emits.
     */
    private void showBanners(Boolean s) {
        List<BannerEntity> list = new ArrayList<>();
        // The Boolean is unboxed here.
        if (s) {
            BannerEntity entity = new BannerEntity();
            entity.img = R.drawable.my_fans;
            entity.localId = 1;
            list.add(entity);
        }
        if (viewModel.lanternLiveData.getValue() != null && viewModel.lanternLiveData.getValue().isHasActivity() && !viewModel.lanternLiveData.getValue().isDone()) {
            BannerEntity entity = new BannerEntity();
            entity.img = R.drawable.my_lantern;
            entity.localId = 2;
            list.add(entity);
        }
        //设置游戏赏金控制
        if (viewModel.bountyLiveData.getValue() != null && viewModel.bountyLiveData.getValue().isHave()) {
            BannerEntity entity = new BannerEntity();
            entity.img = R.drawable.us_game_tab_my;
            entity.localId = 3;
            list.add(entity);
        }
        if (!list.isEmpty()) {
            // Each emission installs a new indicator and a new adapter rather than updating the
            // old ones.
            binding.floatBanner.setIndicator(new RoundLinesIndicator(activity));
            binding.floatBanner.setAdapter(new MyBannerAdapter(this, list)).start();
            binding.floatBanner.setOnBannerListener(this::onBannerItemClick);
            binding.bannerFloatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bannerFloatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty hides the top task block. Otherwise the adapter's data is replaced.
     */
    private void showTopTasks(List<TabHomeDoingListEntity> s) {
        if (s != null && !s.isEmpty()) {
            binding.topTaskLayout.setVisibility(View.VISIBLE);
            topTaskAdapter.setNewInstance(s);
        } else {
            binding.topTaskLayout.setVisibility(View.GONE);
        }
    }

    private void showBottomTasks(List<TabHomeDoingListEntity> s) {
        if (s != null && !s.isEmpty()) {
            binding.bottomTaskLayout.setVisibility(View.VISIBLE);
            bottomTaskAdapter.setNewInstance(s);
        } else {
            binding.bottomTaskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Status -1 means today's coin goal isn't met, 0 means check-in by video is available, and 1
     * means done. Any other value leaves the button text as it was, but its animation is still
     * reset. A null entity changes nothing.
     */
    private void showCheckIn(DaKaEntity data) {
        if (data != null) {
            // Resets first so a pulse started while the status was 0 stops when the status
            // changes.
            resetViewAnimation(binding.dakaButton);
            if (data.getStatusToday() == -1) {
                binding.dakaButton.setText("待完成");
                binding.dakaButton.setBackgroundResource(R.drawable.shape_round_color_yellow_solid_with_little_radius_background);
                binding.dakaButton.setTextColor(getResources().getColor(R.color.color_262626));
                if (data.getNeedMoneyToday() > 0) {
                    String p1 = data.getNeedMoneyToday() + "";
                    String p2 = data.getSumToday() + "";
                    SpannableStringBuilder ss = new SpannableStringBuilder("今日需赚满" + p1 + "金币才能完成打卡 今日已赚【" + p2 + "】快赚金币吧");
                    // The span has a null listener, so it only colours the earned amount.
                    // LinkMovementMethod is still needed for ClickableSpans to render and respond.
                    ListenerClickableSpan clickableSpan = new ListenerClickableSpan(activity.getResources().getColor(R.color.color_1C8206), null);
                    // The start offset is the 5-character prefix plus p1 plus the 14 characters of
                    // "金币才能完成打卡 今日已赚【", which is 19 + p1.length(). With p1 "300" and p2 "120", the
                    // span covers 22 to 25, exactly "120".
                    ss.setSpan(clickableSpan, 19 + p1.length(), 19 + p1.length() + p2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.dakaDescText.setText(ss);
                    binding.dakaDescText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.dakaDescText.setText("已打卡" + data.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
                binding.dakaTitleText.setText("今天打卡(金币不足)");
                binding.dakaTitleText.setClickable(true);
            } else if (data.getStatusToday() == 0) {
                // Only status 0 gets the pulse, because this is the state where the button starts
                // a reward video.
                startPulseAnimation(binding.dakaButton);
                binding.dakaButton.setText("看视频打卡");
                binding.dakaTitleText.setText("今天打卡");
                binding.dakaTitleText.setClickable(true);
                if (data.getNeedMoneyToday() > 0) {
                    binding.dakaButton.setBackgroundResource(R.drawable.shape_round_color_yellow_solid_with_little_radius_background);
                    binding.dakaButton.setTextColor(getResources().getColor(R.color.color_262626));

                    String p1 = data.getNeedMoneyToday() + "";
                    String p2 = data.getSumToday() + "";
                    SpannableStringBuilder ss = new SpannableStringBuilder("今日需赚满" + p1 + "金币才能完成打卡 今日已赚【" + p2 + "】快赚金币吧");
                    ListenerClickableSpan clickableSpan = new ListenerClickableSpan(activity.getResources().getColor(R.color.color_0D59D6), null);
                    // Same offset arithmetic as in the -1 branch, with a blue span colour instead
                    // of green.
                    ss.setSpan(clickableSpan, 19 + p1.length(), 19 + p1.length() + p2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.dakaDescText.setText(ss);
                    binding.dakaDescText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.dakaButton.setBackgroundResource(R.drawable.shape_round_color_yellow_solid_with_little_radius_background);
                    binding.dakaButton.setTextColor(getResources().getColor(R.color.color_262626));
                    binding.dakaDescText.setText("已打卡" + data.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
            } else if (data.getStatusToday() == 1) {
                binding.dakaButton.setText("已完成");
                binding.dakaButton.setBackgroundResource(R.drawable.shape_round_unenabled_background);
                binding.dakaButton.setTextColor(getResources().getColor(R.color.white));
                binding.dakaDescText.setText("已打卡" + data.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                binding.dakaTitleText.setText("明天来打卡");
                // Once checked in, the title no longer reacts to taps.
                binding.dakaTitleText.setClickable(false);
            }
            // The day list is replaced only when it is non-empty, so an empty list keeps the
            // previous rows.
            if (data.getDailyAttendanceList() != null && !data.getDailyAttendanceList().isEmpty()) {
                daKaAdapter.setNewInstance(data.getDailyAttendanceList());
            }
        }
    }

    /**
     * Sizes the banner from the first entry's width and height. The width is the screen width
     * minus 20dp; on a 1080px screen at density 3 that is 1020. A 690x200 image then gives 1020 *
     * 200 / 690 = 295. A null or empty list leaves the banner as it was.
     */
    private void showTopBanner(List<BannerEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            binding.topBanner.setVisibility(View.VISIBLE);
            JumpDataEntity entity = entities.get(0);

            if (entity != null && entity.height > 0 && entity.width > 0) {
                int w = screenWidth - ScreenUtils.dpToPx(activity, 20);
                int h = w * entity.height / entity.width;
                ScreenUtils.setImageSize(activity, binding.topBanner, w, h);
            }
            // The click handler looks up the item by position in this same list rather than using
            // the adapter's data argument.
            binding.topBanner.setAdapter(new CommonBannerAdapter(entities))
                    .setOnBannerListener((data, position) -> onBannerClick(entities, data, position)).start();
        }
    }

    /**
     * Most record entries wrap their navigation in requireLogin. The settings, rules and
     * notice-close entries act at once.
     */
    @Override
    public void initListener() {
        // 设置
        binding.settingsView.setOnClickListener(this::onSettingsClick);
        // 提现
        binding.withdrawView.setOnClickListener(this::onWithdrawClickView);
        // 金币记录
        binding.goldRecordView.setOnClickListener(this::onGoldRecordClickView);
        // 任务记录
        binding.taskRecordView.setOnClickListener(this::onTaskRecordClickView);
        // 金币记录
        binding.goldRecordAltView.setOnClickListener(this::onGoldRecordClickAltView);
        // 提现记录
        binding.withdrawRecordView.setOnClickListener(this::onWithdrawRecordClickView);
        // 邀请记录
        binding.inviteRecordView.setOnClickListener(this::onInviteRecordClickView);
        // 复制
        binding.copyView.setOnClickListener(this::copyUserId);
        // 关闭通知
        binding.closeNoticeView.setOnClickListener(this::hideNotice);
        // 设置
        binding.settingsAltView.setOnClickListener(this::onSettingsClickAlt);
        // 规则
        binding.rulesText.setOnClickListener(this::onRulesClick);
        // 浮动动画
        startFloatingAnimation();
        // 首页切换任务
        binding.changeTopTaskView.setOnClickListener(this::toggleTopTask);
        binding.changeBottomTaskView.setOnClickListener(this::toggleBottomTask);
        // 看视频，去打卡
        binding.dakaButton.setOnClickListener(this::onCheckInButtonClick);
        // 浮标
        binding.articleFloatLayout.setOnClickListener(this::refreshModel);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // Must run before the ContinueAdapter below is built, because that constructor receives
        // appDownloader, which initHelpers creates.
        initHelpers();
        // The banner loader is reused if it already exists. The width passed is screenWidth minus
        // 20 raw pixels, with 0 for the height.
        if (loader == null) {
            loader = new GroMoreBannerManager(activity);
        }
        loader.showBanner(binding.adContainer, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);

        // Sets the header to a 375:170 ratio of the screen width, and pads the header layout by
        // the status bar height plus 26dp so content sits below it.
        ScreenUtils.setImageSize(activity, binding.headerImage, screenWidth, screenWidth * 170 / 375);
        binding.headerLayout.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dpToPx(activity, 26), 0, 0);
        // Created here; resetFloatingAnim posts the restart message through it.
        handler = new WeakHandler(this);
        topTaskAdapter = new TaskHotAdapter();
        binding.topTaskRecycler.setAdapter(topTaskAdapter);
        topTaskAdapter.setOnItemClickListener((adapter, view, position) -> onTopTaskItemClick(adapter, view, position));
        bottomTaskAdapter = new TaskHotAdapter();
        binding.bottomTaskRecycler.setAdapter(bottomTaskAdapter);
        bottomTaskAdapter.setOnItemClickListener((adapter, view, position) -> onBottomTaskItemClick(adapter, view, position));
        StringUtils.setUnderlineStyle(binding.rulesText);
        daKaAdapter = new DaKaAdapter();
        binding.dakaRecycler.setAdapter(daKaAdapter);
        // Posted so the location is read after layout, when getLocationInWindow gives real
        // coordinates.
        binding.floatBanner.post(this::saveFloatingPosition);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        continueAdapter = new ContinueAdapter(appDownloader);
        // Only the download-status button in each row is registered for child clicks, which the
        // check below relies on.
        continueAdapter.addChildClickViewIds(R.id.down_status_tv);
        continueAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.down_status_tv) {
                    // Clears the timing manager's state before starting a new task.
                    stepTaskHelper.setIllegalState(false);
                    stepTaskHelper.taskFinished = false;
                    // Keeps the tapped button so onProgress can write the percentage into it.
                    downloadText = (TextView) view;
                    selectedPosition = position;
                    // selectedTask changes only when the position is inside the data. Otherwise
                    // the previously selected task is handed to appDownloader.
                    List<TaskEntity> data = (List<TaskEntity>) adapter.getData();
                    if (null != data && data.size() > 0) {
                        if (data.size() > position) {
                            selectedTask = data.get(position);
                        }
                    }
                    appDownloader.setTaskEntity(selectedTask);
                    startTaskWithSimCheck();
                }
            }
        });

        binding.continueRecycler.setAdapter(continueAdapter);
        binding.continueRecycler.setLayoutManager(layoutManager);
        binding.articleFloatLayout.setScreen((x, y) -> saveArticleMove(x, y));
        // Restores a saved "x|y" position as margins. For example, "120|640" gives a left margin
        // of 120 and a top margin of 640. New WRAP_CONTENT params replace the old ones, which
        // drops any layout rules they had. A value without '|' or with non-numbers throws, and the
        // catch below only logs it, so the old params remain.
        String move = SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqw.sp_my_article_move");
        if (StringUtils.isNotBlank(move)) {
            try {
                String[] split = move.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 0, 0);
                binding.articleFloatLayout.setLayoutParams(params);
            } catch (Exception e) {
                LogUtils.error("移动位置出错==", e.getMessage());

            }
        }
        // Uses the same "x|y" save and restore scheme as the article float, under its own key.
        binding.bannerFloatLayout.setScreen((x, y) -> saveBannerMove(x, y));
        String savedMove = SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqw.sp_my_banner_move");
        if (StringUtils.isNotBlank(savedMove)) {
            try {
                String[] split = savedMove.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 0, 0);
                binding.bannerFloatLayout.setLayoutParams(params);
            } catch (Exception e) {
                LogUtils.error("移动位置出错==", e.getMessage());
            }
        }
        TaskManager.getInstance().underlineText(binding.taskTipText);
    }

    @Override
    public void initData3() {
        //登录逻辑
        if (BaseApplication.getInstance().isLoggedIn()) {
            viewModel.onLoadResult(true);
        }
    }

    @Override
    public void initAd() {
        super.initAd();
        // The reward-video controller is built once and kept in the inherited worker field. It is
        // tagged with the page name and three ad unit IDs.
        if (null == worker) {
            worker = new RewardVideoController(activity, "我的页面", "YOUR_REWARD_AD_ID_1", "YOUR_REWARD_AD_ID_2", "YOUR_REWARD_AD_ID_3", new RewardVideoController.RewardListener() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    // Runs checkIn only if verification fired before close, and clears the flag
                    // first. A video closed early therefore claims nothing.
                    if (adShowing) {
                        adShowing = false;
                        if (pendingAction.equals("打卡")) {
                            checkIn();
                        }
                    }
                }

                @Override
                public void onVerified(AdUploadEntity entity,boolean isEffective) {
                    adShowing = true;
                }
            });
        }
    }

    /**
     * Handles the events that resume an action after a login jump, on the main thread. event.text
     * must match a requireLogin tag exactly. The first three tags reload the model; the rest
     * navigate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        if (event != null) {
            if ("我的-提现点击".equals(event.text)) {
                viewModel.onLoadResult(true);
            } else if ("我的-打款记录点击".equals(event.text)) {
                viewModel.onLoadResult(true);
            } else if ("我的-去打卡点击".equals(event.text)) {
                viewModel.onLoadResult(true);
            } else if ("钱包-提现".equals(event.text)) {
                JumpNavigator.getInstance().openCashAsync(activity, "钱包-提现");
            } else if ("钱包-闲玩".equals(event.text)) {
                JumpNavigator.getInstance().openTabSelectAsync(activity, "钱包-闲玩");
            } else if ("我的-设置".equals(event.text)) {
                JumpNavigator.getInstance().openSettingsAsync(activity, "我的-设置");
            } else if ("我的--金币记录".equals(event.text)) {
                JumpNavigator.getInstance().openGoldCoinAsync(activity, "我的--金币记录");
            } else if ("我的-任务记录".equals(event.text)) {
                JumpNavigator.getInstance().openTabSelectAsync(activity, "我的-任务记录");
            } else if ("我的-提现记录".equals(event.text)) {
                JumpNavigator.getInstance().openCashRecordAsync(activity, "我的-提现记录");
            } else if ("我的-邀请记录".equals(event.text)) {
                JumpNavigator.getInstance().openDiscipleDetailAsync(activity, "我的-邀请记录", 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIsUpdateBindIdEvent(VisibilityEvent event) {
        // When the flag is true and the app holds user info, that info is pushed into userLiveData
        // so the ID text refreshes.
        if (event != null && event.flag && BaseApplication.getInstance().getUserInfo() != null) {
            viewModel.userLiveData.setValue(BaseApplication.getInstance().getUserInfo());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in onPreInit. The receiver released next was registered in
        // initHelpers.
        getLifecycle().removeObserver(viewModel);
        if (downloadReceiver != null) {
            downloadReceiver.release();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // 2002 is the only message handled; resetFloatingAnim sends it one second after each
        // animation cycle.
        if (msg.what == 2002) {
            startFloatingAnimation();
        }
    }


    // ---- Click handler methods ----

    private void onSettingsClick(View v) {
        JumpNavigator.getInstance().openSettingsAsync(activity, "我的-设置");
    }

    private void onWithdrawClick() {
        JumpNavigator.getInstance().openCashAsync(activity, "我的-提现点击");
    }

    /**
     * The tag passed to requireLogin is also the text that getAfterJumpLoginEvent matches after
     * login.
     */
    private void onWithdrawClickView(View v) {
        MyApplication.getInstance2().requireLogin("我的-提现点击", () -> onWithdrawClick());
    }

    private void onGoldRecordClick() {
        JumpNavigator.getInstance().openGoldCoinAsync(activity, "我的-金币记录");
    }

    private void onGoldRecordClickView(View v) {
        MyApplication.getInstance2().requireLogin("我的-金币记录", () -> onGoldRecordClick());
    }

    /**
     * The task-record entry opens the payment record screen.
     */
    private void onTaskRecordClick() {
        JumpNavigator.getInstance().openPaymentRecordAsync(activity, "我的-任务记录");
    }

    private void onTaskRecordClickView(View v) {
        MyApplication.getInstance2().requireLogin("我的-任务记录", () -> onTaskRecordClick());
    }

    private void onGoldRecordClickAlt() {
        JumpNavigator.getInstance().openGoldCoinAsync(activity, "我的-金币记录");
    }

    private void onGoldRecordClickAltView(View v) {
        MyApplication.getInstance2().requireLogin("我的-金币记录", () -> onGoldRecordClickAlt());
    }

    private void onWithdrawRecordClick() {
        JumpNavigator.getInstance().openCashRecordAsync(activity, "我的-提现记录");
    }

    private void onWithdrawRecordClickView(View v) {
        MyApplication.getInstance2().requireLogin("我的-提现记录", () -> onWithdrawRecordClick());
    }

    private void onInviteRecordClick() {
        JumpNavigator.getInstance().openInviteAsync(activity, "我的-邀请记录");
    }

    private void onInviteRecordClickView(View v) {
        MyApplication.getInstance2().requireLogin("我的-邀请记录", () -> onInviteRecordClick());
    }

    private void copyUserId(View v) {
        // Copies only a non-blank, trimmed ID and confirms with a toast.
        if (StringUtils.isNotBlank(binding.userIdText.getText().toString().trim())) {
            ScreenUtils.copyText(activity, binding.userIdText.getText().toString().trim());
            UiUtils.showLongToast("我的ID复制成功");
        }
    }

    /**
     * Hides the notice until the next notice emission with usable content shows it again.
     */
    private void hideNotice(View v) {
        binding.noticeLayout.setVisibility(View.GONE);
    }

    private void onSettingsClickAlt(View v) {
        JumpNavigator.getInstance().openSettingsAsync(activity, "我的-设置");
    }

    private void onRulesClick(View v) {
        JumpNavigator.getInstance().openHelpFqa(activity);
    }

    private void toggleTopTask(View v) {
        // Each tap cycles pageIndex through 0, 1, 2 and back to 0. startPage below follows the
        // same cycle.
        if (this.viewModel.pageIndex == 2) {
            this.viewModel.pageIndex = 0;
        } else {
            this.viewModel.pageIndex++;
        }
        this.viewModel.loadMainTasks(true);
    }

    /**
     * Same 0, 1, 2 cycle as toggleTopTask, then reloads the bottom task page.
     */
    private void toggleBottomTask(View v) {
        if (this.viewModel.startPage == 2) {
            this.viewModel.startPage = 0;
        } else {
            this.viewModel.startPage++;
        }
        this.viewModel.loadTasks(true);
    }

    private void onCheckInButtonClick(View v) {
        // With no check-in data, or status 1, a tap does nothing. Status -1 posts a range flag of
        // 0, 0, false. Status 0 starts a check-in reward video, but only once the controller
        // exists.
        if (viewModel.dakaLiveData.getValue() != null) {
            if (viewModel.dakaLiveData.getValue().getStatusToday() == -1) {
                EventPoster.getInstance().postRangeFlag(0, 0, false);
            } else if (viewModel.dakaLiveData.getValue().getStatusToday() == 0) {
                if (null != worker) {
                    pendingAction = "打卡";
                    performPendingAction();
                }
            }
        }
    }

    private void refreshModel(View v) {
        if (viewModel != null) {
            viewModel.loadArticleMessage();
        }
    }

    private void setRefreshingState(Boolean s) {
        // A value of true is ignored; only the end of loading stops the refresh spinner.
        if (!s) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void showLoadingState(Boolean s) {
        if (s) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onBannerItemClick(Object data, int position) {
        // The ids match those assigned in showBanners; any other id does nothing. The lantern tap
        // is logged as a once-per-day statistic before navigating.
        switch (((BannerEntity) data).localId) {
            case 1:
                JumpNavigator.getInstance().openFansAsync(activity, "我的--底部浮标");
                break;
            case 2:
                StatEvents.onEventOncePerDay(activity, "um_lantern_my_click");
                JumpNavigator.getInstance().openLanternAsync(activity, "");
                break;
            case 3:
                JumpNavigator.getInstance().openGameTabAsync(activity, "我的--游戏赏金");
                break;
        }
    }

    private void onTopTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows with a blank jumpData do nothing when tapped.
        TabHomeDoingListEntity entity = (TabHomeDoingListEntity) adapter.getData().get(position);
        if (entity != null && StringUtils.isNotBlank(entity.jumpData)) {
            JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
        }
    }

    private void onBottomTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TabHomeDoingListEntity entity = (TabHomeDoingListEntity) adapter.getData().get(position);
        if (entity != null && StringUtils.isNotBlank(entity.jumpData)) {
            JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
        }
    }

    private void onBannerClick(List<BannerEntity> entities, Object data, int position) {
        // The data argument is unused; position indexes the list the adapter was built from.
        JumpDataEntity entity = entities.get(position);
        JumpNavigator.getInstance().dispatchJumpString(activity, entity.param);
    }

    /**
     * Saves the centre of a 72dp x 90dp area anchored at the float banner's window position. At
     * location (900, 1500) and density 3, that is x = 900 + 216 / 2 = 1008 and y = 1500 + 270 / 2
     * = 1635.
     */
    private void saveFloatingPosition() {
        int[] location = new int[2];
        binding.floatBanner.getLocationInWindow(location);
        LogUtils.error("maya====floating=my", location[0] + ":" + location[1]);
        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_my_anim_x", location[0] + ScreenUtils.dpToPx(activity, 72) / 2);
        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_my_anim_y", location[1] + ScreenUtils.dpToPx(activity, 90) / 2);
    }

    /**
     * Writes the "x|y" format that initView parses back into margins.
     */
    public static void saveArticleMove(int x, int y) {
        String move = x + "|" + y;
        SpUtils.getInstance().putString2("com.belnelin.ttqw.sp_my_article_move", move);
    }

    public static void saveBannerMove(int x, int y) {
        String move = x + "|" + y;
        SpUtils.getInstance().putString2("com.belnelin.ttqw.sp_my_banner_move", move);
    }

    private void onPrintDialogDismissed(DialogInterface dialog) {
        printDialog = null;
    }

    /**
     * Runs when a cash animation cycle ends. It clears and hides the image, and removes any
     * pending 2002 before posting a new one so only one restart is ever queued. The message
     * reaches handleMsg one second later.
     */
    private void resetFloatingAnim() {
        binding.floatingCashImage.setAnimation(null);
        binding.floatingCashImage.setVisibility(View.GONE);
        handler.removeMessages(2002);
        handler.sendEmptyMessageDelayed(2002, 1000L);
    }

    /**
     * The dialog is built once per open. Its callbacks keep the dialogType of the call that
     * created it. While a dialog is open, later calls reuse it and keep the earlier type. Cancel
     * shows the inherited helper for check-in or withdraw/answer success. Confirm also does this
     * for the apk download type.
     */
    public void showPrintDialog(int amount, String dialogType) {
        LogUtils.error("打印弹框类型====", dialogType);
        if (null == printDialog) {
            printDialog = new AppRewardDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object entity) {
                    LogUtils.error("点击打印弹框类型====", dialogType);
                    if ("打卡成功".equals(dialogType) || "提现成功或者成功答题".equals(dialogType)) {
                        if (null != helper) {
                            helper.show();
                        }
                    }
                }

                @Override
                public void onConfirm(Object entity) {
                    LogUtils.error("点击打印弹框类型====", dialogType);
                    if ("打卡成功".equals(dialogType) || "提现成功或者成功答题".equals(dialogType) || "下载apk".equals(dialogType)) {
                        if (null != helper) {
                            helper.show();
                        }
                    }
                }
            });
        }
        // Skips showing while the activity is finishing. The amount is shown only when account
        // data exists, together with the sum of the account's hulubi_send and hulubi values.
        if (!activity.isFinishing()) {
            if (!printDialog.isShowing()) {
                printDialog.show();
                if (viewModel.accountLiveData.getValue() != null) {
                    printDialog.showRewardResult(amount, viewModel.accountLiveData.getValue().getHulubi_send() + viewModel.accountLiveData.getValue().getHulubi(), true, true);
                }
            }
        }

        // Set on every call so the field is always cleared on dismiss.
        printDialog.setOnDismissListener((DialogInterface.OnDismissListener) dialog -> onPrintDialogDismissed(dialog));
    }

    /**
     * For check-in, business info 22 and 68 is set before the video is shown. Any other
     * pendingAction shows the video without it.
     */
    public final void performPendingAction() {
        if (null != worker) {
            if (pendingAction.equals("打卡")) {
                worker.setBusinessInfo(22, 68);
            }

            worker.showReward();
        }
    }

    /**
     * Clears any view Animation first, then starts from a scale of 0.9. An ObjectAnimator given
     * one value animates from the current 0.9 up to 1.1 and, with REVERSE and INFINITE, back
     * again. Each leg takes 500ms and repeats until resetViewAnimation cancels the set.
     */
    public void startPulseAnimation(View view) {
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.setAnimation(null);
        }
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);

        ObjectAnimator o = ObjectAnimator.ofFloat(view, "scaleX", 1.1f);
        o.setRepeatMode(ValueAnimator.REVERSE);
        o.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "scaleY", 1.1f);
        o1.setRepeatCount(ValueAnimator.INFINITE);
        o1.setRepeatMode(ValueAnimator.REVERSE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(o, o1);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public final void startFloatingAnimation() {
        binding.floatingCashImage.setVisibility(View.VISIBLE);
        // The completion callback leads to resetFloatingAnim, which restarts this method through
        // handler message 2002, giving an endless loop.
        AnimationHelper.getInstance().playCashRepeat(activity, binding.floatingCashImage, () -> resetFloatingAnim());
    }

    public final void checkIn() {
        // If the claim fails, another check-in video starts, so the user must watch again. On
        // success the reward dialog shows moneyLiveData's amount; if that value is null, nothing
        // is shown.
        viewModel.claimDaka(new ResultCallback() {
            @Override
            public void onFailure(String s, int code) {
                pendingAction = "打卡";
                performPendingAction();
            }

            @Override
            public void onSuccess() {
                if (viewModel.moneyLiveData.getValue() != null) {
                    showPrintDialog(viewModel.moneyLiveData.getValue(), "打卡成功");
                }
            }
        });
    }

    public final void startTaskWithSimCheck() {
        // A device with a SIM card or mobile network goes straight to the permission step. One
        // without needs "account_SIM_OUT" set to true; otherwise only a toast is shown and no task starts.
        if (DeviceInfoUtils.hasSimOrMobileNetwork(activity)) {
            // checkPermission comes from the base fragment, and the task starts only in its
            // callback.
            checkPermission(new ActionCallback() {
                @Override
                public void onAction() {
                    appDownloader.startTask();
                }
            });
        } else {
            if (SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                checkPermission(new ActionCallback() {
                    @Override
                    public void onAction() {
                        appDownloader.startTask();
                    }
                });
            } else {
                UiUtils.showLongToast("请插入SIM卡后再开始任务");
            }
        }
    }

    /**
     * Does nothing until initHelpers has created appDownloader. When the downloader is in state 2
     * and the selected task isn't finished, timing is submitted with the task's secStepId.
     */
    public final void refreshDownloadState() {
        if (null == appDownloader) return;
        boolean isd = appDownloader.getState() == 2;
        // showStatus 为 2 表示任务已完成
        if (null != selectedTask && selectedTask.showStatus != 2) {
            if (null != stepTaskHelper && isd) {
                stepTaskHelper.submitTiming(selectedTask, selectedTask.secStepId, true);
            }
        }
    }

    /**
     * Cancels the shared animatorSet whichever view it was animating, then clears any view
     * Animation and restores a scale of 1.
     */
    public final void resetViewAnimation(View view) {
        if (null != view) {
            if (null != animatorSet) {
                animatorSet.cancel();
            }
            view.setAnimation(null);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }

    /**
     * Creates the helpers and registers the receiver and sensor listener that onDestroy releases.
     * The download and timing callbacks refresh row selectedPosition in continueAdapter. That
     * adapter is built later in initView, so these callbacks assume no download event arrives
     * before then.
     */
    public final void initHelpers() {
        downloadReceiver = new DeviceRecordManager();
        downloadReceiver.registerReceiver(activity);
        downloadReceiver.registerSensorListener(activity);
        taskHelper = new DialogManager(activity);

        appDownloader = new CpaDownTaskManager(activity, new AbstractActionCallback() {
            @Override
            public void onDownloadComplete() {
                continueAdapter.notifyItemChanged(selectedPosition);
            }

            @Override
            public void onAppOpened() {
                if (null != stepTaskHelper) stepTaskHelper.startTrial();
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onDownloadStart() {
                continueAdapter.notifyItemChanged(selectedPosition);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Writes the progress into the button last tapped, for example "下载中45%".
                if (null != downloadText) {
                    downloadText.setText("下载中" + progress + "%");
                }
            }
        });

        stepTaskHelper = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onExpired() {
            }

            @Override
            public void onTimeResult(boolean result) {
                // A successful result marks the task finished and redraws its row, then counts
                // finished rows. With 4 rows all at showStatus 2, count equals size and the next
                // batch is requested; with 3 of 4 finished, nothing more happens.
                if (result) {
                    if (null != selectedTask) {
                        UiUtils.showLongToast("已完成，可去任务记录查看领奖明细");
                        selectedTask.showStatus = 2;
                        continueAdapter.notifyItemChanged(selectedPosition);
                        List<TaskEntity> entities = continueAdapter.getData();
                        if (null != entities) {
                            int size = entities.size();
                            int count = 0;
                            for (int i = 0; i < size; i++) {
                                if (entities.get(i).showStatus == 2) {
                                    count += 1;
                                }
                            }
                            // 全部完成后加载下一批任务
                            if (count == size) {
                                viewModel.loadCpaNextStayList();
                            }
                        }
                    }
                }
            }
        });

        // Timing is switched on once, after both managers exist.
        stepTaskHelper.setTimingEnabled(true);
    }

    /**
     * Reloads user, notice, coin sum, check-in and banners. It doesn't reload the task lists or
     * the in-progress list.
     */
    public void refreshData() {
        MyModel model = viewModel;
        if (model != null) {
            model.loadUser();
            viewModel.loadNotice();
            viewModel.loadCashNum();
            viewModel.loadDaka();
            viewModel.loadBanners();
        }
    }

    /**
     * Static adapter for the float banner. It keeps a reference to the fragment so the fragment's
     * activity is read when each page binds. Each item's img is a local drawable id, not a URL.
     */
    public static class MyBannerAdapter extends BannerImageAdapter<BannerEntity> {
        private final MyFragment outer;

        public MyBannerAdapter(MyFragment fragment, List<BannerEntity> list) {
            super(list);
            outer = fragment;
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
            ImageHelper.loadResource(outer.activity, data.img, holder.imageView);

        }
    }
}
