/*
 * Shows a category column linked to a vertical task list, a horizontal strip of in-progress tasks,
 * a bounty button and a keyword search over the loaded tasks. onPreInit obtains the view model,
 * and onPostInit routes its LiveData into the adapters and views. Tapping a category scrolls the
 * task list to that category's first task and clears shouldUpdateLeft. A nonzero vertical scroll
 * sets the flag again, and when scrolling then goes idle, a delayed message to handleMsg
 * re-selects the category of the first visible task. The search watcher filters cplAdapter's
 * current data into searchAdapter on each edit.
 */
package com.lorvoza.flqk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskCateAdapter;
import com.lorvoza.flqk.adapter.TaskCplAdapter;
import com.lorvoza.flqk.adapter.TaskDoingTopAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTaskCplBinding;
import com.lorvoza.flqk.entity.TaskCateEntity;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.lorvoza.flqk.model.TaskCplViewModel;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.BubbleHandler;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.widget.LinkageLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import animation.AnimationHelper;

import org.greenrobot.eventbus.ThreadMode;

import task.PageNavigator;

import app.event.NameEvent;

import callback.ColorSpan;

import org.greenrobot.eventbus.Subscribe;

public class TaskCplFragment extends BaseFragment<FragmentTaskCplBinding> implements BubbleHandler.MessageListener {
    public TaskCplViewModel viewModel;
    public TaskCateAdapter cateAdapter;
    public TaskCplAdapter cplAdapter;
    public TaskCplAdapter searchAdapter;
    public TaskDoingTopAdapter doingTopAdapter;
    public LinkageLayoutManager linkageLayoutManager;
    /**
     * Set by any nonzero vertical scroll of secondList and cleared by a category tap; a category
     * sync is posted only when the list goes idle while this is true.
     */
    public boolean shouldUpdateLeft;
    /**
     * Created in initView; message what=0 is the only one handleMsg acts on, and it is posted 100
     * ms after secondList stops scrolling.
     */
    public BubbleHandler handler;
    /**
     * Added to searchInput in initAdapters and removed in onDestroyView.
     */
    public final ColorSpan searchWatcher = new ColorSpan() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // getResources() throws once the fragment is detached, so late text events stop here.
            if (!isAdded()) return;

            String keyword = s.toString();
            updateSearchTypeface(binding.searchInput, keyword);

            // Searches the tasks already shown in the linked list, not the server; when cplAdapter
            // is null an empty list is searched, so any keyword ends in the no-result state.
            List<TaskEntity> allTasks = cplAdapter == null ? new ArrayList<>() : cplAdapter.getDatas();
            List<TaskEntity> filtered = filterTasks(allTasks, keyword);
            searchAdapter.replaceData(filtered);
            // Three states: a blank keyword shows the prompt empty view, a keyword with no hits
            // shows the no-result empty view, and otherwise the result list shows. filterTasks
            // also returns empty for a blank keyword, so the blank check must come first.
            if (StringUtil.isBlank(keyword)) {
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                binding.emptyLayout.b.setImageResource(R.drawable.icon_bg_bounty_task_kong);
                binding.emptyLayout.e.setText(getResources().getString(R.string.nosordata1));
                binding.thirdList.setVisibility(View.GONE);
            } else if (filtered.isEmpty()) {
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                binding.emptyLayout.b.setImageResource(R.drawable.icon_bg_sousuo1);
                binding.emptyLayout.e.setText(getResources().getString(R.string.nosordata2));
                binding.thirdList.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.getRoot().setVisibility(View.GONE);
                binding.thirdList.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_cpl;
    }

    @Override
    public void initParams() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        handler = new BubbleHandler(this);
        initAdapters();
        // While a finger is down or moving on the in-progress strip, pull-to-refresh is disabled,
        // so dragging the strip does not start a refresh.
        binding.fourthList.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
        binding.closeButton.setOnClickListener(this::onBountyClick);
    }

    @Override
    public void initData3() {
        // Starts the first load with false; TaskEarnListFragment passes true here.
        viewModel.onLoadResult(false);
    }

    @Override
    public void onPostInit() {
        // Each observer is tied to this fragment's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.loadingLive.observe(this, this::onRefreshFinished);
        viewModel.refreshLive.observe(this, this::onLoadingChanged);
        viewModel.categories.observe(this, this::onCateListChanged);
        viewModel.tasks.observe(this, this::onTaskListChanged);
        viewModel.bountyShow.observe(this, this::onBountyChanged);
        viewModel.doingList.observe(this, this::onDoingTasksChanged);
    }

    @Override
    public void initListener() {
        binding.secondList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Removing pending messages first means several idle events in a row yield a
                // single category sync, 100 ms after the last one. Any other state, or an idle
                // after a category tap, slides the bounty button the other way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shouldUpdateLeft) {
                    LogUtil.error("mShouldUpdateLeft滑动停止了", "===="+newState);
                    if (cplAdapter != null && !cplAdapter.getDatas().isEmpty()) {
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 100);
                    }
                    if (binding.closeButton.getVisibility() == View.VISIBLE){
                        AnimationHelper.getInstance().playTaskLeftSlide(activity, binding.closeButton);
                    }
                } else {
                    if (binding.closeButton.getVisibility() == View.VISIBLE){
                        AnimationHelper.getInstance().playTaskRightSlide(activity, binding.closeButton);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled can also report dy 0; only real vertical movement sets the flag.
                if (dy != 0) {
                    LogUtil.error("mShouldUpdateLeft滑动位置过了", "====滑动位置过了");
                    shouldUpdateLeft = true;
                }
            }
        });
    }

    @Override
    public void onPreInit() {
        // The view model is also added as a lifecycle observer and removed again in onDestroy.
        viewModel = new ViewModelProvider(this).get(TaskCplViewModel.class);
        viewModel.attach(activity);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.clear();
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ToastUtil.hideKeyboard(activity, binding.searchInput);
    }
    /**
     * firstList holds categories, secondList the full task list under the LinkageLayoutManager
     * that scrollToType and handleMsg use, thirdList the search results, and fourthList the
     * horizontal in-progress strip. The watcher is added before cplAdapter exists, which its null
     * check covers.
     */
    public final void initAdapters() {
        cateAdapter = new TaskCateAdapter();
        binding.firstList.setLayoutManager(new LinearLayoutManager(activity));
        binding.firstList.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((adapter, view, position) -> onCateItemClick(adapter, view, position));
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.thirdList.setLayoutManager(searchLayoutManager);
        searchAdapter = new TaskCplAdapter(activity);
        binding.thirdList.setAdapter(searchAdapter);
        binding.searchInput.addTextChangedListener(searchWatcher);
        doingTopAdapter = new TaskDoingTopAdapter(activity);
        binding.fourthList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.fourthList.setAdapter(doingTopAdapter);
        cplAdapter = new TaskCplAdapter(activity);
        linkageLayoutManager = new LinkageLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.secondList.setLayoutManager(linkageLayoutManager);
        binding.secondList.setAdapter(cplAdapter);
    }

    /**
     * typeId 0 and -1 open fixed pages, -2 with nonblank jumpData dispatches that string, -4 opens
     * the search panel, and any other id selects that category and scrolls to it. A -2 with blank
     * jumpData falls through to the last branch.
     */
    private void onCateItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskCateEntity entity = cateAdapter.getData().get(position);
        if (entity == null) {
            return;
        }

        // Clearing the text fires the watcher with a blank keyword, which resets the search panel
        // to its prompt state.
        clearSearch();

        if (entity.typeId == 0) {
            PageNavigator.getInstance().openTaskWallAsync(activity, "游戏-目录-更多");
        } else if (entity.typeId == -1) {
            PageNavigator.getInstance().openPaymentRecordAsync(activity, "游戏-目录-打款记录");
        } else if (StringUtil.isNotBlank(entity.jumpData) && entity.typeId == -2) {
            PageNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
        } else if (entity.typeId == -4) {
            // Search mode shows leftLayout and hides the task list, but the -4 category is still
            // marked selected.
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.secondList.setVisibility(View.GONE);
            showSearchKeyboard();
            if (viewModel.categories.getValue() != null) {
                viewModel.selectedTypeId.setValue(entity.typeId);
                for (TaskCateEntity e : viewModel.categories.getValue()) {
                    e.isSelect = false;
                }
                // Selection is exclusive: all flags are cleared and then the tapped one is set.
                // Setting the same list again makes LiveData notify observers so the column
                // redraws.
                viewModel.categories.getValue().get(position).isSelect = true;
                viewModel.categories.setValue(viewModel.categories.getValue());
                shouldUpdateLeft = false; // 关键点：点击切换，锁定右侧滑动更新
            }
        } else {
            binding.leftLayout.setVisibility(View.GONE);
            binding.secondList.setVisibility(View.VISIBLE);
            if (viewModel.categories.getValue() != null) {
                viewModel.selectedTypeId.setValue(entity.typeId);
                for (TaskCateEntity e : viewModel.categories.getValue()) {
                    e.isSelect = false;
                }
                viewModel.categories.getValue().get(position).isSelect = true;
                viewModel.categories.setValue(viewModel.categories.getValue());
                shouldUpdateLeft = false; // 关键点：点击切换，锁定右侧滑动更新
                scrollToType(entity.typeId);
            }
        }
    }

    /**
     * setText("") triggers searchWatcher, so the search results and empty view reset as well.
     */
    public final void clearSearch() {
        binding.searchInput.clearFocus();
        binding.searchInput.setText("");
        ToastUtil.hideKeyboard(activity, binding.searchInput);
    }

    public final void showSearchKeyboard() {
        binding.searchInput.requestFocus();
        ToastUtil.showKeyboard(activity, binding.searchInput);
    }

    /**
     * 核心方法：根据 TypeID 滚动到对应位置
     */
    public final void scrollToType(int targetTypeId) {
        if (viewModel.tasks.getValue() == null) return;
        // If no task matches, position stays 0 and the list returns to its top. For example,
        // typeIds [3,3,5,7] with target 5 put index 2 at the top.
        int position = 0;
        for (int i = 0; i < viewModel.tasks.getValue().size(); i++) {
            if (viewModel.tasks.getValue().get(i).typeId == targetTypeId) {
                position = i;
                break;
            }
        }
        // offset=0，即顶到最上面
        linkageLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Stops the pull-to-refresh spinner only when loadingLive reports false; true is ignored.
     */
    private void onRefreshFinished(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * refreshLive drives the loading dialog.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onCateListChanged(List<TaskCateEntity> categories) {
        // A null or empty list leaves the previous categories in place.
        if (categories != null && !categories.isEmpty()) {
            // On the CPL channel, drop the mogu_sdk jump entries
            if (MyApplication.getInstance2().isCpl4Channel()){
                // Matches are collected first and removed afterwards, because removing inside the
                // index loop would skip elements. The removal edits the LiveData's own list.
                List<TaskCateEntity> removeList = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    TaskCateEntity e = categories.get(i);
                    if (e.typeId == -2 && "mogu_sdk".equals(e.aim)) {
                        removeList.add(e);
                    }
                }
                if(!removeList.isEmpty()) categories.removeAll(removeList);
            }
            cateAdapter.setNewInstance(categories);
        }
    }

    private void onTaskListChanged(List<TaskEntity> tasks) {
        // A null or empty result leaves the displayed tasks in place instead of clearing them.
        if (tasks != null && !tasks.isEmpty()) {
            cplAdapter.replaceData(tasks);
        }
    }

    private void onBountyChanged(GameBountyShowEntity entity) {
        // The bounty button is visible only when the entity exists and isHave() is true.
        if (entity == null || !entity.isHave()) {
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void onDoingTasksChanged(TaskDoingListResult result) {
        // rightLayout is shown only when there is at least one in-progress task.
        if (result != null && result.data != null && !result.data.isEmpty()) {
            showViews(binding.rightLayout);
            doingTopAdapter.replaceData(result.data);
        } else {
            hideViews(binding.rightLayout);
        }
    }

    private boolean onRecyclerTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.refreshLayout.setEnabled(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            binding.refreshLayout.setEnabled(false);
        }
        // Returning false lets the RecyclerView still handle the touch itself.
        return false;
    }

    private void onBountyClick(View v) {
        PageNavigator.getInstance().openGameTabAsync(activity, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        // When EventBus delivers a NameEvent on the main thread, four source-tag texts reopen
        // their matching page; any other text is ignored.
        if (event != null) {
            if ("游戏-目录-更多".equals(event.text)) {
                PageNavigator.getInstance().openTaskWallAsync(activity, "游戏-目录-更多");
            } else if ("游戏-目录-打款记录".equals(event.text)) {
                PageNavigator.getInstance().openPaymentRecordAsync(activity, "游戏-目录-打款记录");
            } else if ("游戏-本期上期-查看更多".equals(event.text)) {
                PageNavigator.getInstance().openTaskPlayedAsync(activity, "游戏-本期上期-查看更多");
            } else if ("游戏-搜索赚".equals(event.text)) {
                PageNavigator.getInstance().openTaskEarnListAsync(activity, "游戏-搜索赚");
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 0) {
            // Select the category of the first visible task
            int firstVisiblePosition = linkageLayoutManager.findFirstVisibleItemPosition();
            // Bails out when nothing is visible (-1), data is missing, or the visible index is
            // past the end of tasks.
            if (firstVisiblePosition <= -1 || viewModel.tasks.getValue() == null || viewModel.categories.getValue() == null || viewModel.tasks.getValue().size() <= firstVisiblePosition) {
                return;
            }
            // For example, if the first visible index is 4 and that task's typeId is 7,
            // selectedTypeId becomes 7 and only the categories with typeId 7 are flagged.
            TaskEntity task = viewModel.tasks.getValue().get(firstVisiblePosition);
            viewModel.selectedTypeId.setValue(task.typeId);
            for (int i = 0; i < viewModel.categories.getValue().size(); i++) {
                viewModel.categories.getValue().get(i).isSelect = viewModel.categories.getValue().get(i).typeId == task.typeId;
                viewModel.categories.setValue(viewModel.categories.getValue());
            }
        }
    }

    /**
     * Returns a new list, which is empty for null items or a null or blank keyword. Matching is
     * case-insensitive and order-free via containsAllChars on getTitleWithIssue(), and tasks with
     * a null title are skipped. Only the first hit per adId is kept; this is checked by a linear
     * scan of the results so far.
     */
    public final List<TaskEntity> filterTasks(List<TaskEntity> items, String keyword) {
        List<TaskEntity> results = new ArrayList<>();
        if (items == null || keyword == null || keyword.trim().isEmpty()) {
            return results;
        } else {
            String processedKeyword = keyword.trim().toLowerCase(Locale.ROOT);
            for (TaskEntity item : items) {
                if (item != null && item.title != null && containsAllChars(item.getTitleWithIssue().toLowerCase(Locale.ROOT), processedKeyword)) {
                    boolean isDuplicate = false;
                    for (TaskEntity existingItem : results) {
                        if (existingItem.adId == item.adId) {
                            isDuplicate = true;
                            break;
                        }
                    }
                    if (!isDuplicate) {
                        results.add(item);
                    }
                }
            }
            return results;
        }
    }

    public final void updateSearchTypeface(EditText searchInput, String keyword) {
        // The input is bold while it holds non-blank text.
        if (StringUtil.isNotBlank(keyword)) {
            searchInput.setTypeface(null, android.graphics.Typeface.BOLD);
        } else {
            searchInput.setTypeface(null, android.graphics.Typeface.NORMAL);
        }
    }

    // Every keyword char must match a distinct char of the source text, in any order
    public final boolean containsAllChars(String sourceText, String keyword) {
        // Each matched char is deleted from the copy, so repeated keyword chars need repeats in
        // the text. For example, text "abca" with keyword "aa" deletes index 0 to leave "bca",
        // then finds 'a' at 2 and returns true; keyword "aaa" fails on its third char.
        StringBuilder text = new StringBuilder(sourceText);
        for (int i = 0; i < keyword.length(); ++i) {
            char c = keyword.charAt(i);
            int index = text.indexOf(String.valueOf(c));
            if (index == -1) return false;
            text.deleteCharAt(index);
        }
        return true;
    }
}
