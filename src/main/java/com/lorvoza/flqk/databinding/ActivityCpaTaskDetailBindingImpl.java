package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.TaskUploadItemsView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/activity_cpa_task_detail_0"); the other views are found by their
 * ids.
 */
public class ActivityCpaTaskDetailBindingImpl extends ActivityCpaTaskDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_vip, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_bg_mask, 6);
        sViewsWithIds.put(R.id.upload_items_view, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
        sViewsWithIds.put(R.id.layout_header, 11);
        sViewsWithIds.put(R.id.layout_reward, 12);
        sViewsWithIds.put(R.id.ll_download_tip, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.layout_finished, 15);
        sViewsWithIds.put(R.id.layout_day, 16);
        sViewsWithIds.put(R.id.tv_vip, 17);
        sViewsWithIds.put(R.id.title_view, 18);
        sViewsWithIds.put(R.id.layout_content, 19);
        sViewsWithIds.put(R.id.layout_bonus_tip, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.iv_top_bg, 22);
        sViewsWithIds.put(R.id.iv_top_mask, 23);
        sViewsWithIds.put(R.id.layout_banner, 24);
        sViewsWithIds.put(R.id.layout_task_header, 25);
        sViewsWithIds.put(R.id.layout_hong_bao, 26);
        sViewsWithIds.put(R.id.layout_download_tip, 27);
        sViewsWithIds.put(R.id.layout_task_steps, 28);
        sViewsWithIds.put(R.id.layout_finish, 29);
        sViewsWithIds.put(R.id.layout_upload_header, 30);
        sViewsWithIds.put(R.id.tv_bonus_tip, 31);
    }

    public long mDirtyFlags = -1L;

    public ActivityCpaTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ActivityCpaTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TaskUploadItemsView) bindings[7]
                , (NestedScrollView) bindings[8]
                , bindings[9] != null ? ActivityCpaTaskDetailLayoutBottomBinding.bind((View) bindings[9]) : null
                , (FrameLayout) bindings[10]
                , bindings[11] != null ? ActivityCpaTaskDetailLayoutHeaderBinding.bind((View) bindings[11]) : null
                , bindings[12] != null ? ActivityCpaTaskDetailLayoutRewardBinding.bind((View) bindings[12]) : null
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , bindings[15] != null ? ActivityCpaTaskDetailLayoutFinishedBinding.bind((View) bindings[15]) : null
                , bindings[16] != null ? ActivityCpaTaskDetailLayoutDayBinding.bind((View) bindings[16]) : null
                , (TextView) bindings[17]
                , (TitleView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (SwipeRefreshLayout) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (FrameLayout) bindings[24]
                , bindings[25] != null ? ActivityCpaTaskDetailLayoutTaskHeaderBinding.bind((View) bindings[25]) : null
                , bindings[26] != null ? ActivityCpaTaskDetailLayoutHongBaoBinding.bind((View) bindings[26]) : null
                , (TextView) bindings[27]
                , (FrameLayout) bindings[28]
                , bindings[29] != null ? ActivityCpaTaskDetailLayoutFinishBinding.bind((View) bindings[29]) : null
                , bindings[30] != null ? ActivityCpaTaskDetailLayoutUploadHeaderBinding.bind((View) bindings[30]) : null
                , (TextView) bindings[31]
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
