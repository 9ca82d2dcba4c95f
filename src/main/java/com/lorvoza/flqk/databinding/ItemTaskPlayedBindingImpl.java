/*
 * Binds one TaskNotDoneEntity to a row showing the logo, the title and the reward amount with "元"
 * appended. setTask (or setVariable with id 6) stores the task and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears
 * mDirtyFlags under the lock and, when either bit is set, reads the task through its getters and
 * updates the three views.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.task.BindingAdapters;

public class ItemTaskPlayedBindingImpl extends ItemTaskPlayedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView logoView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView rewardView;

    public ItemTaskPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, all filled from layout tags because no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTaskPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.logoView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.logoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rewardView = (android.widget.TextView) bindings[3];
        this.rewardView.setTag(null);
        setRootTag(root);
        // The binding is recorded on the root before the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass binds every view.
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
        // Id 6 goes to setTask, and a value of another type fails the cast with
        // ClassCastException; other ids return false.
        if (6 == variableId) {
            setTask((TaskNotDoneEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskNotDoneEntity task) {
        this.mTask = task;
        synchronized(this) {
            // The bit is set before notifying and rebinding, so the scheduled pass sees the new
            // task.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear in one locked step, so a later setTask sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        float taskOldRewardSum = 0f;
        java.lang.String taskLogo = null;
        java.lang.String strTaskOldRewardSumJavaLangStringDateBakException = null;

        java.lang.String formatNumberWithCommasTaskOldRewardSumException = null;
        com.belnelin.common_dear.bean.TaskNotDoneEntity task = this.mTask;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task, the reward formats 0f and the title and logo stay null.
                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.oldRewardSum
                    taskOldRewardSum = task.getOldRewardSum();
                    // read task.logo
                    taskLogo = task.getLogo();
                }


                // read StringUtils.formatNumberWithCommas(task.oldRewardSum, 2)
                formatNumberWithCommasTaskOldRewardSumException = StringUtils.formatNumberWithCommas(taskOldRewardSum, 2);
            // read (StringUtils.formatNumberWithCommas(task.oldRewardSum, 2)) + ("元")
            strTaskOldRewardSumJavaLangStringDateBakException = (formatNumberWithCommasTaskOldRewardSumException) + ("元");
        }
        // This uses the same mask as above, so the views change only when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo string goes to BindingAdapters.bindImage with the fixed extra arguments
            // false, null and null.
            BindingAdapters.bindImage(this.logoView, taskLogo, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, strTaskOldRewardSumJavaLangStringDateBakException);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
