/*
 * Binds one TaskNotDoneEntity to a list row: the logo image, the title, the reward amount with "元"
 * appended, and the remaining days as a bare number. setTask (or setVariable with id 6) stores the
 * task and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the bits under the lock and, when either bit is set, reads the task through its getters and
 * pushes values to the four views. mDirtyFlags is the state shared between the setters and the
 * binding pass.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.task.BindingAdapters;

public class ItemTaskMyPlayedBindingImpl extends ItemTaskMyPlayedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView rewardView;
    @NonNull
    public final android.widget.TextView remainDayView;

    public ItemTaskMyPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, all filled from layout tags because sViewsWithIds is null; the second
        // constructor picks the views by index 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTaskMyPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable fields (count 0), onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rewardView = (android.widget.TextView) bindings[3];
        this.rewardView.setTag(null);
        this.remainDayView = (android.widget.TextView) bindings[4];
        this.remainDayView.setTag(null);
        // The binding is recorded on the root before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass binds
                // every view.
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
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass
            // sees the new task.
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
            // Snapshot and clear in one locked step, so a setTask arriving mid-pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        float taskOldRewardSum = 0f;
        java.lang.String taskLogo = null;
        int taskRemainDayInt0 = 0;

        java.lang.String formatNumberWithCommasTaskOldRewardSumException = null;
        com.belnelin.common_dear.bean.TaskNotDoneEntity task = this.mTask;
        java.lang.String strRemainDay = null;
        java.lang.String strTaskOldRewardSumJavaLangStringDateBakException = null;
        // remainDay comes back as a boxed Integer and can be null.
        java.lang.Integer taskRemainDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves the defaults: oldRewardSum 0f, remainDay null, and title and
                // logo null.
                if (task != null) {
                    // read task.oldRewardSum
                    taskOldRewardSum = task.getOldRewardSum();
                    // read task.remainDay
                    taskRemainDay = task.getRemainDay();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.logo
                    taskLogo = task.getLogo();
                }


                // read StringUtils.formatNumberWithCommas(task.oldRewardSum, 2)
                formatNumberWithCommasTaskOldRewardSumException = StringUtils.formatNumberWithCommas(taskOldRewardSum, 2);


                // read androidx.databinding.ViewDataBinding.safeUnbox(task.remainDay)
                taskRemainDayInt0 = androidx.databinding.ViewDataBinding.safeUnbox(taskRemainDay);
            // The same local first holds the formatted number and is then reassigned with "元"
            // appended, so the two steps must stay in this order.
            strTaskOldRewardSumJavaLangStringDateBakException = formatNumberWithCommasTaskOldRewardSumException;
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(task.remainDay))
            strRemainDay = java.lang.String.valueOf(taskRemainDayInt0);


            // read (strTaskOldRewardSumJavaLangStringDateBakException) + ("元")
            strTaskOldRewardSumJavaLangStringDateBakException = (strTaskOldRewardSumJavaLangStringDateBakException) + ("元");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo string goes to BindingAdapters.bindImage with the fixed extra arguments
            // false, null and null; a null task passes a null logo.
            BindingAdapters.bindImage(this.logoView, taskLogo, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, strTaskOldRewardSumJavaLangStringDateBakException);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainDayView, strRemainDay);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
