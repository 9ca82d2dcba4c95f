/*
 * Binds an NSWTaskEntity to a row showing a completion phrase, a done/total progress and a reward
 * image. setTask stores the task, sets dirty bit 0x2 and calls requestRebind, and executeBindings
 * then copies and clears mDirtyFlags under the lock, derives every value and writes the views.
 * invalidateAll resets the flags to 0x4, and both bits fall within the 0x6 mask that gates the
 * work. setPosition only stores the value.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

public class ItemTaskSousuoNswBindingImpl extends ItemTaskSousuoNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 and 6 of the bindings array. The tagged views use slots 0
        // to 4.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the completion phrase built from num, mboundView2 shows the progress, and
     * mboundView3 is the image that is hidden when cashReward is positive.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemTaskSousuoNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots (indices 0 to 6) that the second constructor casts
        // to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskSousuoNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is a tagged view and is not in sViewsWithIds, so its tag is cleared in the next
        // line, as for slots 0 to 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[6]
            );
        this.clickLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass binds everything, replacing the all-ones initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A null passed for id 17 throws NullPointerException on unboxing. Ids other than 17 and 6
        // return false.
        if (17 == variableId) {
            setPosition((Integer) variable);
        }
        else if (6 == variableId) {
            setTask((com.lorvoza.flqk.withdraw.entity.NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
    }

    @Override
    public void setTask(@Nullable com.lorvoza.flqk.withdraw.entity.NSWTaskEntity Task) {
        this.task = Task;
        synchronized(this) {
            // Bit 0x2 marks the task as changed. The lock keeps this OR from racing with
            // executeBindings' copy-and-clear.
            mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets a setTask made during this pass schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvoza.flqk.withdraw.entity.NSWTaskEntity task = this.task;
        boolean taskStatusKt = false;
        boolean taskIsInfluenceKtJavaLangStringTaskStatus0 = false;
        java.lang.String stringTaskDoneNum0StringTaskNum1 = null;
        int taskType = 0;
        java.lang.String taskProgress = null;
        int taskIsInfluence = 0;
        java.lang.String stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String = null;
        int num = 0;
        float taskCashReward = 0;
        int taskStatus1 = 0;
        int taskStatus = 0;
        int doneNum = 0;
        boolean taskType5 = false;
        boolean taskStatus0Or1 = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null task leaves every field at 0. The phrase then uses num 0, the progress is
                // "0/0", the image is visible, clickLayout is gone and the progress view is
                // hidden.
                if (task != null) {
                    // read task.doneNum
                    doneNum = task.doneNum;
                    // read task.status
                    taskStatus = task.status;
                    // read task.num
                    num = task.num;
                    // read task.cashReward
                    taskCashReward = task.cashReward;
                    // read task.taskType
                    taskType = task.taskType;
                }


                // read task.doneNum + "/"
                stringTaskDoneNum0StringTaskNum1 = (doneNum) + ("/");
                // read task.status == 0
                taskStatusKt = (taskStatus == 0);
                // read "完成" + task.num + "次搜索"
                stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String = "完成"+num+"次搜索";
                // read task.cashReward > 0f
                taskIsInfluenceKtJavaLangStringTaskStatus0 = (taskCashReward > 0f);
                // read task.taskType == 5
                taskType5 = (taskType == 5);
            // Local-only bits: 0x400 or 0x200 from status, 0x10 or 0x8 from cashReward, and 0x40
            // or 0x20 from taskType. Unlike the download-install row, the phrase here does not
            // depend on any of them.
            if((dirtyFlags & 0x6L) != 0) {
                if(taskStatusKt) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskIsInfluenceKtJavaLangStringTaskStatus0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskType5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (taskIsInfluenceKtJavaLangStringTaskStatus0) {
                    taskIsInfluence = android.view.View.GONE;
                } else {
                    taskIsInfluence = android.view.View.VISIBLE;
                }
                // For example, doneNum 2 and num 5 give "2/5".
                taskProgress = stringTaskDoneNum0StringTaskNum1 + num;
                // taskType now holds a visibility value: type 5 shows clickLayout, and every other
                // type hides it.
                if (taskType5) {
                    taskType = android.view.View.VISIBLE;
                } else {
                    taskType = android.view.View.GONE;
                }
        }

        // Bit 0x200 means status is not 0, so only then is the status == 1 test needed.
        if ((dirtyFlags & 0x200L) != 0) {


                // read task.status == 1
                taskStatus0Or1 = (taskStatus == 1);
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // Status 0 or 1 hides the progress view. Any other status, for example 3, shows
                // it.
                if(taskStatusKt) {
                        taskStatus0Or1 = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskStatus0Or1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (taskStatus0Or1) {
                    taskStatus1 = android.view.View.GONE;
                } else {
                    taskStatus1 = android.view.View.VISIBLE;
                }
        }

        // Views are written only when bit 0x2 or 0x4 was pending at the start of the pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clickLayout.setVisibility(taskType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskProgress);
            this.mboundView2.setVisibility(taskStatus1);
            this.mboundView3.setVisibility(taskIsInfluence);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
