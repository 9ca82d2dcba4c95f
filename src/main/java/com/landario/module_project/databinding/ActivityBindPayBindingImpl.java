/*
 * Concrete binding for the pay-account layout. Its static table maps the title, account field,
 * name field and submit view ids to slots 1 to 4, mapBindings resolves those slots from the
 * inflated root, and the constructor casts them into the base fields. No variables or observables
 * exist, so the dirty flag only records whether a rebind was requested and executeBindings simply
 * clears it.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityBindPayBindingImpl extends ActivityBindPayBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    
    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
            viewIdMap.put ( R.id.v_title, 1);
            // The two EditText views come from slots 2 and 3; changing these entries without
            // changing the casts below would swap account and name.
            viewIdMap.put ( R.id.ed_accout, 2);
            viewIdMap.put ( R.id.ed_name, 3);
            viewIdMap.put ( R.id.tv_bind_submit, 4);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public ActivityBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five is the root slot plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    
    public ActivityBindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                (EditText) bindings[3],
                (NoDoubleClickTextView) bindings[4],
                (TitleView) bindings[1]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until executeBindings runs, so this reports
            // true until then.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever marks this binding dirty.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
