/*
 * Binds a layout holding a title view, two progress bars and a WebView to typed fields, with no
 * data values to push into them. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the second constructor hands those slots to the parent in its own
 * argument order. One dirty-flag word tracks whether a rebind is owed: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_project.R$id;

public class ActivityTuiaWebviewBindingImpl extends ActivityTuiaWebviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view; wv_data, for example, goes
        // to slot 3, which the second constructor casts to WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.v_title, 1);
        sViewsWithIds.put(R$id.progressBar, 2);
        sViewsWithIds.put(R$id.wv_data, 3);
        sViewsWithIds.put(R$id.ppv_data, 4);
    }

    public ActivityTuiaWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTuiaWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.belnelin.common_dear.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the field initializer right after super returns, so by this point mDirtyFlags
        // is all ones; this call lowers it to 1 and requests a rebind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
