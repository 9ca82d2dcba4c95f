/*
 * Implements the withdraw-history category binding. Its layout has one bound view, a
 * NoDoubleClickFrameLayout root, and no expression that reads the entity. setTaskCate, and
 * setVariable with id 6, only store the entity in mEntity. executeBindings just clears the dirty
 * flags, so hasPendingBindings turns false after the first pass.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.TaskCateEntity;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;

public class ItemTaskCateWithdrawHistoryBindingImpl extends ItemTaskCateWithdrawHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final NoDoubleClickFrameLayout mboundView0;

    // 脏结构
    public long mDirtyFlags = -1L;


    public ItemTaskCateWithdrawHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTaskCateWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NoDoubleClickFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this class ever sets; it lets the first pass run and clear
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is stored through setTaskCate; any other id returns false.
        if (6 == variableId) {
            setTaskCate((TaskCateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskCate(@Nullable TaskCateEntity Entity) {
        this.mEntity = Entity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here; the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
