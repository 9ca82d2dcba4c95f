package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.lorvoza.flqk.widget.TaskUploadItemsView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/activity_upload_many_steps_detail_0"); the other views are found
 * by their ids.
 */
public class ActivityUploadManyStepsDetailBindingImpl extends ActivityUploadManyStepsDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.f, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.p, 4);
        sViewsWithIds.put(R.id.M, 5);
        sViewsWithIds.put(R.id.l, 6);
        sViewsWithIds.put(R.id.d, 7);
        sViewsWithIds.put(R.id.k, 8);
        sViewsWithIds.put(R.id.q, 9);
        sViewsWithIds.put(R.id.g, 10);
        sViewsWithIds.put(R.id.e, 11);
        sViewsWithIds.put(R.id.j, 12);
        sViewsWithIds.put(R.id.m, 13);
        sViewsWithIds.put(R.id.b, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityUploadManyStepsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityUploadManyStepsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , bindings[2] != null ? ActivityUploadManyStepsDetailFBinding.bind((View) bindings[2]) : null
                , bindings[3] != null ? ActivityUploadManyStepsDetailCBinding.bind((View) bindings[3]) : null
                , (SwipeRefreshLayout) bindings[4]
                , (TitleView) bindings[5]
                , (TaskUploadItemsView) bindings[6]
                , bindings[7] != null ? ActivityUploadManyStepsDetailDBinding.bind((View) bindings[7]) : null
                , (NestedScrollView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , bindings[11] != null ? ActivityUploadManyStepsDetailEBinding.bind((View) bindings[11]) : null
                , (TextView) bindings[12]
                , (View) bindings[13]
                , bindings[14] != null ? ActivityUploadManyStepsDetailBBinding.bind((View) bindings[14]) : null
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
