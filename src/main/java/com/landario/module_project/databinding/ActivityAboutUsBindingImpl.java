/*
 * Concrete binding for the about-us layout, which has no data variables. The static viewIdMap
 * gives each view id a slot, mapBindings fills an array of those slots from the inflated root, and
 * the constructor casts the slots into the base fields. After that only a dirty flag is kept:
 * invalidateAll sets it and asks for a rebind, and executeBindings just clears it.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    
    static {
        includes = null;
        // Slot 0 is kept for the root layout, so mapped ids start at 1; the title sits in slot 1
        // even though it is passed last to the base constructor.
        viewIdMap = new android.util.SparseIntArray();
            viewIdMap.put ( R.id.v_title, 1);
            viewIdMap.put ( R.id.iv_logo, 2);
            viewIdMap.put ( R.id.tv_appname, 3);
            viewIdMap.put ( R.id.tv_version, 4);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped ids; slot 4 is read below, so a smaller
        // count would leave it outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TitleView) bindings[1]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        // The root layout's tag is cleared, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of the flag, so a fresh binding reports a
                // single pending bit.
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
        // Every variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Clearing under the same lock makes hasPendingBindings return false from here until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
