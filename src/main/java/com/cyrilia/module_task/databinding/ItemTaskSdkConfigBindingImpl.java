/*
 * Binds a MySDKEntity's title into the item's TextView and uses a bit mask of dirty flags to batch
 * changes. setSdk and invalidateAll only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the object's lock, then pushes the title to the view. The two
 * image views are found by id and handed to the base class, but nothing here binds data to them.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_task.R;

import app.binding.ids.BR;

public class ItemTaskSdkConfigBindingImpl extends ItemTaskSdkConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two image view ids to binding slots 2 and 3. Slots 0 and 1 hold the root and the
     * title view, out of the four slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemTaskSdkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTaskSdkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        // The root and title views come from slots 0 and 1, and their tags are cleared after
        // mapping. The invalidateAll call at the end of the constructor schedules the first full
        // bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 means a full refresh. When called from the
                // constructor, it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setSdk or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.sdk is recognised; any other id returns false and leaves the state untouched.
        boolean variableSet = true;
        if (BR.sdk == variableId) {
            setSdk((com.cyrilia.module_task.entity.MySDKEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdk(@Nullable com.cyrilia.module_task.entity.MySDKEntity Sdk) {
        this.sdk = Sdk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdk);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setSdk that arrives during binding
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sdkTitle = null;
        com.cyrilia.module_task.entity.MySDKEntity sdk = this.sdk;

        // Mask 0x3 covers both the sdk bit and the full-refresh bit. A null sdk leaves the title
        // null, so the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sdk != null) {
                    // read sdk.title
                    sdkTitle = sdk.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sdkTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdk
        flag 1 (0x2L): null
    flag mapping end*/
}
