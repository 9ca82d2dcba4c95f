/*
 * Binds one MySDKEntity to a list row: the entity's logo and comment values are loaded as image
 * sources into the two rounded image views, and its title goes into the text view. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, and pushes values to the views only when
 * a relevant bit was set.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.entity.MySDKEntity;
import com.landario.common_conmon.DataBindingManager;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ids.BR;

public class ItemSdkConfigBindingImpl extends ItemSdkConfigBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new sdkEntity and bit 0x2 a full invalidation. The initial -1 is replaced by
     * 2 when the constructor calls invalidateAll, so the first executeBindings refreshes every
     * view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    
    public ItemSdkConfigBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemSdkConfigBindingImpl.sIncludes, ItemSdkConfigBindingImpl.sViewsWithIds));
    }
    
    public ItemSdkConfigBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The array comes from mapBindings over four views: slot 0 is the root RelativeLayout, 1
        // the logo image, 2 the title text and 3 the badge image.
        super(bindingComponent, root, 0, (RoundedImageView)array[1], (RoundedImageView)array[3]);
        this.imgLogo.setTag(null);
        this.imgBadge.setTag(null);
        (this.mboundView4 = (RelativeLayout)array[0]).setTag(null);
        (this.mboundView5 = (TextView)array[2]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only the sdkEntity variable is recognized; any other id returns false and leaves the
        // binding unchanged.
        if (BR.sdkEntity == n) {
            this.setSdkEntity((MySDKEntity)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setSdkEntity(@Nullable final MySDKEntity mySDKEntity) {
        this.sdkEntity = mySDKEntity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.sdkEntity);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MySDKEntity sdkEntity = this.sdkEntity;
        final long n = dirtyFlags & 0x3L;
        String title;
        String logo;
        String comment;
        // When the flags are set but the entity is null, all three values stay null, so both
        // images are loaded with null and the text view is cleared.
        if (n != 0L && sdkEntity != null) {
            title = sdkEntity.getTitle();
            logo = sdkEntity.getLogo();
            comment = sdkEntity.getComment();
        }
        else {
            final String s = null;
            comment = (logo = s);
            title = s;
        }
        if (n != 0L) {
            DataBindingManager.loadImage(this.imgLogo, logo, false, null, null);
            DataBindingManager.loadImage(this.imgBadge, comment, false, null, null);
            this.mboundView5.setText(title);
        }
    }
}
