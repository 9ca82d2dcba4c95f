/*
 * Data binding for a dialog layout that holds one int count and shows it inside a fixed sentence
 * in the TextView at binding slot 1. setCount and setVariable store the count, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the flags under the lock, and rewrites
 * the text when either the count bit or the full-invalidate bit was set. The views at slots 2 to 4
 * go to the superclass, while the root and the text view stay here.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_project.R;

import app.binding.ids.BR;

public class DialogOurAdTodayWithdrawFinishBindingImpl extends DialogOurAdTodayWithdrawFinishBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding-array slots 3, 4 and 2; slots 0 and 1 have no entry and are
        // filled by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.csj_banner, 4);
        sViewsWithIds.put(R.id.tv_tomorrow, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogOurAdTodayWithdrawFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOurAdTodayWithdrawFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the text even if
        // setCount was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning rather than OR-ing drops a pending
                // 0x1, which the 0x3 mask makes harmless.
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
        // Only BR.count is accepted, and other ids return false; a null variable is unboxed to int
        // and throws NullPointerException.
        if (BR.count == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.mCount;
        java.lang.String countStringBuildercombinLocalIntcombinLocalInt0 = null;

        // Mask 0x3 covers both bits: after setCount(3) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rebuilt with 3 inside it.
        if ((dirtyFlags & 0x3L) != 0) {

                countStringBuildercombinLocalIntcombinLocalInt0 = ("你已提现" + (count) + "次啦，明日再来提现吧～");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countStringBuildercombinLocalIntcombinLocalInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
