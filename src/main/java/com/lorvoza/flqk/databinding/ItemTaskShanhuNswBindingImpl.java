/*
 * Binds one NSWTaskEntity to a row of views. setTask or setVariable stores the task, sets a dirty
 * bit and calls requestRebind, and executeBindings later reads the task once and pushes the
 * derived text and visibilities into the views. The shared mDirtyFlags field is always accessed
 * under synchronized(this): setTask ORs 0x2 into it, invalidateAll resets it to 0x4, and
 * executeBindings copies it and clears it. Bits above 0x4 are set only on the local copy inside
 * one pass, to choose which strings get built. setPosition sets no dirty bit and starts no pass.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

public class ItemTaskShanhuNswBindingImpl extends ItemTaskShanhuNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag get slots 6 and 7 of the bindings array,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, mboundView1 gets task.getSum(0.3f), mboundView2 gets the
     * download-install phrase and mboundView3 gets the done/total progress. mboundView4 is visible
     * only when cashReward is not above zero.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ItemTaskShanhuNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots (indices 0 to 7) from the root's tagged views and
        // from the ids in sViewsWithIds, and the second constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskShanhuNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields to watch, which is why
        // onFieldChange always returns false. Slots 6, 5 and 7 become the base class's id'd and
        // tagged views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[7]
            );
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on the view.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass must bind everything. This assigns 0x4 over the all-ones field
        // initializer, which has already run by this point in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is replaced by 0x4. Both bits fall
                // inside the 0x6 mask that executeBindings tests, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is unboxed from Integer, so passing null for it throws NullPointerException. Any
        // id other than 17 or 6 is ignored and reported by returning false.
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

    /**
     * Stores the value in mTaskStatus only. executeBindings never reads that field, and no rebind
     * is requested, so the views do not change.
     */
    public void setPosition(int Position) {
        this.mTaskStatus = Position;
    }

    @Override
    public void setTask(@Nullable com.lorvoza.flqk.withdraw.entity.NSWTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x2 marks the task as changed. The lock keeps this OR from racing with
            // executeBindings' copy-and-clear.
            mDirtyFlags |= 0x2L;
        }
        // Property id 6 is the same id that setVariable routes to setTask.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads the task fields and derives every view value in one pass, then writes the views
        // only when bit 0x2 or 0x4 was pending.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setTask that arrives during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskIsInfluence = 0;
        int taskType = 0;
        com.lorvoza.flqk.withdraw.entity.NSWTaskEntity task = this.mTask;
        boolean taskStatusKt = false;
        boolean taskIsInfluenceKtJavaLangStringTaskStatus0 = false;
        java.lang.String taskStatusInstallReinstall0String = null;
        int taskStatus1 = 0;
        float taskCashReward = 0;
        int taskModelId = 0;
        boolean taskIsInfluence2 = false;
        java.lang.String taskSum = null;
        java.lang.String taskProgress = null;
        int num = 0;
        int taskStatus = 0;
        int doneNum = 0;
        java.lang.String stringTaskDoneNum0StringTaskNum1 = null;
        boolean taskType5 = false;
        boolean taskStatus0Or1 = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null task, every field keeps its default of 0. Then status is 0 (progress
                // hidden), cashReward is 0 (image visible), taskType is 0 (container gone), getSum
                // is skipped so mboundView1 gets null, and progress reads "0/0".
                if (task != null) {
                    // read task.modelId
                    taskModelId = task.modelId;
                    // read task.doneNum
                    doneNum = task.doneNum;
                    // read task.status
                    taskStatus = task.status;
                    // read task.getSum(0.3f)
                    taskSum = task.getSum(0.3f);
                    // read task.num
                    num = task.num;
                    // read task.cashReward
                    taskCashReward = task.cashReward;
                    // read task.taskType
                    taskType = task.taskType;
                }


                // read task.modelId == 2
                taskIsInfluence2 = (taskModelId == 2);
                // read task.doneNum + "/"
                stringTaskDoneNum0StringTaskNum1 = (doneNum) + ("/");
                // read task.status == 0
                taskStatusKt = (taskStatus == 0);
                // read task.cashReward > 0f
                taskIsInfluenceKtJavaLangStringTaskStatus0 = (taskCashReward > 0f);
                // read task.taskType == 5
                taskType5 = (taskType == 5);
            // Exactly one bit of each pair is set on the local flags: 0x1000 or 0x800 from
            // modelId, 0x400 or 0x200 from status, 0x10 or 0x8 from cashReward, and 0x40 or 0x20
            // from taskType. The blocks below use these bits to skip work that is not needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(taskIsInfluence2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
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
                // A positive reward hides mboundView4. For example, a cashReward of 0.5 gives
                // GONE, and 0 gives VISIBLE.
                if (taskIsInfluenceKtJavaLangStringTaskStatus0) {
                    taskIsInfluence = android.view.View.GONE;
                } else {
                    taskIsInfluence = android.view.View.VISIBLE;
                }
                // For example, doneNum 3 and num 10 give "3/10".
                taskProgress = stringTaskDoneNum0StringTaskNum1 + num;
                // taskType is reused to hold a visibility value: 5 gives VISIBLE for container,
                // and any other type gives GONE.
                if (taskType5) {
                    taskType = android.view.View.VISIBLE;
                } else {
                    taskType = android.view.View.GONE;
                }
        }
        java.lang.String stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String = null;
        java.lang.String stringResumeTaskNum1StDownloadInstallTaskTypeInteger0String1 = null;

        // Only the phrase chosen by modelId is built: 0x800 for any modelId other than 2.
        if ((dirtyFlags & 0x800L) != 0) {


                if ((dirtyFlags & 0x800L) != 0) {
                    // read "完成" + task.num + "次下载安装"
                    stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String = "完成"+num+"次下载安装";
                }
        }
        // Bit 0x1000 is set only when modelId is 2.
        if ((dirtyFlags & 0x1000L) != 0) {


                if ((dirtyFlags & 0x1000L) != 0) {
                    // read "再完成" + task.num + "次下载安装"
                    stringResumeTaskNum1StDownloadInstallTaskTypeInteger0String1 = "再完成"+num+"次下载安装";
                }
        }

        // Bit 0x200 is set only when status is not 0, so the status == 1 test runs only in that
        // case.
        if ((dirtyFlags & 0x200L) != 0) {


                // read task.status == 1
                taskStatus0Or1 = (taskStatus == 1);
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // A status of 0 forces the flag true. For example, status 0 or 1 hides
                // mboundView3, while status 2 leaves it false and shows the progress.
                if(taskStatusKt) {
                        taskStatus0Or1 = true;
                }
                // Selects the phrase built above. The other phrase variable stays null.
                if(taskIsInfluence2) {
                        taskStatusInstallReinstall0String = stringResumeTaskNum1StDownloadInstallTaskTypeInteger0String1;
                }
                else {
                        taskStatusInstallReinstall0String = stringCompleteTaskNum1StDownloadInstallTaskTypeInteger30String;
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

        // Views are touched only when task data changed. A pass triggered without bit 0x2 or 0x4
        // leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setVisibility(taskType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskStatusInstallReinstall0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskProgress);
            this.mboundView3.setVisibility(taskStatus1);
            this.mboundView4.setVisibility(taskIsInfluence);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
