/*
 * Concrete binding for the dialog layout. mapBindings fills six slots: the root
 * NoDoubleClickRelativeLayout goes in slot 0, and five views found by id go in slots 1 to 5. The
 * constructor hands these to the parent in the parent's parameter order. The layout binds no
 * variables, so rebinding only clears one dirty flag.
 */
package com.cyrilia.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.module_task.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public class DialogTaskMyCplBindingImpl extends DialogTaskMyCplBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index each view lands in. The constructor must
        // read the same indexes; for example, iv_close in slot 3 becomes closeImage.
        sViewsWithIds.put(R.id.rl_innner, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.rv_history, 5);
    }

    public DialogTaskMyCplBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is slot 0 for the root plus five id entries. It has to be greater than the
        // highest slot number, 5, or indexing the array would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogTaskMyCplBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoDoubleClickImageView) bindings[3]
            , (NoDoubleClickLinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (NoDoubleClickRelativeLayout) bindings[0]
            , (NoDoubleClickRelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        // rootLayout is bindings[0], the root itself, so clearing its tag through the field covers
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0 marks a pending rebind.
                mDirtyFlags = 0x1L;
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
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
