/*
 * Runs the game bounty screen. A ViewModel publishes activity info, banners, rules, a top strip
 * and two paged bounty lists as LiveData, and observeData sends each stream to a handler that
 * fills the bound views or opens a dialog. Clicks, the countdown and resumes call the model
 * (participate, requestCash, requestData), and the results come back through the same observers.
 * Dialogs are created on first use, shown only while the activity is not finishing, and their
 * fields are nulled on dismiss. Handler message 1003 paces a repeating ad load on the withdraw
 * button, and a CountDownTimer tracks the free-VIP expiry. onDestroy stops both.
 */
package com.landario.module_game_bounty.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.entity.GameBountyCashEntity;
import com.landario.module_game_bounty.entity.GameBountyDialogEntity;
import com.landario.module_game_bounty.entity.GameBountyEntity;
import com.landario.module_game_bounty.entity.GameBountyRuleEntity;
import com.landario.module_game_bounty.entity.ParticipateSuccessEntity;
import com.landario.module_game_bounty.model.GameBountyModel;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.JumpDataEntity;

import e.k.a.c.TypeToken;
import e.l.a.g_2;
import e.q.j.c.BannerAdapter;
import e.q.j.c.BountyListAdapter;
import e.q.j.c.RuleAdapter;
import e.q.j.c.TopAdapter;
import e.q.j.d.GameBountyActivityBinding;
import e.q.j.e.BountyDetailDialog;
import e.q.j.e.ConfirmDialog;
import e.q.j.e.FreeVipDialog;
import e.q.j.e.RuleDialog;
import e.q.j.e.VipFreeDialog;
import e.q.j.e.VipResultDialog;
import e.x.a.d.AdLoader;
import e.x.a.f.ChoiceCallback;
import e.x.a.f.OnRequestCallback;
import e.x.a.i.MessageDialog;
import e.x.a.j.AdManager;
import e.x.a.k.EmptyViewUtil;
import e.x.a.m.AnswerDetailContract;
import e.x.a.m.GameManager;
import e.x.a.m.StringUtil;
import e.x.a.m.TimeUtil;
import e.x.a.m.ToastUtil;
import e.x.a.m.ViewUtil;

import java.util.List;

//游戏赏金
@Route(path = "/game_bounty/activity")
public class GameBountyActivity extends BaseActivity<GameBountyActivityBinding> implements AnswerDetailContract.HandlerCallback {

    /**
     * Set in initViewModel. Every observer, click handler and the countdown dereference it, so it
     * must exist before observeData, initData or any listener runs.
     */
    public GameBountyModel model;
    /**
     * Built in initParams with this activity as the callback, so messages posted on it arrive in
     * handleMsg. Only code 1003 is used.
     */
    public AnswerDetailContract uiHandler;

    public TopAdapter topAdapter;
    public RuleAdapter ruleAdapter;
    public BountyListAdapter mainListAdapter;
    public BountyListAdapter subListAdapter;
    public BannerAdapter bannerAdapter;
    /**
     * Every dialog field in this class is created on its first show and reset to null by its
     * dismiss listener. The next show then builds a new instance with current data.
     */
    public BountyDetailDialog bountyDetailDialog;
    /**
     * Cleared only in onDestroy, so while it is set startCountDown does not start another timer.
     */
    public CountDownTimer countDownTimer;
    public ConfirmDialog confirmDialog;
    public VipResultDialog vipResultDialog;
    public RuleDialog ruleInfoDialog;
    public MessageDialog messageDialog;

    /**
     * Counts consecutive ad-load callbacks in showAd. It is reset to 0 after the second one, which
     * starts the pause before the next pair.
     */
    public int retryCount;
    /**
     * Guard flags that loadMoreMain and loadMoreSub check and set around their page requests.
     */
    public boolean loadingMain;
    public boolean loadingSub;
    /**
     * Set by the banner adapter's success callback. onResume consumes it to reload the page data
     * once.
     */
    public boolean refreshOnResume;
    /**
     * Set once by maybeShowVipFree and never reset, so the free-VIP offer shows at most once.
     * handleParticipateResult also reads it to choose FreeVipDialog over VipResultDialog.
     */
    public boolean vipPopShown;
    /**
     * Limits the bannerView call in applyBannerList to once, on the first list with more than one
     * banner.
     */
    public boolean hasScrolled;
    /**
     * Pixel distance from the end of the scroll content within which onScrollChanged treats the
     * view as at the bottom. It is 70 dp, for example 210 px if dp2px scales by 3.
     */
    public int scrollThreshold;

    /**
     * Filled from the intent extra named isPage by the ARouter injector. It is compared in
     * onActivityChanged and set to empty once a result dialog shows.
     */
    @Autowired(name = "isPage")
    public String pageFrom;

    /**
     * JSON of a ParticipateSuccessEntity from the intent. It is parsed with Gson on every non-null
     * bountyInfo emission while it is non-empty.
     */
    @Autowired(name = "jsonData")
    public String jsonData;

    public FreeVipDialog freeVipDialog;
    public VipFreeDialog vipFreeDialog;

    /**
     * The handler created here must exist before showAd, bindActivityInfo or onDestroy post or
     * remove message 1003.
     */
    @Override
    public void initParams() {
        uiHandler = new AnswerDetailContract(this);
        initCommon();
        // Converts 70 dp to pixels once, so onScrollChanged compares raw pixel distances.
        scrollThreshold = ViewUtil.dp2px(activity, 70);
        g_2 statusBar = g_2.o0(activity);
        statusBar.q(R.color.white);
        statusBar.G();
    }

    @Override
    public void initData() {
        // Only asks the model to fetch. The page fills through the observers registered in
        // observeData.
        model.requestData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_bounty;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void observeData() {

        // Each LiveData is observed with this activity as lifecycle owner. Handlers therefore run
        // on the main thread only while the activity is at least started, and are removed when it
        // is destroyed.
        model.refreshing.observe(this, this::onRefreshFinished);

        model.loading.observe(this, this::onLoadingChanged);

        model.bannerList.observe(this, this::applyBannerList);

        model.ruleList.observe(this, this::showRules);

        model.mainList.observe(this, this::applyMainList);

        model.subList.observe(this, this::applySubList);

        model.mainLoadState.observe(this, this::handleMainLoadState);

        model.subLoadState.observe(this, this::handleSubLoadState);

        model.participateResult.observe(this, this::handleParticipateResult);

        model.cashResult.observe(this, this::handleCashResult);

        model.bountyInfo.observe(this, this::onActivityChanged);

        model.vipFreePop.observe(this, this::maybeShowVipFree);

        model.topList.observe(this, this::applyTopList);
    }

    /**
     * Stops the pull-to-refresh spinner when the model reports false. A true value leaves the
     * spinner as it is.
     */
    private void onRefreshFinished(Boolean finished) {
        if (!finished) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Maps the model's loading flag onto the base class's showLoading and hideLoading.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Null emissions are ignored. Otherwise it redraws the header, resets the tabs to the main
     * list, and may show a participation dialog handed over from the entry screen.
     */
    private void onActivityChanged(GameBountyEntity data) {
        if (data != null) {
            bindActivityInfo(data);
            setTabState(true, false);
            if (StringUtil.isNotEmpty(jsonData)) {
                // Malformed jsonData makes fromJson throw JsonSyntaxException. A JSON null literal
                // yields null, which the check below skips.
                ParticipateSuccessEntity successData = new Gson().fromJson(jsonData, new TypeToken<ParticipateSuccessEntity>() {
                }.getType());
                //从首页领取成功但未弹框时，进入后补弹
                if (successData != null && data.getCurrentActivityInfo() != null
                        && data.getCurrentActivityInfo().getParticipateStatus() == 1 && StringUtil.isNotEmpty(pageFrom)
                        && "首页-游戏赏金-领取成功-没弹框".equals(pageFrom)) {
                    // freeType 1 picks FreeVipDialog and any other value picks VipResultDialog.
                    // Both clear pageFrom when they actually show, so the condition above fails on
                    // later emissions.
                    if (data.getCurrentActivityInfo().getFreeType() == 1) {
                        showFreeVipDialog(successData);
                    } else {
                        showVipResultDialog(successData);
                    }
                }
            }
        }
    }

    /**
     * A null or empty list leaves the banner area as it was. The first non-empty list creates the
     * adapter, and later lists go to the existing one.
     */
    private void applyBannerList(List list) {
        if (list != null && list.size() > 0) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            if (bannerAdapter == null) {
                // onSuccess only flags a reload for the next onResume. Failures are ignored.
                bannerAdapter = new BannerAdapter(activity, list, new OnRequestCallback() {
                    @Override
                    public void onSuccess() {
                        refreshOnResume = true;
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
                binding.bannerView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.e(list);
            }
            // Runs only once and only for more than one banner. A single-banner list leaves
            // hasScrolled false, so a later longer list can still trigger it.
            if (!hasScrolled && list.size() > 1) {
                hasScrolled = true;
                binding.bannerView.l();
            }
        }
    }

    @Override
    public void initView() {
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(true, 0);
        // Banner width is the screen minus 38 dp on each side, and height keeps a 300:90 ratio.
        // With screenWidth 1080 and dp2px(76) = 228, the width is 852 and the height is 852*90/300
        // = 255 after integer division.
        int bw = screenWidth - ViewUtil.dp2px(activity, 38 * 2);
        ViewUtil.setViewSize(activity, binding.bannerFrame, bw, bw * 90 / 300);
        // The header keeps a 375:210 ratio of the screen width; a 1080 px screen gives
        // 1080*210/375 = 604 px after truncation.
        ViewUtil.setViewSize(activity, binding.headerLayout, screenWidth, screenWidth * 210 / 375);
        initAdapters();
        // The main list starts visible and the sub list gone. The load-more and scroll handlers
        // act only on the visible list.
        setTabState(true, false);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> GameBountyActivity.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    //接近底部时切换列表的嵌套滑动方式
    private void onScrollChanged(NestedScrollView s, int l, int t, int oldl, int oldt) {
        // Remaining distance is content height minus viewport height minus offset t. For example,
        // content 3000, viewport 2000 and t 950 leave 50 px, which is within a 210 px threshold,
        // so the visible list gets setIsVerticalParent(true).
        int totalHeight = s.getChildAt(0).getMeasuredHeight();
        int viewHeight = s.getMeasuredHeight();
        boolean atBottom = (totalHeight - viewHeight - t) <= scrollThreshold;
        if (atBottom) {
            // Only visible lists are updated. A list that becomes visible keeps its old flag until
            // the next scroll event.
            if (binding.mainListView.getVisibility() == View.VISIBLE) {
                binding.mainListView.setIsVerticalParent(true);
            }
            if (binding.subListView.getVisibility() == View.VISIBLE) {
                binding.subListView.setIsVerticalParent(true);
            }
        } else {
            if (binding.mainListView.getVisibility() == View.VISIBLE) {
                binding.mainListView.setIsVerticalParent(false);
            }
            if (binding.subListView.getVisibility() == View.VISIBLE) {
                binding.subListView.setIsVerticalParent(false);
            }
        }
    }

    @Override
    public void initViewModel() {
        // ViewModelProvider returns the same GameBountyModel across configuration changes of this
        // activity, but init() still runs on every creation.
        model = new ViewModelProvider(this).get(GameBountyModel.class);
        model.init();
        binding.setViewModel(model);
        // Lets the model receive this activity's lifecycle events. onDestroy removes it again.
        getLifecycle().addObserver(model);
        // Needed so LiveData used by the layout through setViewModel updates the views by itself.
        binding.setLifecycleOwner(this);
    }

    /**
     * Both bounty lists use the BountyListAdapter type but get separate instances, load-more
     * callbacks and page counters in the model.
     */
    public final void initAdapters() {
        topAdapter = new TopAdapter(activity);
        binding.topListView.setAdapter(topAdapter);
        binding.topListView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        ruleAdapter = new RuleAdapter();
        binding.ruleListView.setAdapter(ruleAdapter);

        mainListAdapter = new BountyListAdapter();
        binding.mainListView.setAdapter(mainListAdapter);
        mainListAdapter.getLoadMoreModule().w(true);
        mainListAdapter.getLoadMoreModule().y(false);
        mainListAdapter.getLoadMoreModule().z(this::loadMoreMain);

        subListAdapter = new BountyListAdapter();
        binding.subListView.setAdapter(subListAdapter);
        subListAdapter.getLoadMoreModule().w(true);
        subListAdapter.getLoadMoreModule().y(false);
        subListAdapter.getLoadMoreModule().z(this::loadMoreSub);
    }

    /**
     * Advances model.mainPage before loading so the model fetches the next page, and applyMainList
     * then appends. Does nothing while the main list is hidden.
     */
    private void loadMoreMain() {
        if (binding.mainListView.getVisibility() == View.VISIBLE && !loadingMain) {
            loadingMain = true;
            model.mainPage++;
            model.loadMainList();
            loadingMain = false;
        }
    }

    /**
     * Same as loadMoreMain for the sub list, using subPage and loadSubList.
     */
    private void loadMoreSub() {
        if (binding.subListView.getVisibility() == View.VISIBLE && !loadingSub) {
            loadingSub = true;
            model.subPage++;
            model.loadSubList();
            loadingSub = false;
        }
    }

    /**
     * When mainPage is 1 the rows replace the adapter data. Later pages append, so page 2 adds to
     * the rows of page 1. A null or empty list changes nothing, and clearing is left to
     * handleMainLoadState.
     */
    private void applyMainList(List list) {
        if (list != null && list.size() > 0) {
            if (model.mainPage == 1) {
                mainListAdapter.setList(list);
            } else {
                mainListAdapter.addData(list);
            }
        }
    }

    /**
     * Same replace-or-append rule as applyMainList, keyed on model.subPage.
     */
    private void applySubList(List list) {
        if (list != null && list.size() > 0) {
            if (model.subPage == 1) {
                subListAdapter.setList(list);
            } else {
                subListAdapter.addData(list);
            }
        }
    }

    /**
     * Any footer is removed first, so at most one empty-view footer exists. State 3 adds that
     * footer only above 80 loaded rows: 81 rows get it and 80 do not. States 4 and 5 both clear
     * the list, and other values only remove the footer.
     */
    private void handleMainLoadState(Integer state) {
        if (mainListAdapter.hasFooterLayout()) {
            mainListAdapter.removeAllFooterView();
        }
        if (state == 1) {
            mainListAdapter.getLoadMoreModule().p();
        } else if (state == 2) {
            mainListAdapter.getLoadMoreModule().t();
        } else if (state == 3) {
            mainListAdapter.getLoadMoreModule().r(true);
            if (mainListAdapter.getData().size() > 80) {
                View emptyView = EmptyViewUtil.getInstance().createEmptyView(activity).getRoot();
                mainListAdapter.addFooterView(emptyView);
            }
        } else if (state == 4) {
            mainListAdapter.setList(null);
        } else if (state == 5) {
            mainListAdapter.setList(null);
        }
    }

    /**
     * Same state handling as handleMainLoadState, applied to the sub list adapter.
     */
    private void handleSubLoadState(Integer state) {
        if (subListAdapter.hasFooterLayout()) {
            subListAdapter.removeAllFooterView();
        }
        if (state == 1) {
            subListAdapter.getLoadMoreModule().p();
        } else if (state == 2) {
            subListAdapter.getLoadMoreModule().t();
        } else if (state == 3) {
            subListAdapter.getLoadMoreModule().r(true);
            if (subListAdapter.getData().size() > 80) {
                View emptyView = EmptyViewUtil.getInstance().createEmptyView(activity).getRoot();
                subListAdapter.addFooterView(emptyView);
            }
        } else if (state == 4) {
            subListAdapter.setList(null);
        } else if (state == 5) {
            subListAdapter.setList(null);
        }
    }

    /**
     * A non-null result opens FreeVipDialog if the free-VIP offer was already shown, otherwise
     * VipResultDialog. VipFreeDialog, whose confirm calls model.participate, is dismissed on every
     * emission, including null.
     */
    private void handleParticipateResult(ParticipateSuccessEntity data) {
        if (data != null) {
            if (vipPopShown) {
                showFreeVipDialog(data);
            } else {
                showVipResultDialog(data);
            }
        }
        if (vipFreeDialog != null) {
            vipFreeDialog.dismiss();
        }
    }

    /**
     * Null results are ignored. cashProcess 2 tells an open detail dialog that the cash step
     * finished and shows a toast; any other value shows the message in a MessageDialog.
     */
    private void handleCashResult(GameBountyCashEntity result) {
        if (result != null) {
            if (result.getCashProcess() == 2) {
                if (bountyDetailDialog != null && bountyDetailDialog.isShowing()) {
                    bountyDetailDialog.onCashFinished();
                }
                ToastUtil.show(result.getMessage());
            } else {
                showMessageDialog(result.getMessage());
            }
        }
    }

    /**
     * A null or empty list hides the top strip with INVISIBLE, which keeps its layout space,
     * unlike GONE.
     */
    private void applyTopList(List list) {
        if (list != null && list.size() > 0) {
            binding.topLayout.setVisibility(View.VISIBLE);
            topAdapter.e(list);
            binding.topListView.g();
        } else {
            binding.topLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The load callback drives a repeat cycle. The first callback sets retryCount to 1 and calls
     * showAd again at once. The second sets it to 2, resets it to 0 and posts 1003 after 1000 ms,
     * which handleMsg turns into another showAd.
     */
    public final void showAd() {
        AdLoader.getInstance().load(activity, binding.withdrawButton, () -> {
            //连续执行两次后，间隔1秒再继续
            retryCount++;
            if (retryCount > 1) {
                retryCount = 0;
                // Dropping any pending 1003 first keeps at most one delayed restart in the queue.
                uiHandler.removeMessages(1003);
                uiHandler.sendEmptyMessageDelayed(1003, 1000);
            } else {
                showAd();
            }
        });
    }

    /**
     * The current period, chosen by participateStatus, fills the texts and progress. The last
     * period decides the withdraw image and whether the ad loop runs. A null current info leaves
     * the header texts unchanged.
     */
    @SuppressLint("SetTextI18n")
    public final void bindActivityInfo(GameBountyEntity data) {
        if (data.getCurrentActivityInfo() != null) {
            binding.titleText.setText(data.getCurrentActivityInfo().getActivityTitle());
            // These are set first and then overwritten with empty text for statuses -2 and -1.
            binding.timeText.setText(TimeUtil.formatDate(data.getCurrentActivityInfo().getActivityStartTime()) + "～" + TimeUtil.formatDate(data.getCurrentActivityInfo().getActivityEndTime()));
            // Statuses -2, -1 and 0 reset progress, earnings and level fields to zero values with
            // their own labels. Only -2 and -1 blank the title and time, and other unknown
            // statuses change nothing here.
            if (data.getCurrentActivityInfo().getParticipateStatus() == -2) {
                binding.titleText.setText("");
                binding.timeText.setText("");
                binding.actionText.setText("活动未开启");
                binding.progressBar.setProgress(0);
                binding.progressHintText.setText("活动未开启");
                binding.needRewardText.setText("");
                binding.vipIcon.setVisibility(View.GONE);
                binding.countDownLayout.setVisibility(View.GONE);
                binding.vipLevelText.setText("暂无等级 无加成");
                binding.earningsText.setText("本期赚取：0.00元");
                binding.totalAdditionText.setText("0.00");
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.freeVipLayout.setVisibility(View.GONE);
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == -1) {
                binding.titleText.setText("");
                binding.timeText.setText("");
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.actionText.setText("活动已过期");
                binding.progressBar.setProgress(0);
                binding.progressHintText.setText("活动已过期");
                binding.needRewardText.setText("");
                binding.vipIcon.setVisibility(View.GONE);
                binding.countDownLayout.setVisibility(View.GONE);
                binding.vipLevelText.setText("暂无等级 无加成");
                binding.earningsText.setText("本期赚取：0.00元");
                binding.totalAdditionText.setText("0.00");
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.freeVipLayout.setVisibility(View.GONE);
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == 0) {
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.freeVipLayout.setVisibility(View.GONE);
                binding.actionText.setText("参与活动");
                binding.progressBar.setProgress(0);
                binding.progressHintText.setText("请先点击参与活动");
                binding.needRewardText.setText("");
                binding.vipIcon.setVisibility(View.GONE);
                binding.countDownLayout.setVisibility(View.GONE);
                binding.vipLevelText.setText("暂无等级 无加成");
                binding.earningsText.setText("本期赚取：0.00元");
                binding.totalAdditionText.setText("0.00");
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == 1) {
                binding.earningsText.setText("本期赚取：" + StringUtil.formatDecimal(data.getCurrentActivityInfo().getTotalReward(), 2) + "元");
                binding.totalAdditionText.setText(StringUtil.formatDecimal(data.getCurrentActivityInfo().getTotalVipAdd(), 2));
                binding.actionText.setText("去赚取");
                // Progress is totalReward / (totalReward + nextVipNeedReward) * 100, truncated to
                // int.
                binding.progressBar.setProgress(
                        (int) (data.getCurrentActivityInfo().getTotalReward() / (data.getCurrentActivityInfo().getTotalReward() + data.getCurrentActivityInfo().getNextVipNeedReward()) * 100));
                // freeType 1 swaps the progress panel for the free-VIP panel and starts the expiry
                // countdown. Any other value shows progress and hides the countdown.
                if (data.getCurrentActivityInfo().getFreeType() == 1) {
                    binding.freeVipLayout.setVisibility(View.VISIBLE);
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.countDownLayout.setVisibility(View.VISIBLE);
                    //免费vip活动
                    startCountDown(data.getCurrentActivityInfo().getRestVipFreeExpire());
                } else {
                    binding.progressLayout.setVisibility(View.VISIBLE);
                    binding.freeVipLayout.setVisibility(View.GONE);
                    binding.countDownLayout.setVisibility(View.GONE);
                    // A positive nextVipAdd shows as a whole percentage, so 0.5 shows as 50%. Zero
                    // or less shows the top-level text with no amount.
                    if (data.getCurrentActivityInfo().getNextVipAdd() > 0.0f) {
                        binding.progressHintText.setText("离" + (int) (data.getCurrentActivityInfo().getNextVipAdd() * 100) + "%加成就差");
                        binding.needRewardText.setText(StringUtil.formatDecimal(data.getCurrentActivityInfo().getNextVipNeedReward(), 2) + "元");
                    } else {
                        binding.progressHintText.setText("当前已经是最高加成等级");
                        binding.needRewardText.setText("");
                    }
                }
                // vipId 0 hides the icon. Ids 1 to 5 show their matching icon and vipAdd as a
                // percentage, and 6 uses the fifth icon. Any other id leaves the label and icon as
                // they were.
                if (data.getCurrentActivityInfo().getVipId() == 0) {
                    binding.vipLevelText.setText("暂无等级 无加成");
                    binding.vipIcon.setVisibility(View.GONE);
                } else if (data.getCurrentActivityInfo().getVipId() == 1) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v1);
                } else if (data.getCurrentActivityInfo().getVipId() == 2) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v2);
                } else if (data.getCurrentActivityInfo().getVipId() == 3) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v3);
                } else if (data.getCurrentActivityInfo().getVipId() == 4) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v4);
                } else if (data.getCurrentActivityInfo().getVipId() == 5) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v5);
                } else if (data.getCurrentActivityInfo().getVipId() == 6) {
                    binding.vipLevelText.setText("加成" + (int) (data.getCurrentActivityInfo().getVipAdd() * 100) + "%");
                    binding.vipIcon.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.ic_shang_home_v5);
                }
            }

        }
        // Only participateStatus 2 with a positive totalVipAdd shows the last-period bonus, sets
        // the withdraw image and starts showAd. Every other case, including null info, stops the
        // loop, clears the button animation and shows the other image.
        if (data.getLastActivityInfo() != null) {
            if (data.getLastActivityInfo().getParticipateStatus() == 2) {
                if (data.getLastActivityInfo().getTotalVipAdd() > 0) {
                    binding.lastPeriodLayout.setVisibility(View.VISIBLE);
                    binding.lastPeriodText.setText("上期加成：" + StringUtil.formatDecimal(data.getLastActivityInfo().getTotalVipAdd(), 2) + "元");
                    binding.withdrawButton.setImageResource(R.mipmap.btn_shang_home_tixian);
                    // Pending 1003 is removed before showAd, so rebinding on each bountyInfo
                    // emission does not leave an extra delayed restart queued.
                    uiHandler.removeMessages(1003);
                    binding.withdrawButton.setAnimation(null);
                    showAd();
                } else {
                    uiHandler.removeMessages(1003);
                    binding.withdrawButton.setAnimation(null);
                    binding.withdrawButton.setImageResource(R.mipmap.btn_shang_home_untixian);
                    binding.lastPeriodLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                uiHandler.removeMessages(1003);
                binding.withdrawButton.setAnimation(null);
                binding.withdrawButton.setImageResource(R.mipmap.btn_shang_home_untixian);
                binding.lastPeriodLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            uiHandler.removeMessages(1003);
            binding.withdrawButton.setAnimation(null);
            binding.withdrawButton.setImageResource(R.mipmap.btn_shang_home_untixian);
            binding.lastPeriodLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        // Pads the top strip by the status bar height, since initView sets the title bar to a
        // transparent style.
        binding.topLayout.setPadding(0, statusBarHeight, 0, 0);

        binding.mainTab.setOnClickListener(this::onMainTabClick);
        binding.subTab.setOnClickListener(this::onSubTabClick);
        binding.participateButton.setOnClickListener(this::onParticipateClick);
        binding.withdrawButton.setOnClickListener(this::onWithdrawClick);
        // Same call the detail dialog makes for its current-period entry (0); the last-period
        // entry passes -1.
        binding.additionDetailButton.setOnClickListener(v -> GotoManager.getInstance().toGameBountyAdditionDetailActivity("", 0));
        binding.ruleButton.setOnClickListener(this::onRuleClick);
    }

    private void onMainTabClick(View v) {
        setTabState(true, false);
    }

    private void onSubTabClick(View v) {
        setTabState(false, true);
    }

    /**
     * Before bountyInfo loads, or with null current info, the click does nothing. The same holds
     * for any status other than -2, -1, 0 and 1.
     */
    private void onParticipateClick(View v) {
        GameBountyEntity data = model.bountyInfo.getValue();
        if (data != null && data.getCurrentActivityInfo() != null) {
            if (data.getCurrentActivityInfo().getParticipateStatus() == -2) {
                //活动未开启
                ToastUtil.show("活动未开启");
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == 1) {
                //已参与
                GameManager.getInstance().openGameList();
                AdManager.getInstance().jump(2, 0, true);
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == 0) {
                //待参与
                model.participate();
            } else if (data.getCurrentActivityInfo().getParticipateStatus() == -1) {
                //活动已过期
                ToastUtil.show("活动已过期");
            }
        }
    }

    /**
     * Opens the detail dialog only once bountyInfo has loaded. If a dialog already exists, the
     * instance built with the earlier info is reused.
     */
    private void onWithdrawClick(View v) {
        if (model.bountyInfo.getValue() != null) {
            showDetailDialog(model.bountyInfo.getValue());
        }
    }

    private void onRuleClick(View v) {
        loadRules();
    }

    /**
     * The two flags are applied independently, and callers here pass exactly one true. Visibility
     * decides which list the load-more and scroll handlers act on.
     */
    public final void setTabState(boolean mainSelected, boolean subSelected) {
        binding.mainTab.setSelected(mainSelected);
        binding.subTab.setSelected(subSelected);
        binding.mainListView.setVisibility(mainSelected ? View.VISIBLE : View.GONE);
        binding.subListView.setVisibility(subSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is passed only at creation, so a call while an instance exists reuses it as is.
     */
    public void showMessageDialog(String data) {
        if (messageDialog == null) {
            messageDialog = new MessageDialog(activity, data, null);
        }
        // Showing a dialog from a finishing activity can throw WindowManager.BadTokenException, so
        // show is skipped then. An already visible dialog is left alone.
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        // Set on every call, which replaces the previous listener with the same method.
        messageDialog.setOnDismissListener(this::clearMessageDialog);
    }

    private void clearMessageDialog(DialogInterface d) {
        messageDialog = null;
    }

    /**
     * Delivered by uiHandler. Only 1003 is acted on, restarting the ad load after the pause posted
     * in showAd.
     */
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 1003) {
            showAd();
        }
    }

    public void showDetailDialog(GameBountyEntity info) {
        if (bountyDetailDialog == null) {
            bountyDetailDialog = new BountyDetailDialog(activity, info, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    // callYes carries an Integer: 1 requests cash at once and 2 asks for
                    // confirmation first. A non-Integer throws ClassCastException at this cast,
                    // and other numbers do nothing.
                    int type = (int) obj;
                    if (type == 1) {
                        shareActivity();
                    } else if (type == 2) {
                        showConfirmDialog();
                    }
                }

                @Override
                public void callNo(Object obj) {
                    // callNo carries a label string. The current-period label opens the detail
                    // with 0 and the last-period label with -1; other strings do nothing.
                    String type = (String) obj;
                    if ("本期明细".equals(type)) {
                        GotoManager.getInstance().toGameBountyAdditionDetailActivity("", 0);
                    } else if ("上期明细".equals(type)) {
                        GotoManager.getInstance().toGameBountyAdditionDetailActivity("", -1);
                    }
                }
            });
        }
        if (!activity.isFinishing() && !bountyDetailDialog.isShowing()) {
            bountyDetailDialog.show();
        }
        // Nulling the field on dismiss makes the next withdraw click build a dialog from the
        // latest bountyInfo.
        bountyDetailDialog.setOnDismissListener(this::clearDetailDialog);
    }

    /**
     * Confirming leads to the same requestCash call as choosing type 1 in the detail dialog.
     * Cancel does nothing.
     */
    public final void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    shareActivity();
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(this::clearConfirmDialog);
    }

    private void clearConfirmDialog(DialogInterface d) {
        confirmDialog = null;
    }

    private void clearDetailDialog(DialogInterface d) {
        bountyDetailDialog = null;
    }

    public final void shareActivity() {
        // Passes the device code, type and three sensor readings inherited from the base activity.
        // The result returns through cashResult to handleCashResult.
        model.requestCash(activity, deviceCode, deviceType, sensorX, sensorY, sensorZ);
    }

    /**
     * Shows the loading view and fetches the bounty_vip_rule config under requestTag.
     * showRuleDialog hides the loading view when the list arrives.
     */
    public void loadRules() {
        showLoading();
        String[] keys = {"bounty_vip_rule"};
        CommonConfigUtil.getInstance().getConfigByKeyData(keys, requestTag, list -> showRuleDialog(list));
    }

    private void showRules(List list) {
        if (list != null && list.size() > 0) {
            ruleAdapter.setList(list);
            // Shows the last rule's addInt as the maximum addition; a list ending with addInt 50
            // displays 50%. Null or empty leaves both the list and the text unchanged.
            binding.maxAdditionText.setText(((GameBountyRuleEntity) list.get(list.size() - 1)).getAddInt() + "%");
        }
    }

    private void showRuleDialog(List urls) {
        // Runs first, so the loading started in loadRules ends even when the list is empty or the
        // entry is blank.
        hideLoading();
        if (urls != null && urls.size() > 0) {
            String url = (String) urls.get(0);
            if (StringUtil.isNotEmpty(url)) {
                Gson gson = new Gson();
                // The first config value is parsed as JumpDataEntity JSON. Malformed text throws
                // from fromJson.
                JumpDataEntity jdata = gson.fromJson(url, new TypeToken<JumpDataEntity>() {
                }.getType());
                if (jdata != null) {
                    if (ruleInfoDialog == null) {
                        ruleInfoDialog = new RuleDialog(activity, jdata, null);
                    }
                    if (!activity.isFinishing() && !ruleInfoDialog.isShowing()) {
                        // An open VipResultDialog is dismissed before the rule dialog appears,
                        // since that dialog's confirm is one path into loadRules.
                        if (vipResultDialog != null) {
                            vipResultDialog.dismiss();
                        }
                        ruleInfoDialog.show();
                    }
                    ruleInfoDialog.setOnDismissListener(dialog -> clearRuleDialog(dialog));
                }
            }
        }
    }

    private void clearRuleDialog(DialogInterface d) {
        ruleInfoDialog = null;
    }

    public final void showVipResultDialog(ParticipateSuccessEntity data) {
        if (vipResultDialog == null) {
            vipResultDialog = new VipResultDialog(activity, data, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    // Confirming the result dialog opens the VIP rules through loadRules.
                    loadRules();
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !vipResultDialog.isShowing()) {
            // Clearing pageFrom only when the dialog actually shows stops onActivityChanged from
            // reopening it on the next bountyInfo emission.
            pageFrom = "";
            vipResultDialog.show();
        }
        vipResultDialog.setOnDismissListener(this::clearSuccessDialog);
    }

    private void clearSuccessDialog(DialogInterface d) {
        vipResultDialog = null;
    }

    public final void showFreeVipDialog(ParticipateSuccessEntity data) {
        if (freeVipDialog == null) {
            // Built without a callback, so this dialog only displays the result. pageFrom is
            // cleared as in showVipResultDialog.
            freeVipDialog = new FreeVipDialog(activity, data, null);
        }
        if (!activity.isFinishing() && !freeVipDialog.isShowing()) {
            pageFrom = "";
            freeVipDialog.show();
        }
        freeVipDialog.setOnDismissListener(this::clearFreeVipDialog);
    }

    private void clearFreeVipDialog(DialogInterface d) {
        freeVipDialog = null;
    }

    private void maybeShowVipFree(GameBountyDialogEntity popData) {
        // Requires both isPop and isCanSendVipFree, and vipPopShown limits the offer to one
        // showing per activity instance.
        if (popData != null && popData.isPop() && popData.isCanSendVipFree()) {
            if (!vipPopShown) {
                vipPopShown = true;
                showVipFreeDialog(popData);
            }
        }
    }

    public final void showVipFreeDialog(GameBountyDialogEntity data) {
        if (vipFreeDialog == null) {
            vipFreeDialog = new VipFreeDialog(activity, data, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    // The participate result arrives in handleParticipateResult, which dismisses
                    // this dialog.
                    model.participate();
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !vipFreeDialog.isShowing()) {
            vipFreeDialog.show();
        }
        vipFreeDialog.setOnDismissListener(this::clearVipFreeDialog);
    }

    private void clearVipFreeDialog(DialogInterface d) {
        vipFreeDialog = null;
    }

    public final void startCountDown(long totalTime) {
        if (countDownTimer == null) {
            // Counts down totalTime milliseconds, ticking every 100 ms. A call while a timer
            // exists does nothing, even with a different time.
            countDownTimer = new CountDownTimer(totalTime, 100) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeStr = TimeUtil.formatCountDown(millisUntilFinished);
                    String[] timeList = timeStr.split(":");
                    // formatCountDown output must split into at least four colon-separated parts,
                    // and the fourth is shown after a dot. Parts 01, 02, 03 and 4 display as
                    // 01:02:03.4, and shorter output leaves the previous text.
                    if (timeList.length >= 4) {
                        binding.countDownText.setText(timeList[0] + ":" + timeList[1] + ":" + timeList[2] + "." + timeList[3]);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFinish() {
                    // When the countdown ends the page data is requested again, so
                    // bindActivityInfo redraws the header in its new state.
                    model.requestData(true);
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the model observer and drops a pending 1003 so showAd does not run after
        // destroy. It also cancels the timer so onFinish cannot call the model later.
        super.onDestroy();
        getLifecycle().removeObserver(model);
        uiHandler.removeMessages(1003);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads once for each flag set by a banner success callback, then clears the flag so
        // plain resumes do not reload.
        if (refreshOnResume) {
            refreshOnResume = false;
            model.requestData(true);
        }
    }
}
