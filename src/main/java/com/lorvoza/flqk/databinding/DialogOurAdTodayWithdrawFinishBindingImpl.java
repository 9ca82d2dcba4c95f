/*
 * Concrete binding that renders withdrawCount into messageText. setWithdrawCount, or setVariable
 * with id 11, stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then takes a snapshot of mDirtyFlags, clears them under the lock, and rewrites
 * the text when bit 0x1 or the invalidate-all bit 0x2 is set. The constructor maps five slots,
 * keeps slots 0 and 1 for itself, and passes slots 2 to 4 to the base class.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class DialogOurAdTodayWithdrawFinishBindingImpl extends DialogOurAdTodayWithdrawFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 4. Slots 0 and 1 are not listed here; they hold the root layout
        // and messageText.
        sViewsWithIds.put(2131299769, 2);
        sViewsWithIds.put(2131297137, 3);
        sViewsWithIds.put(2131296572, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;

    public DialogOurAdTodayWithdrawFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOurAdTodayWithdrawFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (NoDoubleClickTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        // messageText is the view that executeBindings writes to, so it is kept here and its tag
        // is cleared like the root's.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because 0x1 belongs to withdrawCount. Either bit makes
                // executeBindings refresh the text.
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
        if (11 == variableId) {
            // The cast unboxes the argument, so a null or non-Integer value throws instead of
            // returning false.
            setWithdrawCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawCount(int WithdrawCount) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.withdrawCount = WithdrawCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int withdrawCount = 0;
        String withdrawMessage = null;

        synchronized(this) {
            // Snapshot and clear happen under the lock. A setWithdrawCount that arrives after this
            // point sets the bit again and causes another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        withdrawCount = this.withdrawCount;
        if ((dirtyFlags & 0x3L) != 0) {
                    // For example, withdrawCount 3 puts 3 between the two fixed parts of the
                    // sentence. With no relevant bit set, the text view is left untouched.
                    withdrawMessage = "你已提现" + withdrawCount + "次啦，明日再来提现吧～";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, withdrawMessage);
        }
    }
    // dirty flags: 0x1L withdrawCount, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
