/*
 * Binds an NSWTaskEntity to a task row as the other row bindings do, but also reads the task's
 * modelId to choose between two title texts. setTask or invalidateAll sets a dirty bit and asks
 * for a rebind. executeBindings clears the bits under the lock and derives the title, the
 * done/total progress text, the visibility of progress, badge and llContent, and an icon resource.
 * It then writes them to the views in one batch. Edits inside an already set task are not observed
 * and show only after the task is set again or everything is invalidated.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_new_super_withdraw.R;

import e.k.a.g0;

public class ItemTaskShanhuNswBindingImpl extends ItemTaskShanhuNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_bg and tv_btn have no bound values and are located by id into slots 6 and 7. Slots 0
        // to 5 hold the root and the views with expressions.
        sViewsWithIds.put(R.id.fl_bg, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.ImageView ivBadge;

    public ItemTaskShanhuNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskShanhuNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives flBg, llContent and tvBtn, in that order, from slots 6, 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[7]
            );
        // llContent is stored by the parent, so only its tag is cleared here. The other five views
        // are cast from slots 0 to 4 and kept by this class.
        this.llContent.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[3];
        this.tvProgress.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[4];
        this.ivBadge.setTag(null);
        setRootTag(root);
        // The first bind is scheduled right away, so a row shown before setTask displays the zero
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation replaces the flags with 0x4, which alone recomputes every
                // value.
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
        // Any id other than the two handled returns false and changes nothing.
        if (g0.h == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (g0.d == variableId) {
            setTask((com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // the position is not bound in this layout
    }
    @Override
    public void setTask(@Nullable com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity Task) {
        // Writing mTask before the locked flag update is enough, because executeBindings locks the
        // same object before reading mTask.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(g0.d);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The task is not observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a concurrent setTask from being
        // lost; it only marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTaskModel2 = false;
        boolean strNumAndCashReward = false;
        float taskCashReward = 0f;
        int taskModelId = 0;
        int taskTaskType = 0;
        boolean taskStatus0 = false;
        java.lang.String taskDoneNumAndTaskNum = null;
        int taskStatus = 0;
        int taskNum = 0;
        java.lang.String isTask0 = null;
        java.lang.String taskDoneNum1 = null;
        boolean isTaskType5 = false;
        com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity task = this.mTask;
        java.lang.String strProgress = null;
        int intBadgeVisible = 0;
        int intContentVisible = 0;
        java.lang.String isTask1 = null;
        int taskDoneNum = 0;
        boolean taskStatus1 = false;
        int intImgYouxi = 0;
        int intImgFinishYouxi = 0;
        boolean hideProgress = false;
        int intProgressVisible = 0;
        int intIcon = 0;

        // Runs only for the task bit 0x2 or the full bit 0x4. A null task leaves modelId, counts,
        // status, reward and type at 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (task != null) {
                    // read task.modelId
                    taskModelId = task.modelId;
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

                // read task.modelId == 2
                isTaskModel2 = (taskModelId) == (2);
                // read (task.doneNum) + ("/")
                taskDoneNum1 = (taskDoneNum) + (("/"));
                // read task.status == 0
                taskStatus0 = (taskStatus) == (0);
                // read task.cashReward > 0
                strNumAndCashReward = (taskCashReward) > (0);
                // read task.taskType == 5
                isTaskType5 = (taskTaskType) == (5);
            // Model 2 sets 0x1000 and any other modelId sets 0x800. Only the matching title string
            // is built below, and the other stays null.
            if((dirtyFlags & 0x6L) != 0) {
                if(isTaskModel2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(taskStatus0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(strNumAndCashReward) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Type 5 sets 0x4000 for img_new_05, and any other type sets 0x2000 for img_new_03.
            // These and the other local bits are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(isTaskType5) {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
            }
            // read (taskDoneNum1) + (task.num)
            strProgress = (taskDoneNum1) + (taskNum);
            // read strNumAndCashReward ? View.GONE : View.VISIBLE
            intBadgeVisible = ((strNumAndCashReward) ? (View.GONE) : (View.VISIBLE));
            // read isTaskType5 ? View.VISIBLE : View.GONE
            intContentVisible = ((isTaskType5) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: num 3 with modelId 1 sets 0x800, so isTask0 joins its prefix, 3 and the suffix,
        // while isTask1 stays null. modelId 2 instead builds isTask1 with its own prefix.
        if ((dirtyFlags & 0x800L) != 0) {
                // read ("完成") + (task.num) + ("次体验")
                isTask0 = (("完成") + (taskNum)) + (("次体验"));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read ("再完成") + (task.num) + ("次体验")
                isTask1 = (("再完成") + (taskNum)) + (("次体验"));
        }

        // task.status == 1 is only read when task.status != 0
        taskStatus1 = ((dirtyFlags & 0x200L) != 0) && ((taskStatus) == (1));
        intImgYouxi = ((dirtyFlags & 0x2000L) != 0) ? (R.mipmap.img_new_03) : (0);
        intImgFinishYouxi = ((dirtyFlags & 0x4000L) != 0) ? (R.mipmap.img_new_05) : (0);

        // hideProgress is true for status 0 or 1, so the progress text shows only for other
        // statuses. For example, status 2, doneNum 1, num 4 shows 1/4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read taskStatus0 ? true : taskStatus1
                hideProgress = ((taskStatus0) ? (true) : (taskStatus1));
                // read isTaskModel2 ? isTask1 : isTask0
                taskDoneNumAndTaskNum = ((isTaskModel2) ? (isTask1) : (isTask0));
                // read isTaskType5 ? R.mipmap.img_new_05 : R.mipmap.img_new_03
                intIcon = ((isTaskType5) ? (intImgFinishYouxi) : (intImgYouxi));
            if((dirtyFlags & 0x6L) != 0) {
                if(hideProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read hideProgress ? View.GONE : View.VISIBLE
                intProgressVisible = ((hideProgress) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Every bound view is rewritten on each task or full pass, with the title and progress
            // text passed through the TextViewBindingAdapter setter.
            this.llContent.setVisibility(intContentVisible);
            com.landario.common_conmon.DataBindingManager.setSrc(this.ivIcon, intIcon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskDoneNumAndTaskNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, strProgress);
            this.tvProgress.setVisibility(intProgressVisible);
            this.ivBadge.setVisibility(intBadgeVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): task
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
