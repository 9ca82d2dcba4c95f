/*
 * Loads a MyEarnAndWithdrawEntity's logo into a game row's rounded image. setEntity stores the
 * entity, marks bit 0x1 and schedules a rebind; invalidateAll marks bit 0x2. executeBindings takes
 * and clears the bits under the lock and, when either bit was set, passes the logo string to
 * DataBindingManager.loadImage.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ids.BR;

public class ItemMyGameBindingImpl extends ItemMyGameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout layoutRoot;

    public ItemMyGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMyGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // imgGame was assigned by the base constructor just above, so its tag can be cleared here.
        this.imgGame.setTag(null);
        this.layoutRoot = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the image load starts before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the next pass reloads the image.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setEntity((com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity Entity) {
        // The field is written before the dirty bit so the scheduled pass reads this entity.
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setEntity during this
            // pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityLogo = null;
        com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity passes a null logo to loadImage.
                if (entity != null) {
                    // read entity.logo
                    entityLogo = entity.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The false and the two nulls are fixed for every row; only the logo varies.
            com.landario.common_conmon.DataBindingManager.loadImage(this.imgGame, entityLogo, false, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
