/*
 * Binds the dialog_our_ad_finish layout and keeps tvTips showing text built from mCount. setCount
 * and setVariable store the count, set its dirty bit and request a rebind. executeBindings then
 * snapshots and clears the flags, and rewrites the text whenever either bit is set. Bit 0 marks
 * the count and bit 1 is set by invalidateAll, so the first pass after construction writes the
 * text even if setCount was never called.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landario.module_project.R;

import common.binding.resources.BindingIds;

public class DialogOurAdFinishBindingImpl extends DialogOurAdFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry because tvTips is located through its binding tag rather than its
        // id. The highest slot, 4, sets the array size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_withdraw, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.csj_banner, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTips;

    public DialogOurAdFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOurAdFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast into the superclass order banner, top image, withdraw button; slot 1
        // is kept here as tvTips.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[1];
        // tvTips was found by its tag, and clearing the tag here prevents it from being matched as
        // a binding view again.
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). It still passes the 0x3 mask in executeBindings, so the
                // text is written on the first pass with mCount at its default of 0.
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
        // Only the count variable id is accepted. The cast unboxes an Integer, so a null value
        // throws NullPointerException and a non-Integer value throws ClassCastException.
        if (BindingIds.count == variableId) {
            setCount((int) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Uses OR rather than assignment, so a pending invalidateAll bit is kept alongside bit
            // 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the count property before the rebind is requested.
        notifyPropertyChanged(BindingIds.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setCount that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String tipsText = null;

        // Example: after setCount(3) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is
        // built with 3 between its fixed leading and trailing parts.
        if ((dirtyFlags & 0x3L) != 0) {
                tipsText = "\u5df2\u5b8c\u6210" + count + "\u6b21\u4f53\u9a8c\uff0c\u5feb\u53bb\u63d0\u73b0\u5427\uff01";
        }
        // Uses the same mask as the check above, so the text is set exactly when it was rebuilt,
        // and tipsText is never null at this point.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, tipsText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Count
        flag 1 (0x2L): null
    flag mapping end*/
}
