/*
 * Concrete binding for the step row. The constructor looks up the row's views by id, hands them to
 * the abstract parent and marks the binding dirty. A step can be set through setVariable or
 * setStep, but executeBindings writes nothing to the views. It only clears mDirtyFlags, so
 * hasPendingBindings turns false after each pass.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskDialogStepEntity;

public class ItemTaskDialogAdapterBindingImpl extends ItemTaskDialogAdapterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 6 are used
        // here and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299871, 1);
        sViewsWithIds.put(2131299427, 2);
        sViewsWithIds.put(2131299766, 3);
        sViewsWithIds.put(2131299534, 4);
        sViewsWithIds.put(2131296938, 5);
        sViewsWithIds.put(2131299863, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemTaskDialogAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskDialogAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id map: slot 5 is the icon, slots 2, 4 and 3 are the three texts,
        // and slots 6 and 1 are the two dividers. The 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags has every bit set at this
        // point. invalidateAll then replaces that with 0x2, so the constructor ends with a rebind
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 becomes the only pending bit.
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
            // 27 is the only id accepted, and any other id returns false. A value of another type
            // throws ClassCastException, while null is stored as is.
            if (27 == variableId) {
                setStep((TaskDialogStepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable TaskDialogStepEntity Step) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mStep = Step;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Consumes the pending flags without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
