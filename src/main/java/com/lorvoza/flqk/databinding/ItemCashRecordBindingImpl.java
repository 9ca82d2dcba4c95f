package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.task.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ids.BR;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.CashRecordEntity;

/**
 * Slot 0 is the root (tag "layout/item_cash_record_0"); the other views are found by their ids.
 * cashRecord shows its title, time and status; type 1 selects the row.
 */
public class ItemCashRecordBindingImpl extends ItemCashRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemCashRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (NoDoubleClickLinearLayout) bindings[4]
                , (View) bindings[5]
        );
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
        if (BR.cashRecord == variableId) {
            setCashRecord((CashRecordEntity) variable);
            return true;
        }
        if (BR.type == variableId) {
            setType((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCashRecord(@Nullable CashRecordEntity cashRecord) {
        this.mCashRecord = cashRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashRecord);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            CashRecordEntity cashRecord = mCashRecord;
            String cashTitle = null;
            String createTime = null;
            String statusName = null;
            if (cashRecord != null) {
                cashTitle = cashRecord.getCashTitle();
                createTime = cashRecord.getCreateTime();
                statusName = cashRecord.getStatusName();
            }
            TextViewBindingAdapter.setText(this.titleText, cashTitle);
            TextViewBindingAdapter.setText(this.amountText, createTime);
            TextViewBindingAdapter.setText(this.statusText, statusName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // a null type unboxes to 0, so only type 1 selects the row
            BindingAdapters.bindSelected(this.container, ViewDataBinding.safeUnbox(mType) == 1);
        }
    }
}
