/*
 * Concrete binding for item_task_dialog_adapter that has no binding expressions. setTaskDialogStep
 * only stores its argument and never sets dirty bits or requests a rebind, and executeBindings
 * only clears mDirtyFlags. For that reason views change only when callers write to the public view
 * fields directly. The constructor maps seven slots, the root at 0 and the six id-mapped views at
 * 1 to 6, then calls invalidateAll. That sets bit 0x2, so hasPendingBindings reports true until
 * the first pass clears it.
 */
package com.landario.common_conmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.landario.common_conmon.R;

public class ItemTaskDialogAdapterBindingImpl extends ItemTaskDialogAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor; for example,
        // tv_des in slot 2 is passed as the tvDes argument.
        sViewsWithIds.put(R.id.view_left_task_cpa, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.tv_today, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.img_wx_daozhang, 5);
        sViewsWithIds.put(R.id.view_center_task_cpa, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTaskDialogAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 covers the root plus the six views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskDialogAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 (the image)
        // comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit has no view update attached; it only makes hasPendingBindings
                // true until executeBindings runs.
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
        if (BR.taskDialogStep == variableId) {
            // A null argument is accepted and simply stored as null.
            setTaskDialogStep((com.belnelin.common_dear.bean.TaskDialogStepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskDialogStep(@Nullable com.belnelin.common_dear.bean.TaskDialogStepEntity TaskDialogStep) {
        // No dirty bit and no rebind request, so the step is only available through
        // getTaskDialogStep.
        this.mTaskDialogStep = TaskDialogStep;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the pending flag under the lock, because there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
