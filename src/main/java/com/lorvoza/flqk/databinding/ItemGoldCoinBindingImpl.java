/*
 * Renders one AccountRecordEntity into the gold coin row. setAccountRecord stores the record, sets
 * dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the flags, reads
 * tips, create time and num, builds the count text and writes it along with the other texts. The
 * constructor takes five mapped slots and calls invalidateAll, so the first pass binds even when
 * no record was set.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

import app.task.BindingAdapters;

public class ItemGoldCoinBindingImpl extends ItemGoldCoinBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new record and bit 2 a full rebind. The initial -1 keeps every bit set until
     * the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only slot located by id, and the constructor hands it to the base class as
        // the divider.
        sViewsWithIds.put(2131299860, 4);
    }

    @NonNull
    public final TextView countView;

    public ItemGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAccountRecord(@Nullable AccountRecordEntity AccountRecord) {
        this.mAccountRecord = AccountRecord;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 6 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 0 to 4 are the root layout, tips, create time, count and divider, and the base
        // class keeps all of them except count.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
                (NoDoubleClickLinearLayout) bindings[0], (View) bindings[4]);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.createTimeView.setTag(null);
        this.tipsView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bit 1, but bit 2 alone still passes the 3 mask, so every
            // view is rewritten.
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
            setAccountRecord((AccountRecordEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a setter that fires during binding
            // queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String countViewStr = null;
        boolean countNonNegative = false;
        String tipsText = null;
        java.lang.String accountRecordTips = null;
        java.lang.String accountRecordCreateTime = null;
        java.lang.String plainCountText = null;
        java.lang.String signedCountText = null;
        com.lorvoza.flqk.entity.AccountRecordEntity accountRecord = mAccountRecord;
        int accountRecordNum = 0;
        java.lang.String countText = null;

        if ((dirtyFlags & 3L) != 0) {
            if (accountRecord != null) {
                // read accountRecord.tips
                accountRecordTips = accountRecord.getTips();
                // read accountRecord.createTime
                accountRecordCreateTime = accountRecord.getCreateTime();
                // read accountRecord.num
                accountRecordNum = accountRecord.getNum();
            }
            // A null record leaves num at 0, which counts as non-negative.
            countNonNegative = accountRecordNum >= 0;
            if ((dirtyFlags & 3L) != 0) {
                if (countNonNegative) {
                    // Bits 4 to 32 exist only in this local copy and pick which string to build:
                    // 32 for the signed form and 16 for the plain one.
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            countViewStr = java.lang.String.valueOf(accountRecordNum);
            tipsText = accountRecordTips;
        }
        if ((dirtyFlags & 16L) != 0) {
            plainCountText = ("" + countViewStr);
        }
        if ((dirtyFlags & 32L) != 0) {
            signedCountText = ("+" + countViewStr);
        }
        // non-negative amounts are shown with a leading plus sign
        if ((dirtyFlags & 3L) != 0) {
            // For example, num 5 gives "+5", num -3 gives "-3" with its sign coming from valueOf,
            // and num 0 gives "+0".
            if (countNonNegative) {
                countText = signedCountText;
            } else {
                countText = plainCountText;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // The selected flag follows the same sign test as the plus sign.
            BindingAdapters.bindSelected(this.countView, countNonNegative);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, accountRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsText);
        }
    }
}
