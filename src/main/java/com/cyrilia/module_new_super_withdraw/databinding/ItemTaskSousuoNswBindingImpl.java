/*
 * Binds an NSWTaskEntity to the views of a search task list item. setTask stores the entity, sets
 * dirty bit 0x2 and asks for a rebind, while invalidateAll sets bit 0x4. executeBindings later
 * takes and clears the bits under the object lock, reads the task's counts, status, reward and
 * type, and writes text, an icon and three visibilities. Only bits 0x2 and 0x4 lead to view
 * writes; the higher bits are set inside executeBindings just to record which branch each
 * condition took.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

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

import app.binding.ids.BR;
import com.cyrilia.module_new_super_withdraw.R;
import com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity;
import com.landario.common_conmon.DataBindingManager;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemTaskSousuoNswBindingImpl extends ItemTaskSousuoNswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_bg, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public ItemTaskSousuoNswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskSousuoNswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the frame, slot 5 the clickable content row and slot 7 the button in the
        // base class; the local field count of 0 matches onFieldChange never tracking an
        // observable.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (NoDoubleClickLinearLayout) bindings[5]
            , (NoDoubleClickTextView) bindings[7]
            );
        // Clearing the tags drops the markers used to find the views, then setRootTag links the
        // root to this binding and invalidateAll queues the first bind.
        this.llContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending task bit is dropped, but bit 0x4
                // alone still falls under the 0x6 mask and rebinds every view.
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
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.task == variableId) {
            setTask((NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
    }
    @Override
    public void setTask(@Nullable NSWTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setTask arriving during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NSWTaskEntity task = mTask;
        int taskStatus = 0;
        boolean taskStatusInt0 = false;
        boolean taskTaskTypeInt5 = false;
        int mboundView4Visibility = 0;
        int llContentVisibility = 0;
        String descText = null;
        String progressText = null;

        // With a null task every field stays 0, so the progress reads "0/0", view 4 shows, the
        // content row hides and the icon is img_new_03.
        if ((dirtyFlags & 0x6L) != 0) {
                int taskDoneNum = 0;
                int taskNum = 0;
                float taskCashReward = 0f;
                int taskTaskType = 0;

                if (task != null) {
                    taskDoneNum = task.doneNum;
                    taskStatus = task.status;
                    taskNum = task.num;
                    taskCashReward = task.cashReward;
                    taskTaskType = task.taskType;
                }

                // For doneNum 3 and num 5 the progress becomes "3/5", and the description joins a
                // fixed prefix, the count 5 and a fixed suffix.
                String doneNumSlash = taskDoneNum + "/";
                taskStatusInt0 = taskStatus == 0;
                String descPrefix = "完成" + taskNum;
                boolean taskCashRewardPositive = taskCashReward > 0;
                taskTaskTypeInt5 = taskTaskType == 5;
        if((dirtyFlags & 0x6L) != 0) {
            if(taskStatusInt0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(taskCashRewardPositive) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(taskTaskTypeInt5) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
        }
                progressText = doneNumSlash + taskNum;
                descText = descPrefix + "次搜索";
                // View 4 shows only when cashReward is 0 or below, so 0.5 hides it; the content
                // row shows only for taskType 5.
                mboundView4Visibility = taskCashRewardPositive ? View.GONE : View.VISIBLE;
                llContentVisibility = taskTaskTypeInt5 ? View.VISIBLE : View.GONE;
        }

        // status 1 is only looked at when the status is not 0
        boolean taskStatusInt1 = (dirtyFlags & 0x200L) != 0 && taskStatus == 1;
        // Bit 0x800 means taskType was not 5 and 0x1000 means it was; with the override below,
        // type 5 gets img_new_05 and any other type img_new_03.
        int taskIcon = (dirtyFlags & 0x800L) != 0 ? R.mipmap.img_new_03 : 0;
        int taskIconType5 = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.img_new_05 : 0;
        int mboundView3Visibility;
        // Status 0 or 1 hides the progress text, while status 2 with doneNum 3 and num 5 shows
        // "3/5".
        if ((dirtyFlags & 0x6L) != 0) {
            // the progress text is hidden for status 0 and 1
            boolean hideProgress = taskStatusInt0 ? true : taskStatusInt1;
            if (taskTaskTypeInt5) {
                taskIcon = taskIconType5;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hideProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            mboundView3Visibility = hideProgress ? View.GONE : View.VISIBLE;
        }
        else {
            // Reached only when neither bit 0x2 nor 0x4 is set, and then the block below writes
            // nothing.
            mboundView3Visibility = 0;
            taskIcon = 0;
        }
        // All six writes run together, so each pass refreshes every bound view from the current
        // task.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llContent.setVisibility(llContentVisibility);
            DataBindingManager.setSrc(this.mboundView1, taskIcon);
            TextViewBindingAdapter.setText(this.mboundView2, descText);
            TextViewBindingAdapter.setText(this.mboundView3, progressText);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
