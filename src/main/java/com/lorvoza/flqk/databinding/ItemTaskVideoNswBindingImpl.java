/*
 * Binds one video-task list row to an NSWTaskEntity: setTask stores the entity and marks a dirty
 * bit, requestRebind schedules executeBindings, and that method snapshots and clears the flags
 * under the lock, reads the entity's counters and pushes the derived text and visibilities into
 * four views. Dirty bit 0x2 means the task changed and 0x4 means a full invalidation. Both fall
 * under mask 0x6, so either one refreshes every bound view. The position variable is stored but
 * drives no view.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemTaskVideoNswBindingImpl extends ItemTaskVideoNswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings puts them at slots 5
        // and 6 of the seven-slot array, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public ItemTaskVideoNswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are views found by binding tags, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskVideoNswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (NoDoubleClickLinearLayout) bindings[4]
            , (NoDoubleClickTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each bound view; the root gets
        // its own tag from setRootTag below.
        this.clickLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full refresh on creation fills the row before setTask is called; with no task every
        // counter reads 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is enough because executeBindings tests
                // the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setTask or invalidateAll until executeBindings clears the flags;
            // setPosition sets no bit, so it never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // Unboxes the Object, so a null or non-Integer value throws here.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setTask((NSWTaskEntity) variable);
        }
        else {
            // Unknown ids are reported as not handled and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable NSWTaskEntity Task) {
        this.task = Task;
        synchronized(this) {
            // Bit 0x2 marks the task as changed; OR-ing keeps a pending full invalidation (0x4)
            // intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value, with no dirty bit and no rebind, so changing the position alone
        // redraws nothing.
        this.position = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NSWTaskEntity task = this.task;
        String taskTipPropertyValue = null;
        String taskDonePropertyValue = null;
        int taskStatus = 0;
        boolean taskStatusEquals0 = false;
        int taskCashRewardVisibility = 0;
        int taskTaskTypeVisibility = 0;
        boolean taskDoneHidden = false;
        int taskDoneVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            int taskDoneNum = 0;
            int taskNum = 0;
            float taskCashReward = 0.0F;
            int taskTaskType = 0;

                // A null task leaves every counter at 0, giving the progress text "0/0", status 0,
                // a zero cash reward and task type 0.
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
                    taskTaskType = task.taskType;
                }

                // read task.doneNum + "/"
                String taskDonePropertyValue1 = taskDoneNum + "/";
                // read task.status == 0
                taskStatusEquals0 = (taskStatus) == (0);
                // read "看完" + task.num
                String taskTipPropertyValue1 = "看完" + taskNum;
                // read task.cashReward > 0
                boolean taskCashRewardGreaterThan0 = (taskCashReward) > (0.0F);
                // read task.taskType == 5
                boolean taskTaskTypeEquals5 = (taskTaskType) == (5);
            // Records the status branch in the local flags: 0x400 for status 0, 0x200 otherwise.
            // The hidden check for the progress text reads 0x200.
            if((dirtyFlags & 0x6L) != 0) {
                if(taskStatusEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskCashRewardGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskTaskTypeEquals5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read task.doneNum + "/" + task.num
                taskDonePropertyValue = (taskDonePropertyValue1) + (taskNum);
                // read ("看完" + task.num) + "个视频可提现"
                taskTipPropertyValue = (taskTipPropertyValue1) + ("个视频可提现");
                // read task.cashReward > 0 ? View.GONE : View.VISIBLE
                taskCashRewardVisibility = ((taskCashRewardGreaterThan0) ? (View.GONE) : (View.VISIBLE));
                // read (task.taskType == 5) ? View.VISIBLE : View.GONE
                taskTaskTypeVisibility = ((taskTaskTypeEquals5) ? (View.VISIBLE) : (View.GONE));
        }
        // task.status == 1 is only checked when the status is not 0
        taskDoneHidden = (dirtyFlags & 0x200L) != 0 && taskStatus == 1;
        // The progress text is hidden for status 0 or 1 and shown for any other value. Status 2
        // sets 0x200 but is not 1, so the text stays VISIBLE. Status 1 sets 0x200 and matches, so
        // the text is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (task.status == 0) || (task.status == 1)
                if (taskStatusEquals0) {
                    taskDoneHidden = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskDoneHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                taskDoneVisibility = ((taskDoneHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: doneNum 3, num 10, cashReward 0.5, taskType 5 gives the text "3/10". The
            // image is GONE because the reward is above 0, and clickLayout is VISIBLE because the
            // type is 5.
            this.clickLayout.setVisibility(taskTaskTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, taskTipPropertyValue);
            TextViewBindingAdapter.setText(this.mboundView2, taskDonePropertyValue);
            this.mboundView2.setVisibility(taskDoneVisibility);
            this.mboundView3.setVisibility(taskCashRewardVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
