/*
 * Renders a HongbaoEntity into a row of tips, create time, amount and status text. setHongbao
 * stores the entity, sets dirty bit 1 and requests a rebind. executeBindings then reads the
 * entity's public fields once, formats the amount, picks the status label from status, and writes
 * all four texts plus the status view's selected state. The constructor pulls five views from the
 * mapped slots and forces a first full pass through invalidateAll.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

import app.task.BindingAdapters;

public class ItemHongbaoBindingImpl extends ItemHongbaoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new entity and bit 2 a full rebind. The initial -1 holds until the
     * constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills every slot from the layout's binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }

    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView amountView;

    public ItemHongbaoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHongbao(@Nullable HongbaoEntity Hongbao) {
        this.mHongbao = Hongbao;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemHongbaoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 becomes the base class's statusView. Slots 0 to 3 are the root layout, tips,
        // create time and amount views.
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        this.rootLayout = (NoDoubleClickLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (TextView) bindings[1];
        this.tipsView.setTag(null);
        this.createTimeView = (TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setHongbao((HongbaoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that fires mid-bind
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String statusText = null;
        java.lang.String tipsText = null;
        java.lang.String createTimeText = null;
        java.lang.String amountText = null;
        java.lang.String hongbaoTips = null;
        com.belnelin.common_dear.bean.HongbaoEntity hongbao = mHongbao;
        java.lang.String lingqianText = null;
        int hongbaoStatus = 0;
        float hongbaoLingqian = 0;
        java.lang.String hongbaoCreateTime = null;
        boolean hongbaoStatus0 = false;

        if ((dirtyFlags & 3L) != 0) {
            // With a null entity the defaults stand: amount 0, status 0, and null tips and time,
            // so the row shows the unclaimed label.
            if (hongbao != null) {
                // read hongbao.tips
                hongbaoTips = hongbao.tips;
                // read hongbao.lingqian
                hongbaoLingqian = hongbao.lingqian;
                // read hongbao.createTime
                hongbaoCreateTime = hongbao.createTime;
                // read hongbao.status
                hongbaoStatus = hongbao.status;
            }
            // The argument 2 goes straight to the formatter. Whatever string it returns is wrapped
            // by the format call below, so a result of "12.50" becomes "+12.50元".
            lingqianText = StringUtils.formatNumberWithCommas(hongbaoLingqian, 2);
            // Any non-zero status, including negative values, selects the second label.
            hongbaoStatus0 = hongbaoStatus == 0;
            if ((dirtyFlags & 3L) != 0) {
                if (hongbaoStatus0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        // status 0 means the red packet has not been claimed yet
        if ((dirtyFlags & 3L) != 0) {
            if (hongbaoStatus0) {
                statusText = "领取";
            } else {
                statusText = "已领取";
            }
            tipsText = hongbaoTips;
            createTimeText = hongbaoCreateTime;
            amountText = java.lang.String.format("+%s元", lingqianText);
        }

        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
            // The status view is marked selected exactly when status is 0, matching the label
            // chosen above.
            BindingAdapters.bindSelected(this.statusView, hongbaoStatus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }
}
