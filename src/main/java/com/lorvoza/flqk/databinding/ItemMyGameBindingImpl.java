/*
 * Binds a MyEarnAndWithdrawEntity to the row's logo image. setEarnAndWithdraw stores the entity,
 * sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads the logo string and hands it to BindingAdapters.bindImage. The constructor takes the
 * root layout from slot 0 and the logo from slot 1, then runs invalidateAll so the first pass
 * always happens.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

import app.task.BindingAdapters;

public class ItemMyGameBindingImpl extends ItemMyGameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new entity and bit 2 a full rebind, and both pass the 3 mask in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    public ItemMyGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are two slots, 0 for the root layout and 1 for the logo, and both are located by
        // tag since no id map is given.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEarnAndWithdraw(@Nullable MyEarnAndWithdrawEntity EarnAndWithdraw) {
        this.mEarnAndWithdraw = EarnAndWithdraw;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 6 matches the id that setVariable accepts for this entity.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemMyGameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1]);
        this.logoView.setTag(null);
        this.rootLayout = (NoDoubleClickLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setEarnAndWithdraw((MyEarnAndWithdrawEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String logoViewStr = null;
        com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity earnAndWithdraw = mEarnAndWithdraw;

        if ((dirtyFlags & 3L) != 0) {
            // A null entity leaves the logo string null, and bindImage is still called with it.
            if (earnAndWithdraw != null) {
                // read earnAndWithdraw.logo
                logoViewStr = earnAndWithdraw.getLogo();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // The last three arguments are fixed constants here, so only the logo string varies
            // between rows.
            BindingAdapters.bindImage(this.logoView, logoViewStr, false, null, null);
        }
    }
}
