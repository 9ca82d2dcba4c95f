/*
 * Binds one AccountRecordEntity to a gold-coin row. setAccountRecord stores the record and marks
 * it dirty, and the next executeBindings pass reads tips, createTime and num, then writes them
 * into tvTips, tvCreateTime and tvAmount. The only state shared across calls is the mDirtyFlags
 * bit set, which is read and written only inside synchronized(this). The amount gets a plus sign
 * when num is zero or more, and the same sign test is passed to DataBindingManager.setSelect for
 * tvAmount.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_project.R;

import app.binding.ids.BR;

public class ItemGoldCoinBindingImpl extends ItemGoldCoinBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_bottom is looked up by id, into slot 4; the remaining slots are filled from
        // the tags the layout gives its views.
        sViewsWithIds.put(R.id.view_bottom, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView tvAmount;

    public ItemGoldCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the highest index the delegating constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoldCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // tvAmount exists only in this class and comes from slot 3, after the base constructor has
        // stored slots 0 to 2.
        this.tvAmount = (android.widget.TextView) bindings[3];
        // Each view's tag is cleared once the view has been found, leaving the tag free.
        this.tvAmount.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvTips.setTag(null);
        this.layoutRoot.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, so a new row shows data even before setAccountRecord is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; executeBindings checks mask 0x3, so it
                // reruns every expression just as a new record would.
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
        // The layout's single variable is registered under BR.item; any other id returns false so
        // the caller knows this row does not use it.
        if (BR.item == variableId) {
            setAccountRecord((com.landario.module_project.goldcoindetail.AccountRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountRecord(@Nullable com.landario.module_project.goldcoindetail.AccountRecordEntity AccountRecord) {
        // The field is written before the dirty bit is set, so the pass that picks up the bit
        // reads this record.
        this.accountRecord = AccountRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told about the change, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is constructed with a local field count of 0, so no observable fields exist and
        // this always declines.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass marks the binding dirty again for the next pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountRecordTipsID = null;
        java.lang.String accountRecordCreateTimeID = null;
        int accountRecordNumID = 0;
        com.landario.module_project.goldcoindetail.AccountRecordEntity accountRecord = this.accountRecord;
        boolean numAmount = false;
        java.lang.String possitiveNum = null;
        java.lang.String numAmountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null record leaves tips and time null and num at 0, and 0 passes the num >= 0
                // test, so the amount shows "+0".
                if (accountRecord != null) {
                    // read accountRecord.tips
                    accountRecordTipsID = accountRecord.getTips();
                    // read accountRecord.createTime
                    accountRecordCreateTimeID = accountRecord.getCreateTime();
                    // read accountRecord.num
                    accountRecordNumID = accountRecord.getNum();
                }


                // read accountRecord.num >= 0
                numAmount = (accountRecordNumID) >= (0);
            // Records which text form is needed: 0x8 and 0x20 for num >= 0, otherwise 0x4 and
            // 0x10. Example: num 5 sets 0x20 and builds "+5"; num -3 sets 0x10 and builds "-3".
            if((dirtyFlags & 0x3L) != 0) {
                if(numAmount) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read ""+accountRecord.num
            numAmountStr = (""+accountRecordNumID);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read "+"+accountRecord.num
            possitiveNum = ("+"+accountRecordNumID);
        }
        if ((0x3L & dirtyFlags) != 0) {
                    // A negative number already carries its minus sign, so the plain string
                    // replaces the plus-prefixed one.
                    if(!numAmount) {
                            possitiveNum = numAmountStr;
                    }
        }
        else {
            possitiveNum = null;
        }
        // Views are written only when the record or the full-invalidate bit changed; with neither
        // set, they keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.landario.common_conmon.DataBindingManager.setSelect(this.tvAmount, numAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, possitiveNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, accountRecordCreateTimeID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, accountRecordTipsID);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountRecord
        flag 1 (0x2L): null
        flag 2 (0x4L): accountRecord.num >= 0 is false
        flag 3 (0x8L): accountRecord.num >= 0 is true
        flag 4 (0x10L): accountRecord.num >= 0 is false
        flag 5 (0x20L): accountRecord.num >= 0 is true
    flag mapping end*/
}
