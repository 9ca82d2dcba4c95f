/*
 * Binds the empty-state reward row. Income totals from an InviteRecomEntity go to two TextViews,
 * and a click listener is set on clickText. Each setter sets its own dirty bit, and
 * executeBindings tests separate masks. A new listener therefore does not redo the text, and a new
 * entity does not reset the listener. The invalidate-all bit 0x4 is part of both masks, and flags
 * are read and cleared under the binding's lock.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_invite.R;

public class ItemTotalRewardNoDataBindingImpl extends ItemTotalRewardNoDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll1 goes to slot 4 and ll_dairuzhang to slot 5; slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.ll_dairuzhang, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView incomeWaitText;
    @NonNull
    public final android.widget.TextView clickText;

    public ItemTotalRewardNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, incomeText, incomeWaitText, clickText, then the two id-mapped
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTotalRewardNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeWaitText = (android.widget.TextView) bindings[2];
        this.incomeWaitText.setTag(null);
        this.clickText = (android.widget.TextView) bindings[3];
        this.clickText.setTag(null);
        // incomeText is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.incomeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is included in both masks used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted; any other id returns false.
        if (app.binding.ids.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (app.binding.ids.BR.recomEntity == variableId) {
            setRecomEntity((com.landario.module_invite.InviteRecomEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is tested only by the listener mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.binding.ids.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRecomEntity(@Nullable com.landario.module_invite.InviteRecomEntity RecomEntity) {
        this.mRecomEntity = RecomEntity;
        synchronized(this) {
            // Bit 0x2 is tested only by the text mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.binding.ids.BR.recomEntity);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String recomEntityWaitAllLocSplitincomeString = null;
        com.landario.module_invite.InviteRecomEntity recomEntity = mRecomEntity;
        float recomEntityIncomeAll = 0f;
        float recomEntityIncomeWaitAll = 0f;
        java.lang.String recomEntityIncomeAllLocSplitincomecomIncome = null;

        // 0x6 combines the entity bit 0x2 with the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity both floats stay at 0f, so both views show "0.0".
                if (recomEntity != null) {
                    // read recomEntity.incomeWaitAll
                    recomEntityIncomeWaitAll = recomEntity.incomeWaitAll;
                    // read recomEntity.incomeAll
                    recomEntityIncomeAll = recomEntity.incomeAll;
                }


                // read String.valueOf(recomEntity.incomeWaitAll)
                recomEntityWaitAllLocSplitincomeString = java.lang.String.valueOf(recomEntityIncomeWaitAll);
                // read String.valueOf(recomEntity.incomeAll)
                recomEntityIncomeAllLocSplitincomecomIncome = java.lang.String.valueOf(recomEntityIncomeAll);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeWaitText, recomEntityWaitAllLocSplitincomeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, recomEntityIncomeAllLocSplitincomecomIncome);
        }

        // 0x5 combines the listener bit 0x1 with invalidate-all. For example, if only
        // setClickListener ran, the flags are 0x1: 0x1 & 0x6 is 0, so the text is skipped, and 0x1
        // & 0x5 is nonzero, so the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // The stored listener is applied as it is, including null.
            this.clickText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): recomEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
