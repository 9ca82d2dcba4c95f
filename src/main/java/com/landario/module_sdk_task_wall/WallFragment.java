/*
 * Shows the task-wall list in a RecyclerView and opens the destination of the tapped task.
 * initViewModel creates WallModel through ViewModelProvider, binds it to the layout and registers
 * it as a lifecycle observer, which onDestroy removes again. observeData subscribes to four
 * LiveData fields, loadData asks the model for a fresh load, and the results come back through
 * setTasks, handleStatus, stopRefresh and onLoadingChanged. A tap routes on the item's id, and an
 * AfterJumpLoginEvent received on the main thread routes again by the label string it carries,
 * using the same labels that jumpToTask sends.
 */
package com.landario.module_sdk_task_wall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landario.common_conmon.common_router.GotoManager;

import app.common.core.base.BaseMvvmFragment;
import app.common.core.event.AfterJumpLoginEvent;
import app.common.core.view.EmptyViewUtil;
import app.module.taskwall.TaskWallAdapter;
import app.module.taskwall.databinding.WallFragBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallFragment extends BaseMvvmFragment<WallFragBinding> {

    public WallModel model;
    public TaskWallAdapter adapter;



    /**
     * 停止刷新
     *
     * @param aBoolean
     */
    private void stopRefresh(Boolean aBoolean) {
        // Only false stops the refresh indicator; true leaves it as it is.
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void loadData() {
        model.refresh(true);
    }


    /**
     * 列表项点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes into the list last handed to setNewInstance through the adapter
        // field.
        TaskWallEntity item = (TaskWallEntity) this.adapter.getData().get(position);
        if (item != null) {
            jumpToTask(item);
        }
    }

    /**
     * 加载状态变化
     *
     * @param aBoolean
     */
    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * 设置任务列表到适配器
     */
    private void setTasks(List list) {
        // A null list is ignored, so the items already shown stay in place.
        if (list != null) {
            adapter.setNewInstance(list);
        }
    }

    /**
     * 处理状态
     *
     * @param integer 2 请求失败 4 空数据
     */
    private void handleStatus(Integer integer) {
        // Codes come from WallModel.loadTasks: 2 when the request fails, and 4 when it succeeds
        // with a null or empty list. Any other value does nothing.
        if (integer != null) {
            if (integer == 2) {
                adapter.getLoadMoreModule().t();
            } else if (integer == 4) {
                // The empty view is built with the activity context and a fixed message, then made
                // visible.
                ViewDataBinding bind = EmptyViewUtil.getInstance().createEmptyView(activity, "还没有此类任务");
                adapter.setEmptyView(bind.getRoot());
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_wall;
    }

    @Override
    public void initViewModel() {
        // ViewModelProvider scoped to this fragment hands back the retained WallModel when one
        // already exists, so init runs again on a reused instance.
        model = new ViewModelProvider(this).get(WallModel.class);
        model.init();
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        getLifecycle().addObserver(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(model);
    }

    @Override
    public void observeData() {
        // Each observer is tied to this fragment's lifecycle, so its callbacks stop once the
        // fragment is destroyed.
        model.refreshing.observe(this, this::stopRefresh);
        model.loading.observe(this, this::onLoadingChanged);
        model.tasksLiveData.observe(this, this::setTasks);
        model.status.observe(this, this::handleStatus);
    }

    @Override
    public void initView() {
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewInflated(View view, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void initListener() {

    }

    /**
     * 跳转到对应的任务页面
     *
     * @param item
     */
    public void jumpToTask(TaskWallEntity item) {
        // Ids other than 19, 9, 1 and 16 do nothing. Each case passes a label that
        // getAfterJumpLoginEvent also recognises, so the same destination can be opened again from
        // that event.
        switch (item.id) {
            case 19:
                GotoManager.getInstance().toDouDouFunActivity(activity, "积分墙--豆豆趣玩");
                break;
            case 9:
                GotoManager.getInstance().toMoKuSDK(activity, "积分墙--蘑菇");
                break;
            case 1:
                GotoManager.getInstance().toXianWanList(activity, "积分墙--闲玩");
                break;
            case 16:
                GotoManager.getInstance().toDuoYouList(activity,  "积分墙--多游");
                break;
        }
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        adapter = new TaskWallAdapter();
        // Called from initView; onItemClick reads this adapter field, so it has to be assigned
        // before any click can arrive.
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent jumpLoginEvent) {
        // Null events and unknown labels are ignored; each known label reopens the destination
        // that jumpToTask opens for the same label.
        if (jumpLoginEvent != null) {
            if ("积分墙--多游".equals(jumpLoginEvent.jumpTarget)) {
                GotoManager.getInstance().toDuoYouList(activity, "积分墙--多游");
            }else if ("积分墙--闲玩".equals(jumpLoginEvent.jumpTarget)){
                GotoManager.getInstance().toXianWanList(activity, "积分墙--闲玩");
            }else if ("积分墙--蘑菇".equals(jumpLoginEvent.jumpTarget)){
                GotoManager.getInstance().toMoKuSDK(activity, "积分墙--蘑菇");
            } else if ("积分墙--豆豆趣玩".equals(jumpLoginEvent.jumpTarget)) {
                GotoManager.getInstance().toDouDouFunActivity(activity, "积分墙--豆豆趣玩");
            }
        }
    }



}
