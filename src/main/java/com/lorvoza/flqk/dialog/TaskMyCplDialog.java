/*
 * Dialog anchored at the bottom end, 320dp wide, listing the user's CPL tasks in a RecyclerView.
 * loadData sizes the content panel and creates the adapter. setTasks then fills it and makes each
 * row open its task through the navigator and close. The close image and three surrounding layouts
 * all simply dismiss.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.adapter.TaskMyCplDialogAdapter;
import com.lorvoza.flqk.databinding.DialogTaskMyCplBinding;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.ScreenUtil;

import java.util.List;

import app.task.JumpNavigator;

import callback.DialogCallback;

/**
 * 我的CPL任务列表弹窗
 */
public class TaskMyCplDialog extends BaseDialog<DialogTaskMyCplBinding> {

    public TaskMyCplDialogAdapter adapter;

    public TaskMyCplDialog(Activity mContext, final DialogCallback listener) {
        super(mContext, Gravity.END | Gravity.BOTTOM, true, true, true, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogTaskMyCplBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dpToPx(context, 320.0F);
    }

    @Override
    public void initViews() {
        binding.imageView.setOnClickListener(this::onViewClicked);
        binding.relativeLayoutFirst.setOnClickListener(this::onViewClicked);
        binding.relativeLayoutSecond.setOnClickListener(this::onViewClicked);
        binding.noDoubleClickLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void loadData() {
        // 图片等宽高比例为290:480
        int width = ScreenUtil.dpToPx(context, 290.0F);
        // Integer math multiplies before dividing to keep precision: a width of 870px gives
        // 870*480/290 = 1440px.
        int height = width * 480 / 290;
        ScreenUtil.setViewSize((Activity) context, binding.linearLayout, width, height);

        initAdapter();
    }

    /**
     * A fresh adapter replaces any earlier one, dropping its data and its item listener.
     */
    public final void initAdapter() {
        adapter = new TaskMyCplDialogAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Needs the adapter from initAdapter first. A null or empty list leaves the current rows and
     * click handler as they are.
     */
    public void setTasks(List<TaskEntity> tasks) {
        if (tasks != null && tasks.size() > 0) {
            adapter.setNewData(tasks);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The lambda's own adapter parameter shadows the field, so the field is read
                // through this. The dialog closes even when the row's task is null.
                TaskEntity task = this.adapter.getData().get(position);
                if (task != null) {
                    JumpNavigator.getInstance().dispatchTaskEntityCheck((Activity) context, task);
                }
                dismiss();
            });
        }
    }

    private void onViewClicked(View view) {
        dismiss();
    }
}
