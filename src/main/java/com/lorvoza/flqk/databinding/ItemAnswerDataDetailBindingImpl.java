/*
 * Concrete binding for an answer-data detail item. Nine ids map to slots 1 to 9, and mapBindings
 * fills a ten-slot array from the root. The constructor passes the slots on, with slot 0 (the
 * root, a NoDoubleClickLinearLayout) as the ninth argument. No variables are declared, so the
 * rebind cycle only toggles one dirty bit.
 */
package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAnswerDataDetailBindingImpl extends ItemAnswerDataDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 and 5 to 8 mirror each other: each group holds a LinearLayout, two
        // TextViews and an ImageView, as the constructor casts show. Slot 9 is a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298564, 1);
        sViewsWithIds.put(2131299805, 2);
        sViewsWithIds.put(2131299311, 3);
        sViewsWithIds.put(2131296911, 4);
        sViewsWithIds.put(2131298563, 5);
        sViewsWithIds.put(2131299804, 6);
        sViewsWithIds.put(2131299310, 7);
        sViewsWithIds.put(2131296910, 8);
        sViewsWithIds.put(R.id.layout_selected, 9);
    }

    public ItemAnswerDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemAnswerDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. The ImageViews from slots 8 and 4 come first, then the
        // LinearLayouts from slots 5 and 1, then the TextViews from slots 7, 3, 6 and 2, then the
        // root and the FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
            );
        // rootLayout is a parent field; its layout tag is cleared before setRootTag ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so hasPendingBindings is true until that pass runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Reads nothing from any model; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
