package com.lorvoza.flqk.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/activity_answer_task_detail_0"); the other views are found by
 * their ids.
 */
public class ActivityAnswerTaskDetailBindingImpl extends ActivityAnswerTaskDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.vip_tip_layout, 2);
        sViewsWithIds.put(R.id.tv_vip_tip, 3);
        sViewsWithIds.put(R.id.reward_layout, 4);
        sViewsWithIds.put(R.id.iv_header_bg, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.answer_container, 7);
        sViewsWithIds.put(R.id.result_layout, 8);
        sViewsWithIds.put(R.id.download_tip_layout, 9);
        sViewsWithIds.put(R.id.answer_layout, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
        sViewsWithIds.put(R.id.iv_header_cover, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.rv_answer, 16);
        sViewsWithIds.put(R.id.banner_container, 17);
        sViewsWithIds.put(R.id.s, 18);
        sViewsWithIds.put(R.id.m, 19);
        sViewsWithIds.put(R.id.k, 20);
        sViewsWithIds.put(R.id.g, 21);
        sViewsWithIds.put(R.id.b, 22);
        sViewsWithIds.put(R.id.t, 23);
        sViewsWithIds.put(R.id.r, 24);
        sViewsWithIds.put(R.id.f, 25);
        sViewsWithIds.put(R.id.c, 26);
        sViewsWithIds.put(R.id.n, 27);
        sViewsWithIds.put(R.id.d, 28);
        sViewsWithIds.put(R.id.a, 29);
        sViewsWithIds.put(R.id.j, 30);
        sViewsWithIds.put(R.id.h, 31);
        sViewsWithIds.put(R.id.l, 32);
        sViewsWithIds.put(R.id.e, 33);
        sViewsWithIds.put(R.id.o, 34);
    }

    public long mDirtyFlags = -1L;

    public ActivityAnswerTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public ActivityAnswerTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[1] != null ? ActivityAnswerTaskDetailHeaderLayoutBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , bindings[4] != null ? ActivityAnswerTaskDetailRewardLayoutBinding.bind((View) bindings[4]) : null
                , (ImageView) bindings[5]
                , bindings[6] != null ? ActivityAnswerTaskDetailBottomLayoutBinding.bind((View) bindings[6]) : null
                , (FrameLayout) bindings[7]
                , bindings[8] != null ? ActivityAnswerTaskDetailResultLayoutBinding.bind((View) bindings[8]) : null
                , (TextView) bindings[9]
                , bindings[10] != null ? ActivityAnswerTaskDetailAnswerLayoutBinding.bind((View) bindings[10]) : null
                , (TitleView) bindings[11]
                , (TextView) bindings[12]
                , (SwipeRefreshLayout) bindings[13]
                , (ImageView) bindings[14]
                , (NestedScrollView) bindings[15]
                , (RecyclerView) bindings[16]
                , (FrameLayout) bindings[17]
                , (TitleView) bindings[18]
                , (View) bindings[19]
                , (View) bindings[20]
                , (SwipeRefreshLayout) bindings[21]
                , (ImageView) bindings[22]
                , (View) bindings[23]
                , (NestedScrollView) bindings[24]
                , bindings[25] != null ? ActivityAnswerTaskDetailFBinding.bind((View) bindings[25]) : null
                , bindings[26] != null ? ActivityAnswerTaskDetailCBinding.bind((View) bindings[26]) : null
                , (RecyclerView) bindings[27]
                , bindings[28] != null ? ActivityAnswerTaskDetailDBinding.bind((View) bindings[28]) : null
                , (FrameLayout) bindings[29]
                , (View) bindings[30]
                , bindings[31] != null ? ActivityAnswerTaskDetailHBinding.bind((View) bindings[31]) : null
                , (View) bindings[32]
                , bindings[33] != null ? ActivityAnswerTaskDetailEBinding.bind((View) bindings[33]) : null
                , (TextView) bindings[34]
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
