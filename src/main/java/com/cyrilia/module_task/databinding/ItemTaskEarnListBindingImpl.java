/*
 * Shows a MyEarnAndWithdrawEntity as a row with a logo, title and subtitle. setEarn stores the
 * entry, sets bit 0x1, notifies BR.item observers and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings snapshots and clears the bits under lock, reads the three getters when
 * either bit is set and writes the values to slots 1 to 3.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ids.BR;

public class ItemTaskEarnListBindingImpl extends ItemTaskEarnListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemTaskEarnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all tagged views: root 0, logo 1, title 2 and subtitle 3; there is no
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTaskEarnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            // A value of another type under BR.item throws ClassCastException; any other id is
            // refused with false.
            setEarn((com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarn(@Nullable com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity Earn) {
        this.mEarn = Earn;
        synchronized(this) {
            // OR rather than assignment, so a pending 0x2 full refresh survives.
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
            // Clearing inside the lock means a setEarn arriving during the pass marks the flags
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEarnGetLogo = null;
        com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity earn = mEarn;
        java.lang.String mEarnGetSubTitle = null;
        java.lang.String mEarnGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null entry leaves all three values null, so the row is bound with no logo
                    // URL and null texts.
                    if (earn != null) {
                        // read earn.getLogo()
                        mEarnGetLogo = earn.getLogo();
                        // read earn.getSubTitle()
                        mEarnGetSubTitle = earn.getSubTitle();
                        // read earn.getTitle()
                        mEarnGetTitle = earn.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same 0x3 test as above, so reads and writes always happen in the same pass.
            com.landario.common_conmon.DataBindingManager.loadImage(this.mboundView1, mEarnGetLogo, false, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, mEarnGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, mEarnGetSubTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
