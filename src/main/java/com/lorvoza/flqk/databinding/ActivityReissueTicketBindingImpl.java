/*
 * Binds this screen's four views into a five-slot array and casts them into the parent's fields.
 * The id table mixes literal ids with one read from an imported R class. No variables are
 * declared, so rebinding only sets and clears flag 0x1.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityReissueTicketBindingImpl extends ActivityReissueTicketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299132, 1);
        // This entry takes its id from the imported R class rather than a number; slot 2 is cast
        // to imageView below.
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(2131298924, 3);
        sViewsWithIds.put(2131299840, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityReissueTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityReissueTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout comes from slot 1 and is only cast and stored; no listener or colours are
        // applied to it, unlike in the payment-record binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 over the all-ones start value and requests the first bind pass, which
        // binds nothing.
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
            // Every id returns true, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
