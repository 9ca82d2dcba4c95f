/*
 * Drives a three-part task screen: a category list on the left, a horizontal list of in-progress
 * tasks, and a vertical task list kept in step with the categories. Each list's contents come from
 * LiveData on TaskCplViewModel, which initHeader observes and hands to the matching adapter.
 * Tapping a category scrolls the task list to that category's first task. When a hand scroll of
 * the task list settles, a delayed handler message is posted, and handleMsg selects the category
 * of the first visible task. Login-gated actions carry a source string that the LoginEvent
 * subscriber later matches to repeat the action.
 */
package com.cyrilia.module_task.taskcpl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.FragmentTaskCplBinding;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.widget.LinkageLayoutManager;

import app.common.lib.callback.DialogCallback;
import app.common.lib.event.LoginEvent;
import app.common.lib.util.DimenUtils;
import app.common.lib.util.HandlerHolder;
import app.common.lib.util.LogUtils;
import app.common.lib.util.StringUtils;
import app.common.lib.view.EmptyViewFactory;
import app.task.core.ui.TaskPopupDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCplFragment extends BaseFragment<FragmentTaskCplBinding> implements HandlerHolder.HandleCallback {

    public TaskCplViewModel viewModel;

    /**
     * 左边游戏类型的适配器
     */
    public TaskCateAdapter cateAdapter;
    /**
     * 中间在玩任务的适配器
     */
    public TaskPlayedAdapter playedAdapter;
    /**
     * 游戏列表的适配器
     */
    public TaskCplAdapter cplAdapter;
    /**
     * Set by any vertical scroll of the task list and cleared when a category tap starts a
     * programmatic scroll. The scroll-idle listener schedules a category resync only while this is
     * true.
     */
    public boolean shouldUpdateLeft = false;
    public HandlerHolder handler;
    /**
     * Layout manager of the task list, read by scrollToTypeId and handleMsg. It is null until
     * initRecyclerViews runs.
     */
    public LinkageLayoutManager linearLayoutManager;
    /**
     * Created lazily by showCplDialog and set back to null when the dialog is dismissed.
     */
    public TaskPopupDialog popupDialog;

    /**
     * 根据类型id，把RecyclerView的滑动位置跳转
     */
    public final void scrollToTypeId(int typeId) {
        // Finds the first task whose typeId matches; when none does, index stays 0 and the list
        // scrolls to the top. Offset 0 puts the found task at the top edge. For example, typeId 3
        // first appearing at index 5 puts item 5 first.
        if (viewModel.taskList.getValue() == null) {
            return;
        }
        int index = 0;
        for (int i = 0; i < viewModel.taskList.getValue().size(); i++) {
            if (viewModel.taskList.getValue().get(i).typeId == typeId) {
                index = i;
                break;
            }
        }
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void onPlayedItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskNotDoneEntity entity = playedAdapter.getData().get(position);
        if (entity != null) {
            // Rows of viewType 46 open the full in-progress list; every other row follows its own
            // jumpData.
            if (entity.viewType == 46) {
                GotoManager.getInstance().toTaskPlayedActivity("游戏-本期上期-查看更多");
            } else {
                GotoManager.getInstance().toJumpData(this.activity, entity.jumpData);
            }
        }
    }

    private void onCplItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskEntity entity = cplAdapter.getData().get(position);
        if (entity != null) {
            GotoManager.getInstance().toTaskDetail(this.activity, entity);
        }
    }

    private void onCateItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskCateEntity entity = cateAdapter.getData().get(position);
        if (entity != null) {
            // typeIds 0, -1 and -2 are action entries rather than categories. A -2 entry with
            // empty jumpData falls through and is treated as an ordinary category.
            if (entity.typeId == 0) {
                GotoManager.getInstance().toTaskWallActivity("游戏-目录-更多");
            } else if (entity.typeId == -1) {
                GotoManager.getInstance().toPaymentRecordActivity("游戏-目录-打款记录");
            } else if (StringUtils.isNotEmpty(entity.jumpData) && entity.typeId == -2) {
                GotoManager.getInstance().toJumpData(this.activity, entity.jumpData);
            } else {
                // 点击之后，刷新左面被选中的颜色
                if (viewModel.cateList.getValue() != null) {
                    viewModel.selectedTypeId.setValue(entity.typeId);
                    for (TaskCateEntity item : viewModel.cateList.getValue()) {
                        // Selection is changed in place on the shared list objects, so calling
                        // setValue with the same list is what makes the observers, and through
                        // them the adapter, redraw.
                        item.isSelect = false;
                    }
                    viewModel.cateList.getValue().get(position).isSelect = true;
                    viewModel.cateList.setValue(viewModel.cateList.getValue());
                    // 滚动
                    shouldUpdateLeft = false;
                    scrollToTypeId(entity.typeId);
                }
            }
        }
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void onFunClick(View view) {
        GotoManager.getInstance().toDouDouFunActivity(this.activity, "游戏-答题");
    }

    private void reloadMyRecord() {
        viewModel.loadMyRecord();
    }

    private void onRecordClick(View view) {
        // The source string must match a case in getAfterJumpLoginEvent, which replays the action
        // once login finishes.
        BaseApplication.getInstance().doAfterLogin("游戏-我的记录", () -> reloadMyRecord());
    }

    private void onRefreshChanged(Boolean aBoolean) {
        // Only the false transition is handled; the refresh widget shows its own spinner when the
        // user pulls.
        if (!aBoolean) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            this.showLoadingDialog();
        } else {
            this.dismissLoadingDialog();
        }
    }

    private void onCateListChanged(List<TaskCateEntity> list) {
        // Null or empty lists are ignored, so the adapter keeps showing its previous contents.
        if (list != null && list.size() > 0) {
            cateAdapter.setList(list); // 左边的类型列表
        }
    }

    private void onCplListChanged(List<TaskEntity> list) {
        if (list != null && list.size() > 0) {
            cplAdapter.setList(list);
        }
    }

    private void onRetryClick(View view) {
        viewModel.loadData(true);
    }

    private void onErrorStateChanged(Integer integer) {
        // loadState -1 shows an error view whose retry reloads with loadData(true). A value of 0
        // shows the empty view, and any other value removes the empty view.
        switch (integer) {
            case -1:
                // 游戏adapter请求失败
                ItemViewErrorBinding errorBinding = EmptyViewFactory.getInstance().getErrorBinding(this.activity);
                errorBinding.setOnRetryClick(view -> onRetryClick(view));
                cplAdapter.setEmptyView(errorBinding.getRoot());
                break;
            case 0:
                // 没有游戏
                View emptyView = EmptyViewFactory.getInstance().getEmptyBinding(activity).getRoot();
                cplAdapter.setEmptyView(emptyView);
                break;
            default:
                // 其它情况
                cplAdapter.removeEmptyView();
                break;
        }
    }

    private void onPlayedListChanged(List<TaskNotDoneEntity> list) {
        // 中间部分的 的内容更新；把Fragment中的布局更新
        if (list != null && list.size() > 0) {
            playedAdapter.setList(list);
            binding.llPlayed.setVisibility(View.VISIBLE);
        } else {
            binding.llPlayed.setVisibility(View.GONE);
        }
    }

    private void onDialogListChanged(List<TaskEntity> list) {
        // 显示任务列表的对话框
        if (list != null && list.size() > 0) {
            showCplDialog(list);
        }
    }

    private boolean onListTouch(View v, MotionEvent event) {
        // Pull-to-refresh is disabled while a finger is down or moving on the horizontal list, so
        // sideways drags are not taken as a refresh, and it is re-enabled when the finger lifts.
        // Returning false lets the list still handle the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.swipeRefresh.setEnabled(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            binding.swipeRefresh.setEnabled(false);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_cpl;
    }

    @Override
    public void createContentView(View contentView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentShow() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            // Each source string here mirrors one passed to doAfterLogin or a navigation call
            // elsewhere. Renaming a string in one place without the other drops the replay for
            // that action.
            if ("游戏-目录-更多".equals(loginEvent.source)) {
                GotoManager.getInstance().toTaskWallActivity("游戏-目录-更多");
            } else if ("游戏-目录-打款记录".equals(loginEvent.source)) {
                GotoManager.getInstance().toPaymentRecordActivity("游戏-目录-打款记录");
            } else if ("游戏-我的记录".equals(loginEvent.source)) {
                viewModel.loadMyRecord();
            } else if ("游戏-推荐任务".equals(loginEvent.source)) {
                GotoManager.getInstance().toTaskDialogActivity(activity);
            } else if ("游戏-本期上期-查看更多".equals(loginEvent.source)) {
                GotoManager.getInstance().toTaskPlayedActivity("游戏-本期上期-查看更多");
            } else if ("游戏-搜索赚".equals(loginEvent.source)) {
                GotoManager.getInstance().toTaskEarnListActivity("游戏-搜索赚");
            } else if ("游戏-答题".equals(loginEvent.source)) {
                GotoManager.getInstance().toDouDouFunActivity(this.activity, "游戏-答题");
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The handler must exist before the scroll listener in initListener can post to it.
        handler = new HandlerHolder(this);
        initRecyclerViews();
        binding.rvPlayed.setOnTouchListener((v, event) -> onListTouch(v, event));
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the history button 80dp above the bottom, on the end side.
        layoutParam.bottomMargin = DimenUtils.dp2px(activity, 80);
        layoutParam.gravity = Gravity.END | Gravity.BOTTOM;
        binding.ivHistory.setLayoutParams(layoutParam);
    }

    public final void initRecyclerViews() {
        cateAdapter = new TaskCateAdapter();
        binding.rvCate.setLayoutManager(new LinearLayoutManager(this.activity));
        binding.rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((adapter, view, position) -> onCateItemClick(adapter, view, position));

        playedAdapter = new TaskPlayedAdapter();
        binding.rvPlayed.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPlayed.setAdapter(playedAdapter);
        playedAdapter.setOnItemClickListener((adapter, view, position) -> onPlayedItemClick(adapter, view, position));

        cplAdapter = new TaskCplAdapter();
        // This manager is kept in a field because category taps and the scroll resync both query
        // and move it.
        linearLayoutManager = new LinkageLayoutManager(this.activity, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(cplAdapter);
        cplAdapter.setOnItemClickListener((adapter, view, position) -> onCplItemClick(adapter, view, position));
    }

    @Override
    public void initListener() {

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llAnswer.setOnClickListener(this::onFunClick);
        binding.ivHistory.setOnClickListener(this::onRecordClick);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only real movement arms the resync; callbacks with a dy of 0 leave the flag as
                // it is.
                if (dy != 0) {
                    // 只要位置改变了，才让更新左边的
                    LogUtils.log("mShouldUpdateLeft滑动位置过了", "====滑动位置过了");
                    shouldUpdateLeft = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE. Any queued message is removed before a new one is
                // posted with a 100 ms delay, so several idle transitions in quick succession
                // produce a single resync.
                if (newState == 0 && shouldUpdateLeft) {
                    // 已经完全停止 了
                    LogUtils.log("mShouldUpdateLeft滑动停止了", "====" + newState);
                    if (cplAdapter != null && cplAdapter.getData().size() > 0) {
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 100L);
                    }
                }
            }
        });
        binding.llMogu.setOnClickListener(view -> GotoManager.getInstance().toTaskEarnListActivity("游戏-搜索赚"));
    }

    @Override
    public void initHeader() {
        // The observers are tied to the fragment's lifecycle, so they stop delivering once it is
        // destroyed. They read viewModel, which initState sets.
        viewModel.refreshing.observe(this, aBoolean -> onRefreshChanged(aBoolean));
        viewModel.loading.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        viewModel.cateList.observe(this, list -> onCateListChanged(list));
        viewModel.taskList.observe(this, list -> onCplListChanged(list));
        viewModel.loadState.observe(this, integer -> onErrorStateChanged(integer));
        viewModel.playedList.observe(this, list -> onPlayedListChanged(list));
        viewModel.dialogList.observe(this, list -> onDialogListChanged(list));
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 0) {
            // findFirstVisibleItemPosition returns -1 when no item is visible, and the check below
            // rejects that. The size check keeps a stale position from indexing past the current
            // list.
            int firstIndex = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstIndex > -1 && viewModel.taskList.getValue() != null && viewModel.cateList.getValue() != null) {
                // 当滑动暂停后，重复去设定左边的选中的位置
                if (viewModel.taskList.getValue().size() > firstIndex) {
                    TaskEntity entity = viewModel.taskList.getValue().get(firstIndex);
                    viewModel.selectedTypeId.setValue(entity.typeId);
                    for (int i = 0; i < viewModel.cateList.getValue().size(); i++) {
                        // Only the categories whose typeId equals that of the first visible task
                        // become selected. For example, a first visible task of typeId 3 selects
                        // the type-3 category and deselects the rest.
                        viewModel.cateList.getValue().get(i).isSelect = viewModel.cateList.getValue().get(i).typeId == entity.typeId;
                        viewModel.cateList.setValue(viewModel.cateList.getValue());
                    }
                }
            }
        }
    }

    @Override
    public void initState() {
        // viewModel is null until this runs; the observers, click handlers and addChildFragment
        // all read it.
        viewModel = new ViewModelProvider(this).get(TaskCplViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registered as a lifecycle observer so it receives this fragment's lifecycle events;
        // onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void addChildFragment() {
        // The initial load passes false, whereas the error view's retry passes true.
        viewModel.loadData(false);
    }

    public final void showCplDialog(List<TaskEntity> list) {
        if (list != null && list.size() > 0) {
            // Created once with no-op callbacks and reused while it exists.
            if (popupDialog == null) {
                popupDialog = new TaskPopupDialog(activity, new DialogCallback() {
                    @Override
                    public void callYes(Object entity) {
                    }

                    @Override
                    public void callNo(Object entity) {

                    }
                });
            }
            // Shown only when the host activity is still alive and the dialog is not already
            // showing. The data is set after show.
            if (!(activity.isFinishing() || activity.isDestroyed() || popupDialog.isShowing())) {
                popupDialog.show();
                popupDialog.setData(list);
            }
            // Clearing the field on dismiss makes the next non-empty list build a new dialog.
            popupDialog.setOnDismissListener(dialogInterface -> popupDialog = null);
        }
    }

}
