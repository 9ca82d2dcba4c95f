/*
 * Concrete binding for the ad-finish dialog. It maps five view slots, keeps the root and an
 * unmapped TextView, and shows a message built from mCompletedCount. setCompletedCount stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the
 * flags and the count under the lock, and rewrites mboundView1's text when either bit 0x1 or the
 * invalidate-all bit 0x2 is set. View updates therefore happen on the rebind pass, not inside the
 * setter.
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

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * DialogOurAdFinishBindingImpl
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class DialogOurAdFinishBindingImpl extends DialogOurAdFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from IDs. Slot 0 is the root and slot 1 is mboundView1, which is not
        // in this table.
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.imageView6, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public DialogOurAdFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, mboundView1, and the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOurAdFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (NoDoubleClickTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // mboundView1 is the TextView whose text executeBindings sets.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. Together with 0x1L it forms the 0x3L mask tested
                // in executeBindings, so a full invalidate also rebuilds the text.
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
        // Variable ID 5 is completedCount, the same ID that setCompletedCount notifies. The (int)
        // cast unboxes an Integer, so null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        if (5 == variableId) {
            setCompletedCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the value, sets dirty bit 0x1, notifies property 5 listeners and schedules a rebind.
    // The displayed text changes only when executeBindings runs.
    public void setCompletedCount(int CompletedCount) {
        this.mCompletedCount = CompletedCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copies and clears the flags under the lock, so a set that arrives during this pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The count is read outside the lock, so a concurrent setter may change it before it is
        // used. That setter's bit still causes another pass afterwards.
        int completedCount = mCompletedCount;
        String completedText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The text is a fixed prefix, the decimal count, then a fixed suffix. For example,
                // a count of 3 puts "3" between them; a count of 0 puts "0" there.
                completedText = ("已完成"+completedCount)+"次体验，快去提现吧！";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Updates the view only when one of the two bits was set, the same condition used to
            // build the text.
            TextViewBindingAdapter.setText(this.mboundView1, completedText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completedCount
        flag 1 (0x2L): null
    flag mapping end*/
}
