/*
 * Shows a paged list of addition detail records for the period index given in posIndexPeriod,
 * backed by GameBountyAdditionDetailModel. initViewModel creates the model and hands it the period
 * index. initObserver then wires the model's LiveData to the refresh layout, the loading
 * indicator, the adapter list and the load-more state. initObserver and refreshData dereference
 * viewModel, so initViewModel must run before them. initRecyclerView sets up the adapter with a
 * header image and a scroll listener that fades the title bar in. Tapping ll_game_bounty_right in
 * a row fetches the "bounty_vip_rule" config and shows it in a RuleDialog.
 */
package com.landario.module_game_bounty.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.model.GameBountyAdditionDetailModel;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.JumpDataEntity;

import e.k.a.c.TypeToken;
import e.l.a.ImmersionBar;
import e.q.j.c.AdditionDetailAdapter;
import e.q.j.d.AdditionDetailLayoutBinding;
import e.q.j.d.GameBountyHeadBinding;
import e.q.j.e.RuleDialog;
import e.x.a.k.EmptyViewUtil;
import e.x.a.m.LogUtil;
import e.x.a.m.StringUtil;
import e.x.a.m.ViewUtil;

import java.util.List;

//悬赏加成明细
@Route(path = "/game_bounty_additiondetail/activity")
public class GameBountyAdditionDetailActivity extends BaseActivity<AdditionDetailLayoutBinding> {
    /**
     * Filled from the launch intent by the generated Autowired injector; it stays 0 when the extra
     * is missing.
     */
    @Autowired
    public int posIndexPeriod = 0;
    public GameBountyAdditionDetailModel viewModel;
    public AdditionDetailAdapter adapter;
    /**
     * Records whether the scroll listener has already switched the title bar to its opaque, titled
     * state. This makes the switch run once per crossing of scrollDistance instead of on every
     * scroll event.
     */
    public boolean detailTitleShown = false;
    /**
     * Kept between taps so that a dialog already showing is not opened twice; it is reset to null
     * on dismissal.
     */
    public RuleDialog ruleDialog;

    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.o0(activity);
        immersionBar.T();
        immersionBar.q(R.color.white);
        immersionBar.G();
    }

    @Override
    public void refreshData() {
        // Reloads through the model; onRefreshState stops the refresh layout later, when
        // refreshLiveData turns false.
        viewModel.loadData(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addition_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initObserver() {
        viewModel.refreshLiveData.observe(this, this::onRefreshState);
        viewModel.loadingLiveData.observe(this, this::onLoadingState);
        viewModel.detailsLiveData.observe(this, this::onListLoaded);
        viewModel.loadStateLiveData.observe(this, this::onLoadMoreStateChanged);
    }

    @Override
    public void initView() {
        // Starts the title bar at alpha 0, the same value the scroll listener gives at offset 0.
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
        initRecyclerView();
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GameBountyAdditionDetailModel.class);
        viewModel.clearState();
        // Pushes posIndexPeriod as it stands when this runs, so the intent extra must already be
        // injected by then.
        viewModel.posLiveData.setValue(posIndexPeriod);
        binding.setModel(viewModel);
        // Registered here and removed in onDestroy, so the model's lifecycle callbacks follow this
        // activity.
        getLifecycle().addObserver(viewModel);
        // Needed so that LiveData reached from the layout through setModel can update the views.
        binding.setLifecycleOwner(this);
    }

    public final void initRecyclerView() {
        adapter = new AdditionDetailAdapter();
        // The header is inflated with the recycler view as parent for its layout params but is not
        // attached, since the adapter adds it as a header view.
        GameBountyHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_game_bounty_detail, binding.recyclerView, false);
        // The height keeps a 134:375 ratio to screen width using integer division; for example,
        // screenWidth 1080 gives 1080 * 134 / 375 = 385 px.
        ViewUtil.setViewSize(activity, headBinding.headImage, screenWidth, screenWidth * 134 / 375);
        adapter.addHeaderView(headBinding.getRoot());
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().w(true);
        adapter.getLoadMoreModule().y(false);
        adapter.getLoadMoreModule().z(this::onLoadMore);
        // Only clicks on ll_game_bounty_right inside a row reach onChildClick.
        adapter.addChildClickViewIds(R.id.ll_game_bounty_right);
        adapter.setOnItemChildClickListener(this::onChildClick);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the total vertical scroll offset rather than the per-event dy, so the fade
                // depends on position and not on scroll speed.
                int offset = recyclerView.computeVerticalScrollOffset();
                GameBountyAdditionDetailActivity activity = GameBountyAdditionDetailActivity.this;
                // Below scrollDistance the bar fades in proportion to offset. For example, with
                // scrollDistance 200 and offset 100, alpha is 100 * 255 / 200 = 127. Because
                // offset is 0 or more, reaching this branch means scrollDistance is above 0.
                if (offset < scrollDistance) {
                    int alpha = offset * 255 / scrollDistance;
                    // Resetting the flag lets the else branch switch the bar again after the user
                    // scrolls back past scrollDistance.
                    detailTitleShown = false;
                    activity.binding.titleBar.setTitle("");
                    activity.binding.titleBar.setTitleBold(false);
                    activity.binding.titleBar.setColorAlpha(true, alpha);
                    ImmersionBar immersionBar = ImmersionBar.o0(GameBountyAdditionDetailActivity.this.activity);
                    immersionBar.T();
                    immersionBar.q(R.color.white);
                    immersionBar.G();
                } else {
                    // Past the threshold, the switch happens only once; later scroll events return
                    // early.
                    if (detailTitleShown) {
                        return;
                    }
                    detailTitleShown = true;
                    // The title text appears only in this opaque state and is cleared again below
                    // the threshold.
                    activity.binding.titleBar.setTitle("加成明细");
                    activity.binding.titleBar.setTitleBold(true);
                    activity.binding.titleBar.setColorAlpha(false, 255);
                    ImmersionBar immersionBar = ImmersionBar.o0(GameBountyAdditionDetailActivity.this.activity);
                    immersionBar.T();
                    immersionBar.k0(true, 0.5f);
                    immersionBar.q(R.color.black);
                    immersionBar.G();
                }
            }
        });
    }

    private void onLoadMore() {
        viewModel.loadDetails();
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_game_bounty_right) {
            requestVipRule();
        }
    }

    private void onRefreshState(Boolean refreshing) {
        // Only the end of a refresh is handled; a value of true is ignored.
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingState(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void onListLoaded(List list) {
        // A null or empty result leaves the current rows in place, so an empty page never clears
        // rows already shown; the empty state comes from loadStateLiveData instead.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
    }

    private void onLoadMoreStateChanged(Integer state) {
        // Any footer, such as an earlier empty view, is removed first so footers do not pile up
        // across state changes.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeAllFooterView();
        }
        LogUtil.log("打印加载数据回掉==", "" + state);
        // Refresh is re-enabled on every state and then disabled again only for states 4 and 5.
        binding.refreshLayout.setEnabled(true);
        if (state == 1) {
            adapter.getLoadMoreModule().p();
        } else if (state == 2) {
            adapter.getLoadMoreModule().t();
        } else if (state == 3) {
            adapter.getLoadMoreModule().q();
        } else if (state == 4) {
            // State 4 places the empty view as a footer below the header, instead of replacing the
            // list.
            ViewDataBinding emptyBinding = EmptyViewUtil.getInstance().getEmptyView(activity, "您还没有明细记录", 200);
            adapter.setFooterView(emptyBinding.getRoot());
            binding.refreshLayout.setEnabled(false);
        } else if (state == 5) {
            binding.refreshLayout.setEnabled(false);
        }
    }

    public void requestVipRule() {
        showLoading();
        String key = "bounty_vip_rule";
        // The config is requested with a key array; onVipRuleLoaded reads only the first returned
        // value.
        final String[] keyStr = new String[]{key};
        CommonConfigUtil.getInstance().getConfigByKeyData(keyStr, requestTag, this::onVipRuleLoaded);
    }

    private void onVipRuleLoaded(List list) {
        // Loading is hidden before any check, so an empty or unusable result does not leave it
        // showing.
        hideLoading();
        // The first entry must be a non-empty String holding JSON for a JumpDataEntity; otherwise
        // nothing is shown.
        if (list != null && list.size() > 0 && StringUtil.isNotEmpty((String) list.get(0))) {
            JumpDataEntity entity = new Gson().fromJson((String) list.get(0), new TypeToken<JumpDataEntity>() {
            }.getType());
            if (entity != null) {
                // An existing dialog is reused and keeps its earlier entity; a dialog with the
                // fresh entity is built only after the previous one was dismissed.
                if (ruleDialog == null) {
                    ruleDialog = new RuleDialog(activity, entity, null);
                }
                // Skips show when the activity is finishing or the dialog is already up, so
                // repeated taps open only one dialog.
                if (!activity.isFinishing() && !ruleDialog.isShowing()) {
                    ruleDialog.show();
                }
                // The listener is set on every load, and dismissal clears ruleDialog so the next
                // tap builds a new dialog.
                ruleDialog.setOnDismissListener(this::onRuleDialogDismissed);
            }
        }
    }

    private void onRuleDialogDismissed(DialogInterface dialog) {
        ruleDialog = null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initViewModel.
        getLifecycle().removeObserver(viewModel);
    }
}
