/*
 * Shows the title of a MySDKEntity in a TextView inside a RelativeLayout root, and maps the icon
 * and logo views for the base class without writing to them. setSdkConfig sets bit 0x1 and
 * schedules a rebind; executeBindings takes the flags under the lock and, when either the config
 * bit or the full-rebind bit is set, copies getTitle() into the text view.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

public class ItemTaskSdkConfigBindingImpl extends ItemTaskSdkConfigBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon and logo land in slots 2 and 3, after the root (0) and the title text (1), giving
        // the four-slot array requested below.
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
    }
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass write the title, which is null until a config is
        // set.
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
        // Only id 6 is accepted; other ids return false, and a value that is not a MySDKEntity
        // throws ClassCastException.
        if (6 == variableId) {
            setSdkConfig((com.lorvoza.flqk.entity.MySDKEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSdkConfig(@Nullable com.lorvoza.flqk.entity.MySDKEntity SdkConfig) {
        this.mSdkConfig = SdkConfig;
        synchronized(this) {
            // OR keeps the 0x2 full-rebind bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches setVariable, and observers are told before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock lets a concurrent setSdkConfig leave its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String sdkConfigTitle = null;
        com.lorvoza.flqk.entity.MySDKEntity sdkConfig = mSdkConfig;

        // Mask 0x3 means either a new config or invalidateAll; with a null config the title stays
        // null, so the text view is set to null as well.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sdkConfig != null) {
                    // read sdkConfig.title
                    sdkConfigTitle = sdkConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sdkConfigTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdkConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
