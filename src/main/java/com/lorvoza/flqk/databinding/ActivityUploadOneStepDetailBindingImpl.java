package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import android.widget.FrameLayout;
import com.lorvoza.flqk.widget.TaskUploadItemsView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
 * Slot 0 is the root (tag "layout/activity_upload_one_step_detail_0"); the other views are found by
 * their ids.
 */
public class ActivityUploadOneStepDetailBindingImpl extends ActivityUploadOneStepDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.o, 1);
        sViewsWithIds.put(R.id.L, 2);
        sViewsWithIds.put(R.id.K, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.k, 7);
        sViewsWithIds.put(R.id.J, 8);
        sViewsWithIds.put(R.id.e, 9);
        sViewsWithIds.put(R.id.c, 10);
        sViewsWithIds.put(R.id.p, 11);
        sViewsWithIds.put(R.id.f, 12);
        sViewsWithIds.put(R.id.t, 13);
        sViewsWithIds.put(R.id.l, 14);
        sViewsWithIds.put(R.id.b, 15);
    }

    public long mDirtyFlags = -1L;

    public ActivityUploadOneStepDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityUploadOneStepDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (TitleView) bindings[2]
                , (TaskUploadItemsView) bindings[3]
                , (FrameLayout) bindings[4]
                , bindings[5] != null ? ActivityUploadOneStepDetailDBinding.bind((View) bindings[5]) : null
                , (View) bindings[6]
                , (View) bindings[7]
                , (NestedScrollView) bindings[8]
                , bindings[9] != null ? ActivityUploadOneStepDetailEBinding.bind((View) bindings[9]) : null
                , bindings[10] != null ? ActivityUploadOneStepDetailCBinding.bind((View) bindings[10]) : null
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , bindings[15] != null ? ActivityUploadOneStepDetailBBinding.bind((View) bindings[15]) : null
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
