package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.ListInitView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/fragment_today_task_0"); the other views are found by their ids.
 */
public class FragmentTodayTaskBindingImpl extends FragmentTodayTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.list_init_view, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.btn_reward, 4);
        sViewsWithIds.put(R.id.tv_reward, 5);
        sViewsWithIds.put(R.id.rv_task, 6);
        sViewsWithIds.put(R.id.tv_go_task, 7);
        sViewsWithIds.put(R.id.iv_task_image, 8);
        sViewsWithIds.put(R.id.tv_how_to_finish, 9);
        sViewsWithIds.put(R.id.tv_customer_service, 10);
        sViewsWithIds.put(R.id.iv_task_pic, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.iv_top_bg, 15);
        sViewsWithIds.put(R.id.iv_new_tag, 16);
        sViewsWithIds.put(R.id.layout_bg, 17);
        sViewsWithIds.put(R.id.tv_video_hint, 18);
        sViewsWithIds.put(R.id.tv_task_count, 19);
        sViewsWithIds.put(R.id.tv_video_tip, 20);
        sViewsWithIds.put(R.id.tv_go_task_title, 21);
        sViewsWithIds.put(R.id.tv_step_two, 22);
        sViewsWithIds.put(R.id.tv_step_three, 23);
        sViewsWithIds.put(R.id.iv_finished, 24);
    }

    public long mDirtyFlags = -1L;

    public FragmentTodayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentTodayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (ListInitView) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (SwipeRefreshLayout) bindings[13]
                , (NestedScrollView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (FrameLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (ImageView) bindings[24]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
