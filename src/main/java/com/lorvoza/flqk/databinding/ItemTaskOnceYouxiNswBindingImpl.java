/*
 * Binds one NSWTaskEntity to a task row: a title built from num, a doneNum/num progress text, and
 * the visibility of the type layout, progress text and icon, decided by taskType, status and
 * cashReward. setTask sets dirty bit 0x2 and requests a rebind, invalidateAll sets 0x4, and
 * executeBindings does its work only when one of those bits is set. setPosition stores the
 * position but sets no bit, so changing it alone redraws nothing. Bits 0x8 through 0x400 exist
 * only in the local copy inside executeBindings, where they record which side of each condition
 * was taken.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

public class ItemTaskOnceYouxiNswBindingImpl extends ItemTaskOnceYouxiNswBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id and go into slots 5 to 8 of the binding array; the
        // other slots come from layout tags.
        sViewsWithIds.put(R.id.progressFrame, 5);
        sViewsWithIds.put(R.id.typeLayout, 6);
        sViewsWithIds.put(R.id.rewardFrame, 7);
        sViewsWithIds.put(R.id.actionView, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView progressView;
    @NonNull
    public final android.widget.ImageView iconView;

    public ItemTaskOnceYouxiNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 9-slot array here, which the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTaskOnceYouxiNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.progressView = (android.widget.TextView) bindings[2];
        this.progressView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the first pass computes every value.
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
        // Id 17 unboxes the Integer for setPosition, so a null value throws NullPointerException;
        // id 6 goes to setTask; other ids return false.
        if (17 == variableId) {
            setPosition((Integer) variable);
        }
        else if (6 == variableId) {
            setTask((NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable NSWTaskEntity task) {
        this.mTask = task;
        synchronized(this) {
            // Bit 0x2 is what makes the next executeBindings recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPosition(int position) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no
        // requestRebind.
        this.mPosition = position;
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
            // Snapshot and clear under the lock, so a setTask arriving during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        int taskStatus = 0;
        int taskNum = 0;
        int taskDoneNum = 0;
        float taskCashReward = 0f;
        int taskType = 0;
        boolean taskStatusEqual0 = false;
        boolean taskStatusEqual0Or1 = false;
        boolean taskCashRewardPositive = false;
        boolean taskTypeEqual5 = false;
        int typeLayoutVisibility = 0;
        int iconVisibility = 0;
        int progressVisibility = 0;
        java.lang.String taskNumJavaLangStringException = null;
        java.lang.String taskDoneNumJavaLangStringTaskNumException = null;
        // The task is read once, so the whole pass works on one object.
        com.lorvoza.flqk.withdraw.entity.NSWTaskEntity task = this.mTask;

        // Mask 0x6 covers setTask and invalidateAll; the position bit 0x1 is outside it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null task leaves every number at 0, which counts as status 0, no cash reward
                // and taskType 0.
                if (task != null) {
                    // read task.doneNum
                    taskDoneNum = task.doneNum;
                    // read task.status
                    taskStatus = task.status;
                    // read task.num
                    taskNum = task.num;
                    // read task.cashReward
                    taskCashReward = task.cashReward;
                    // read task.taskType
                    taskType = task.taskType;
                }
            // read (task.status) == (0)
            taskStatusEqual0 = (taskStatus) == (0);
            // read (task.cashReward) > (0.0f)
            taskCashRewardPositive = (taskCashReward) > (0.0f);
            // read (task.taskType) == (5)
            taskTypeEqual5 = (taskType) == (5);
            // The 0x200 bit set for a nonzero status is what the status == 1 test below depends
            // on.
            if (taskStatusEqual0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (taskCashRewardPositive) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (taskTypeEqual5) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read ((task.doneNum) + ("/")) + (task.num)
            taskDoneNumJavaLangStringTaskNumException = ((taskDoneNum) + ("/")) + (taskNum);
            // read (("完成") + (task.num)) + ("次游戏")
            taskNumJavaLangStringException = (("完成") + (taskNum)) + ("次游戏");
            // read (taskCashRewardPositive) ? (View.GONE) : (View.VISIBLE)
            iconVisibility = taskCashRewardPositive ? View.GONE : View.VISIBLE;
            // read (taskTypeEqual5) ? (View.VISIBLE) : (View.GONE)
            typeLayoutVisibility = taskTypeEqual5 ? View.VISIBLE : View.GONE;
        }
        // task.status == 1 is only read when task.status is not 0
        taskStatusEqual0Or1 = ((dirtyFlags & 0x200L) != 0) && (taskStatus == 1);
        // Together with the line above, this hides progress for status 0 or 1 and shows it
        // otherwise: status 1 sets 0x200 and matches 1, giving GONE; status 2 sets 0x200 but fails
        // both tests, giving VISIBLE; status 0 is forced true here.
        if ((dirtyFlags & 0x6L) != 0) {
            if (taskStatusEqual0) {
                taskStatusEqual0Or1 = true;
            }
            if (taskStatusEqual0Or1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read (taskStatusEqual0Or1) ? (View.GONE) : (View.VISIBLE)
            progressVisibility = taskStatusEqual0Or1 ? View.GONE : View.VISIBLE;
        }
        // Example: num 3, doneNum 2, cashReward 0.5f and taskType 5 give the title "完成3次游戏",
        // progress "2/3", icon GONE and type layout VISIBLE; a null task gives "完成0次游戏", "0/0",
        // hidden progress, a visible icon and a hidden type layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.typeLayout.setVisibility(typeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskNumJavaLangStringException);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, taskDoneNumJavaLangStringTaskNumException);
            this.progressView.setVisibility(progressVisibility);
            // iconView is shown only when cashReward is not above 0.
            this.iconView.setVisibility(iconVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): task
        flag 2 (0x4L): null
    flag mapping end*/
}
