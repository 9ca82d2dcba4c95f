package com.lorvoza.flqk.databinding;

import com.belnelin.common_dear.widget.DraggableView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/xianwan_detail_activity_0"); the other views are found by their
 * ids.
 */
public class XianwanDetailActivityBindingImpl extends XianwanDetailActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.o, 1);
        sViewsWithIds.put(R.id.q, 2);
        sViewsWithIds.put(R.id.h, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.c, 7);
        sViewsWithIds.put(R.id.j, 8);
        sViewsWithIds.put(R.id.f, 9);
        sViewsWithIds.put(R.id.l, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.m, 12);
        sViewsWithIds.put(R.id.k, 13);
        sViewsWithIds.put(R.id.e, 14);
        sViewsWithIds.put(R.id.d, 15);
    }

    public long mDirtyFlags = -1L;

    public XianwanDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public XianwanDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (TitleView) bindings[2]
                , bindings[3] != null ? IncludeTaskXianwanCplTabBinding.bind((View) bindings[3]) : null
                , (FrameLayout) bindings[4]
                , bindings[5] != null ? XianwanDetailActivityGBinding.bind((View) bindings[5]) : null
                , bindings[6] != null ? IncludeTaskXianwanTopBinding.bind((View) bindings[6]) : null
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , bindings[9] != null ? XianwanDetailActivityFBinding.bind((View) bindings[9]) : null
                , (View) bindings[10]
                , (View) bindings[11]
                , (AppBarLayout) bindings[12]
                , (View) bindings[13]
                , (DraggableView) bindings[14]
                , (ImageView) bindings[15]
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
