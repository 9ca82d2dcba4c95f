/*
 * Binds a CashRecordEntity and an Integer type to one cash record item. setCashRecord sets dirty
 * bit 0x1 and setType sets bit 0x2, each followed by a scheduled rebind; invalidateAll sets 0x4,
 * which counts for both. executeBindings takes and clears the flags under the lock. It refreshes
 * the record's texts and status visibility on 0x1 or 0x4, and the select icon on 0x2 or 0x4.
 * Changing only the type therefore leaves the texts untouched.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ids.BR;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;

public class ItemCashRecordBindingImpl extends ItemCashRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view_bottom has an id but no binding tag, so it is registered here; mapBindings puts it
        // in slot 8, the last of nine.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView statusDetailView;

    /**
     * Nine slots: 0 to 7 come from binding tags, and slot 8 holds view_bottom.
     */
    public ItemCashRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }
    /**
     * Slots 7, 3, 2 and 0 become tipsView, createTimeView, cashTitleView and the root itemLayout
     * in the superclass; slots 1, 6, 4 and 5 fill this class's own fields.
     */
    public ItemCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        this.cashTitleView.setTag(null);
        this.createTimeView.setTag(null);
        this.itemLayout.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[1];
        this.selectIcon.setTag(null);
        this.statusDetailView = (android.widget.TextView) bindings[6];
        this.statusDetailView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.tipsView.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[5];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks (0x5 for record work, 0x6 for type work), so the first
                // pass binds every view.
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
        // Recognises cashRecord and type; any other id returns false and changes nothing.
        if (BR.cashRecord == variableId) {
            setCashRecord((com.landario.module_project.cashrecord.CashRecordEntity) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashRecord(@Nullable com.landario.module_project.cashrecord.CashRecordEntity CashRecord) {
        // Only the dirty bit is written under the lock; the view update waits for the scheduled
        // executeBindings.
        this.mCashRecord = CashRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashRecord);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Changing only the type marks bit 0x2, so the next pass refreshes the select icon alone.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so edits inside the same CashRecordEntity appear only
        // after setCashRecord is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its own
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landario.module_project.cashrecord.CashRecordEntity cashRecord = mCashRecord;
        java.lang.Integer type = mType;
        java.lang.String statusNameCashRecordGetStatusNameString = null;
        java.lang.String tipsCashRecordTipsString = null;
        java.lang.String cashRecordCreateTime = null;
        java.lang.String cashCashTitle = null;
        int cashRecordStatus = 0;
        boolean cashRecordStatusInt1 = false;
        int statusViewVisibility = 0;
        int titleLayoutVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null record leaves status 0 and every string null, which hides statusView,
                // shows titleLayout and leaves all texts empty.
                if (cashRecord != null) {
                    cashRecordStatus = cashRecord.getStatus();
                    statusNameCashRecordGetStatusNameString = cashRecord.getStatusName();
                    tipsCashRecordTipsString = cashRecord.getTips();
                    cashCashTitle = cashRecord.getCashTitle();
                    cashRecordCreateTime = cashRecord.getCreateTime();
                }

                // Status 3, for example, makes this false, giving statusView GONE and titleLayout
                // VISIBLE, the same as status 0.
                cashRecordStatusInt1 = (cashRecordStatus) == (1);
                // each bit pair records which branch of a conditional was taken
                if(cashRecordStatusInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                dirtyFlags |= !cashRecordStatusInt1 ? 0x100L : 0x80L;

                // the status text shows for status 1, the title layout otherwise
                statusViewVisibility = cashRecordStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                titleLayoutVisibility = cashRecordStatusInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null type into 0, so an unset type leaves the icon unselected.
                // Only type 1 selects it; type 2, for example, does not.
                androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = (ViewDataBinding.safeUnbox(type)) == (1);
                if(androidxDatabindingViewDataBindingSafeUnboxTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // Runs on 0x2 or 0x4, so a record-only change (0x1) skips it and the icon keeps its last
        // state.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingManager.setSelect(this.selectIcon, androidxDatabindingViewDataBindingSafeUnboxTypeInt1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same status name is written to statusView and statusDetailView, so both always
            // hold the same text.
            TextViewBindingAdapter.setText(this.statusView, statusNameCashRecordGetStatusNameString);
            this.statusView.setVisibility(statusViewVisibility);
            this.titleLayout.setVisibility(titleLayoutVisibility);
            TextViewBindingAdapter.setText(this.statusDetailView, statusNameCashRecordGetStatusNameString);
            TextViewBindingAdapter.setText(this.tipsView, tipsCashRecordTipsString);
            TextViewBindingAdapter.setText(this.createTimeView, cashRecordCreateTime);
            TextViewBindingAdapter.setText(this.cashTitleView, cashCashTitle);
        }
    }
}
