/*
 * Maps the seven slots of the help layout into the base fields and binds the included line layout
 * when its slot holds a view. With no variables and no observed fields, executeBindings only
 * clears the dirty flags and sets no view value.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 3 to 6; slots 0 to 2 (the root, the content container and the included
        // layout) are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299840, 3);
        sViewsWithIds.put(2131298806, 4);
        sViewsWithIds.put(2131299968, 5);
        sViewsWithIds.put(2131298544, 6);
    }
    // views
    @Nullable
    public final com.belnelin.common_dear.databinding.IncludeLineBinding includeLine;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes loadingContainer. The remaining slots follow the base
        // constructor's order, so the footer from slot 6 comes before the progress bar from slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.belnelin.common_dear.widget.TitleView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.loadingContainer.setTag(null);
        this.contentContainer.setTag(null);
        // Slot 2 may be null in the mapped array; then includeLine stays null and callers must
        // check it before use.
        this.includeLine = (bindings[2] != null) ? com.belnelin.common_dear.databinding.IncludeLineBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Raises flag 0x1 and schedules a pass that has nothing to bind.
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
        // No variables are declared, so nothing is stored and the initial true is returned
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
