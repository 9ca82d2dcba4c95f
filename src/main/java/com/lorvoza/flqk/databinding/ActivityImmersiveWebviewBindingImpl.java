/*
 * Maps seven slots of a web page layout into the base fields, keeps the root relative layout and
 * binds the included line layout when its slot holds a view. There are no variables or observed
 * fields, so a rebind only clears a dirty flag.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImmersiveWebviewBindingImpl extends ActivityImmersiveWebviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 3 to 6; slots 0 to 2 (the root, the container and the included layout)
        // are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299968, 3);
        sViewsWithIds.put(2131298544, 4);
        sViewsWithIds.put(2131299840, 5);
        sViewsWithIds.put(2131298806, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final com.belnelin.common_dear.databinding.IncludeLineBinding includeLine;

    public ActivityImmersiveWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityImmersiveWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base order: container from slot 1, content layout from 4, progress bar
        // from 6, title view from 5, web view from 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.belnelin.common_dear.widget.TitleView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // container is a base field already assigned by the super call, so its tag can be cleared
        // before rootLayout is set.
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bindings[2] can be null, which leaves includeLine null.
        this.includeLine = (bindings[2] != null) ? com.belnelin.common_dear.databinding.IncludeLineBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Runs last, after every field is assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and the initial true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
