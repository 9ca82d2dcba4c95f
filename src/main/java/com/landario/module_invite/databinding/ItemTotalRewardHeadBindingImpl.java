/*
 * Shows an InviteRecomEntity's incomeAll and incomeWaitAll totals in two DinTextViews of a header
 * row. setRecomEntity stores the entity, flags it and schedules a rebind. executeBindings
 * snapshots the flags, converts both floats with String.valueOf and writes them to the views. The
 * two LinearLayouts found by id are passed to the parent constructor, while the root and the two
 * text views are found through binding tags.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_invite.R;
import com.belnelin.common_dear.widget.DinTextView;

public class ItemTotalRewardHeadBindingImpl extends ItemTotalRewardHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll1 fills slot 3 and ll_dairuzhang fills slot 4; the tagged views take slots 0 to 2.
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.ll_dairuzhang, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final DinTextView incomeText;
    @NonNull
    public final DinTextView incomeWaitText;

    public ItemTotalRewardHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the income text, the waiting-income text, then the two id-mapped
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTotalRewardHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeText = (com.belnelin.common_dear.widget.DinTextView) bindings[1];
        this.incomeText.setTag(null);
        this.incomeWaitText = (com.belnelin.common_dear.widget.DinTextView) bindings[2];
        this.incomeWaitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and 0x1 marks a newly set entity; mask 0x3 in
                // executeBindings reacts to either bit.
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
        // Only the recomEntity id is accepted; any other id returns false.
        if (app.binding.ids.BR.recomEntity == variableId) {
            setRecomEntity((com.landario.module_invite.InviteRecomEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecomEntity(@Nullable com.landario.module_invite.InviteRecomEntity RecomEntity) {
        this.mRecomEntity = RecomEntity;
        synchronized(this) {
            // OR-ing preserves a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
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
            // The read and the reset happen under one lock, so a setter running concurrently
            // either lands in this snapshot or stays set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String recomEntityIncomeAllStrcomIncomeAll = null;
        java.lang.String recomEntityIncomeWaitAllStr = null;
        com.landario.module_invite.InviteRecomEntity recomEntity = mRecomEntity;
        float recomEntityIncomeWaitAll = 0f;
        float recomEntityIncomeAll = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both totals at 0f, so both views show "0.0".
                if (recomEntity != null) {
                    // read recomEntity.incomeWaitAll
                    recomEntityIncomeWaitAll = recomEntity.incomeWaitAll;
                    // read recomEntity.incomeAll
                    recomEntityIncomeAll = recomEntity.incomeAll;
                }


                // read String.valueOf(recomEntity.incomeWaitAll)
                recomEntityIncomeWaitAllStr = java.lang.String.valueOf(recomEntityIncomeWaitAll);
                // read String.valueOf(recomEntity.incomeAll)
                recomEntityIncomeAllStrcomIncomeAll = java.lang.String.valueOf(recomEntityIncomeAll);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf of a float gives, for example, "128.5" for 128.5f. Values of 1e7 or
            // more, or below 0.001, switch to exponent form, such as "1.0E7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, recomEntityIncomeAllStrcomIncomeAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeWaitText, recomEntityIncomeWaitAllStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recomEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
