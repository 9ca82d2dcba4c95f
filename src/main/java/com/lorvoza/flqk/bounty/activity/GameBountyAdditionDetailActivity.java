/*
 * Shows a scrolling list of bonus-detail records under a header image, fed by
 * GameBountyAdditionDetailModel through LiveData, plus a rules dialog built from remote config.
 * initParams creates and resets the model and gives it the period index from the intent. afterInit
 * connects the model's loading, refresh, records and load-state streams to the refresh layout, the
 * loading indicator and the adapter. Paging runs through the adapter's load-more module: its
 * listener calls loadRecords, and the state codes that come back end, fail or finish that page.
 * Scrolling fades in the title bar and switches the status bar color.
 */
package com.lorvoza.flqk.bounty.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.bounty.adapter.AdditionDetailAdapter;
import com.lorvoza.flqk.bounty.model.GameBountyAdditionDetailModel;
import com.lorvoza.flqk.databinding.ActivityAdditionDetailBinding;
import com.lorvoza.flqk.databinding.HeadGameBountyDetailBinding;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ConfigLoader;

import java.util.List;

import statusbar.StatusBarHelper;

import app.dialog.bounty.BountyRuleDialog;

import analytics.EmptyViewInflater;

public class GameBountyAdditionDetailActivity extends BaseActivity<ActivityAdditionDetailBinding> {
    public GameBountyAdditionDetailModel model;
    public AdditionDetailAdapter adapter;
    public BountyRuleDialog ruleDialog;
    /**
     * Becomes true once the scroll passes statusBarHeight and the solid title is applied, so later
     * scroll events past that point do not re-apply the title and status bar.
     */
    public boolean titleShown;
    public int periodIndex = 0;

    private void reloadData() {
        // Load-more callback; its results come back through the recordsData and countLive
        // observers.
        model.loadRecords();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the operateText child view, registered in initRecyclerView, open the rules
        // dialog.
        if (view.getId() == R.id.operateText) {
            requestRule();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterInit() {
        model.loadingLive.observe(this, this::setRefreshing);
        model.refreshLive.observe(this, this::onLoadingStateChanged);
        model.recordsData.observe(GameBountyAdditionDetailActivity.this, this::appendList);
        model.countLive.observe(GameBountyAdditionDetailActivity.this, this::onLoadStateChanged);
    }

    private void setRefreshing(Boolean isRefresh) {
        // Only false acts, stopping the pull-to-refresh spinner; true is ignored.
        if (!isRefresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingStateChanged(Boolean state) {
        if (state) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void appendList(List list) {
        // A null or empty list leaves the rows already shown in place; a non-empty one replaces
        // the whole list through setList.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
    }

    private void onLoadStateChanged(Integer state) {
        // Each state first removes any empty-state footer left by an earlier code 4 and re-enables
        // refresh.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeAllFooterView();
        }
        LogUtils.error("打印加载数据回掉==", state + "");
        binding.refreshLayout.setEnabled(true);
        // Codes: 1 page loaded, 2 load failed, 3 no more data, 4 empty result (empty-state footer,
        // refresh off), 5 refresh off only; any other code just clears the footer and re-enables
        // refresh.
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            final ViewDataBinding emptyBinding = EmptyViewInflater.getInstance().nothingView(activity, "您还没有明细记录", 200);
            adapter.setFooterView(emptyBinding.getRoot());
            binding.refreshLayout.setEnabled(false);
        } else if (state == 5) {
            binding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addition_detail;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(activity).transparentStatusBar().statusBarColor(com.kwad.sdk.R.color.white).init();
    }

    @Override
    public void initData2() {
        model.onLoadResult(true);
    }

    @Override
    public void initParams() {
        model = new ViewModelProvider(this).get(GameBountyAdditionDetailModel.class);
        // Reset runs before posIndexData is set, so the period from this intent is the last value
        // written.
        model.reset();
        periodIndex = getIntent().getIntExtra("posIndexPeriod", 0);
        model.posIndexData.setValue(periodIndex);
        binding.setModel(model);
        // Added as a lifecycle observer here and removed again in onDestroy.
        getLifecycle().addObserver(model);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(model);
    }

    @Override
    public void initView() {
        binding.title.setBackListener(this::onBackClick);
        binding.title.setColorAlpha(0, true);
        binding.title.setTransStyle();
        initRecyclerView();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initListener() {
    }

    public final void initRecyclerView() {
        adapter = new AdditionDetailAdapter();
        HeadGameBountyDetailBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_game_bounty_detail, binding.recyclerView, false);
        // The header height keeps a 134:375 ratio to screen width; on a 1080-pixel-wide screen it
        // is 134*1080/375 = 385 after integer division.
        ScreenUtils.setViewSize(activity, headerBinding.headImage, screenWidth, 134 * screenWidth / 375);
        adapter.addHeaderView(headerBinding.getRoot());
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire when the first page is too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::reloadData);
        adapter.addChildClickViewIds(R.id.operateText);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the total offset from the top rather than the per-event dy, so the fade
                // depends only on distance scrolled.
                int totalScrollY = recyclerView.computeVerticalScrollOffset();
                if (totalScrollY < statusBarHeight) {
                    // Alpha rises linearly to 255 at statusBarHeight; with statusBarHeight 80 and
                    // an offset of 40 it is 40*255/80 = 127.
                    int alpha = totalScrollY * 255 / statusBarHeight;
                    //如果滑动距离小于statusBarHeight，设置标题栏alpha
                    titleShown = false;
                    binding.title.setTitle("");
                    binding.title.setColorAlpha(alpha, true);
                    //把状态栏改成白色
                    StatusBarHelper.with(activity).transparentStatusBar().statusBarColor(com.kwad.sdk.R.color.white).init();
                } else {
                    // Runs once per pass over the threshold; scrolling back above it resets
                    // titleShown.
                    if (!titleShown) {
                        titleShown = true;
                        binding.title.setTitle("加成明细");
                        binding.title.setColorAlpha(255, false);
                        StatusBarHelper.with(activity).transparentStatusBar().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).init();
                    }
                }
            }
        });
    }


    public void requestRule() {
        // The loading indicator stays up until showRule receives the config result.
        showLoading();
        ConfigLoader.getInstance().loadConfigs(new String[]{"bounty_vip_rule_20250220"}, disposables, this::showRule);
    }

    private void showRule(List list) {
        dismissLoading();
        if (list == null || list.size() <= 0) return;
        if (StringUtils.isNotBlank((String) list.get(0))) {
            // Only the first config value is used, parsed as JSON with the type supplied by
            // JumpDataTypeToken.
            JumpDataEntity entity = new Gson().fromJson((String) list.get(0), new JumpDataTypeToken(this).getType());
            if (entity != null) {
                // The dialog is built once and reused while it exists; the dismiss listener clears
                // the field, so the next request builds a new one from fresh config.
                if (ruleDialog == null) {
                    ruleDialog = new BountyRuleDialog(activity, entity, null);
                }
                if (!activity.isFinishing() && !ruleDialog.isShowing()) {
                    ruleDialog.show();
                }
                ruleDialog.setOnDismissListener(dialog -> {
                    ruleDialog = null;
                });
            }
        }
    }

}
