/*
 * Holds the views of one answer-option row without any bound variables: the constructor maps nine
 * slots, slot 0 being the row root and slots 1 to 8 the two groups of container, label, answer and
 * mark. All text and visibility is left to the list adapter that fills each row, so the binding
 * pass only clears its pending flag.
 */
package com.landario.module_answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.module_answer.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ItemAnswerDataDetailBindingImpl extends ItemAnswerDataDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 4 are the llSelect1 group (container, label, answer, mark) and 5 to 8 the
        // llSelect group in the same order.
        viewIdMap.put(R.id.ll_select1, 1);
        viewIdMap.put(R.id.tv_xuhao1, 2);
        viewIdMap.put(R.id.tv_anq1, 3);
        viewIdMap.put(R.id.img_select1, 4);
        viewIdMap.put(R.id.ll_select, 5);
        viewIdMap.put(R.id.tv_xuhao, 6);
        viewIdMap.put(R.id.tv_anq, 7);
        viewIdMap.put(R.id.img_select, 8);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemAnswerDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    public ItemAnswerDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing is registered for change notification; each view is
        // cast from the slot viewIdMap gave its id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (NoDoubleClickLinearLayout) bindings[0]
            );
        // Clearing the root's tag removes the binding tag that mapBindings used to find it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind: hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
