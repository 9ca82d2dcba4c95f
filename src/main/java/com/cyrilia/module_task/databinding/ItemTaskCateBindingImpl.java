/*
 * Binds a category item to a TaskCateEntity. typeName goes to the name text, and isSelect is
 * passed to setSelect on the root and the marker view and to setStrong on the text. All three
 * views are found by binding tag, so there is no id table. setCate sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under this object's lock and, on either
 * bit, rewrites all four properties.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ids.BR;

public class ItemTaskCateBindingImpl extends ItemTaskCateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view carries a binding tag, so none has to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vTag;

    public ItemTaskCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the marker view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTaskCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.vTag = (android.view.View) bindings[2];
        this.vTag.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the text and selection state even before any setCate
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cate variable id is accepted; any other id returns false.
        if (BR.cate == variableId) {
            setCate((com.cyrilia.module_task.taskcpl.TaskCateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCate(@Nullable com.cyrilia.module_task.taskcpl.TaskCateEntity Cate) {
        this.mCate = Cate;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so every setCate rewrites all views, even when
            // the same entity is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local so the whole pass uses one entity even if setCate
        // runs during it.
        com.cyrilia.module_task.taskcpl.TaskCateEntity cate = mCate;
        java.lang.String cateTypeName = null;
        boolean cateIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves cateTypeName null and cateIsSelect false, and those values
                // are what the adapters below receive.
                if (cate != null) {
                    // read cate.typeName
                    cateTypeName = cate.typeName;
                    // read cate.isSelect
                    cateIsSelect = cate.isSelect;
                }
        }
        // Either trigger rewrites everything. For example, setCate gives 0x1 and invalidateAll
        // gives 0x2; each ANDed with 0x3 is non-zero, so all four calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.landario.common_conmon.DataBindingManager.setSelect(this.rootLayout, cateIsSelect);
            com.landario.common_conmon.DataBindingManager.setStrong(this.tvName, cateIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cateTypeName);
            com.landario.common_conmon.DataBindingManager.setSelect(this.vTag, cateIsSelect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cate
        flag 1 (0x2L): null
    flag mapping end*/
}
