package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ids.BR;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;

/**
 * Slot 0 is the root (tag "layout/item_total_reward_head_0"); the other views are found by their
 * ids.
 * inviteEntity shows in incomeText and incomeWaitText; clickHandler serves clickText.
 */
public class ItemTotalRewardHeadBindingImpl extends ItemTotalRewardHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.income_text, 1);
        sViewsWithIds.put(R.id.income_wait_text, 2);
        sViewsWithIds.put(R.id.click_text, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemTotalRewardHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTotalRewardHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.inviteEntity == variableId) {
            setInviteEntity((InviteRecomEntity) variable);
            return true;
        }
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInviteEntity(@Nullable InviteRecomEntity inviteEntity) {
        this.mInviteEntity = inviteEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inviteEntity);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            InviteRecomEntity inviteEntity = mInviteEntity;
            float incomeAll = 0f;
            float incomeWaitAll = 0f;
            if (inviteEntity != null) {
                incomeAll = inviteEntity.incomeAll;
                incomeWaitAll = inviteEntity.incomeWaitAll;
            }
            TextViewBindingAdapter.setText(this.incomeText, String.valueOf(incomeAll));
            TextViewBindingAdapter.setText(this.incomeWaitText, String.valueOf(incomeWaitAll));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickText.setOnClickListener(mClickHandler);
        }
    }
}
