/*
 * Concrete binding that maps ten views by index and keeps one text view in step with the balance.
 * setBalance and invalidateAll set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them. If either bit was
 * set, it formats the balance and writes the resulting sentence into mboundView1.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aiyingli.ibxmodule.R;
import com.belnelin.common_dear.utils.StringUtils;

public class DialogLeaveNswBindingImpl extends DialogLeaveNswBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root and index 1 is not listed by id, so these ids start at 2 and
        // mapBindings below asks for 10 slots.
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.s1, 3);
        sViewsWithIds.put(R.id.s2, 4);
        sViewsWithIds.put(R.id.s3, 5);
        sViewsWithIds.put(R.id.s4, 6);
        sViewsWithIds.put(R.id.frame_container, 7);
        sViewsWithIds.put(R.id.text_subtitle, 8);
        sViewsWithIds.put(R.id.text_computing, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogLeaveNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogLeaveNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. rootFrame gets index 7
        // (frame_container), avatarImage 6 (s4), textPrimary 9, textAction 8, textAmount 3,
        // textBalance 5, textHint 2 (tv_time) and textDeadline 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[9]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[8]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[3]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but executeBindings tests both bits
                // together, so the text is still refreshed.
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
        // The value must be a boxed Float because the cast unboxes it: null throws
        // NullPointerException and any other type throws ClassCastException.
        if (21 == variableId) {
            setBalance((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(float Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 21 that setVariable accepts.
        notifyPropertyChanged(21);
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
            // Reading and clearing the flags under the lock means a setBalance that runs meanwhile
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float balance = mBalance;
        java.lang.String balanceText = null;
        java.lang.String formattedBalance = null;

        // Example: after setBalance the flags are 0x1, and 0x1 & 0x3 is nonzero. The balance is
        // then formatted with the fixed second argument 1 and wrapped in the fixed prefix and
        // suffix. With flags 0, both branches are skipped and the text keeps its old value.
        if ((dirtyFlags & 0x3L) != 0) {
                formattedBalance = StringUtils.formatNumberWithCommas(balance, 1);
                balanceText = ("你今天还有" + formattedBalance) + ("元未提现");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, balanceText);
        }
    }
    // dirty flags: 0x1 balance changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
