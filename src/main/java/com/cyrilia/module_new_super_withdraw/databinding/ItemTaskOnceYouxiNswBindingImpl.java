/*
 * Binds an NSWTaskEntity to a task row. layoutRoot, llContent, flBg, tvBtn and tvOne are held by
 * the parent, while the icon, title, progress and badge views are kept here. setTask and
 * invalidateAll set dirty bits and request a rebind. executeBindings then clears the bits under
 * the lock and turns the task's counts, status, reward and type into text, visibility and an icon
 * resource. It writes all of these together. Fields inside the task are not observed, so their
 * edits appear only after the task is set again or everything is invalidated.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_new_super_withdraw.R;

import e.k.a.g0;

public class ItemTaskOnceYouxiNswBindingImpl extends ItemTaskOnceYouxiNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views without expressions are found by id and placed in slots 6 to 9. Slots 0 to 5
        // hold the root and the views whose content or visibility is bound.
        sViewsWithIds.put(R.id.fl_one, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.fl_bg, 8);
        sViewsWithIds.put(R.id.tv_btn, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.ImageView ivBadge;

    public ItemTaskOnceYouxiNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must exceed the largest slot index, 9, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTaskOnceYouxiNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: flBg, flOne, layoutRoot, llContent, tvBtn, tvOne,
        // so slot 8 comes before slot 6. flBg and flOne share a type, so swapping their slots
        // would still compile but wire the wrong frame.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[8]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // layoutRoot and llContent are already stored by the parent, so only their tags are
        // cleared here. The four views kept by this class are cast from slots 1 to 4.
        this.layoutRoot.setTag(null);
        this.llContent.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[3];
        this.tvProgress.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[4];
        this.ivBadge.setTag(null);
        setRootTag(root);
        // The first full bind is requested immediately, so the row shows zero defaults such as 0/0
        // until a task arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces every value to be recomputed, so overwriting other pending bits
                // loses nothing.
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
        // Any id other than the two handled here returns false and leaves the binding unchanged.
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
        // A null task is accepted, and executeBindings then treats every number as 0. The bit is
        // or-ed in, so a pending full invalidation is kept.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(g0.d);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setTask during this pass sets a new bit
        // and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskDoneNum = 0;
        java.lang.String taskDoneNum1 = null;
        int taskStatus = 0;
        java.lang.String strNum = null;
        boolean taskStatus0 = false;
        com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity task = this.mTask;
        boolean strNumAndCashReward = false;
        java.lang.String taskDoneNumAndTaskNum = null;
        float taskCashReward = 0f;
        int taskNum = 0;
        boolean isTaskType5 = false;
        java.lang.String strProgress = null;
        int intBadgeVisible = 0;
        int intContentVisible = 0;
        int taskTaskType = 0;
        boolean taskStatus1 = false;
        int intImgYouxi = 0;
        int intImgFinishYouxi = 0;
        boolean hideProgress = false;
        int intProgressVisible = 0;
        int intIcon = 0;

        // Reached when the task bit 0x2 or the full bit 0x4 is set. Otherwise all computed values
        // stay at their defaults and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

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

                // read (task.doneNum) + ("/")
                taskDoneNum1 = (taskDoneNum) + (("/"));
                // read task.status == 0
                taskStatus0 = (taskStatus) == (0);
                // read ("完成") + (task.num)
                strNum = ("完成") + (taskNum);
                // read task.cashReward > 0
                strNumAndCashReward = (taskCashReward) > (0);
                // read task.taskType == 5
                isTaskType5 = (taskTaskType) == (5);
            // These local bits only steer later expressions and are never written back to
            // mDirtyFlags. 0x200 lets the status == 1 check run, and 0x800 or 0x1000 picks which
            // icon resource is loaded.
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
            if((dirtyFlags & 0x6L) != 0) {
                if(isTaskType5) {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L;
                }
            }
            // read (taskDoneNum1) + (task.num)
            strProgress = (taskDoneNum1) + (taskNum);
            // read (strNum) + ("次游戏任务")
            taskDoneNumAndTaskNum = (strNum) + (("次游戏任务"));
            // read strNumAndCashReward ? View.GONE : View.VISIBLE
            intBadgeVisible = ((strNumAndCashReward) ? (View.GONE) : (View.VISIBLE));
            // read isTaskType5 ? View.VISIBLE : View.GONE
            intContentVisible = ((isTaskType5) ? (View.VISIBLE) : (View.GONE));
        }

        // task.status == 1 is only read when task.status != 0
        taskStatus1 = ((dirtyFlags & 0x200L) != 0) && ((taskStatus) == (1));
        // With taskType 5, 0x1000 is set and 0x800 is not, so intImgYouxi stays 0 and intIcon
        // takes img_new_05. Any other type gives img_new_03.
        intImgYouxi = ((dirtyFlags & 0x800L) != 0) ? (R.mipmap.img_new_03) : (0);
        intImgFinishYouxi = ((dirtyFlags & 0x1000L) != 0) ? (R.mipmap.img_new_05) : (0);

        // Example: status 1, doneNum 3, num 3, cashReward 0.5, taskType 2. Status is not 0, so
        // 0x200 is set and taskStatus1 is true, which hides the 3/3 text. The badge is hidden
        // because the reward is above 0, llContent is hidden, and the icon is img_new_03.
        if ((dirtyFlags & 0x6L) != 0) {
                // read taskStatus0 ? true : taskStatus1
                hideProgress = ((taskStatus0) ? (true) : (taskStatus1));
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
        if ((dirtyFlags & 6L) != 0) {
            // All six bound properties are written together on each task or full pass.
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
