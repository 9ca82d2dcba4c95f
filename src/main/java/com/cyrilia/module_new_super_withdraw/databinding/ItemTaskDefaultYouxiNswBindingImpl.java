/*
 * Binds an NSWTaskEntity to a task row: a title, a done/total progress text, an icon, a badge, and
 * a clickLayout whose visibility depends on the task type. setTask and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under a lock,
 * derives every display value from the task's fields, and writes them to the views in one batch.
 * Nothing inside the task is observed, so edits to an already set task show only after setTask or
 * invalidateAll is called again.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_new_super_withdraw.R;

import e.k.a.g0;

public class ItemTaskDefaultYouxiNswBindingImpl extends ItemTaskDefaultYouxiNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_bg and tv_btn carry no bound values, so they are found by id and placed in slots 6
        // and 7 of the bindings array; slots 0 to 5 hold the root and the views that bindings
        // write to.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ItemTaskDefaultYouxiNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskDefaultYouxiNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views from slots 6, 5 and 7 in its own argument order, so
        // reordering these casts would wire the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[7]
            );
        this.clickLayout.setTag(null);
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
        // invalidateAll schedules the first full bind at once, so a row shown before any task is
        // set displays the zero defaults, for example 0/0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of or-ing it drops earlier bits without loss, because 0x4
                // alone makes executeBindings recompute every value.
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
        // The ids are checked in order. Any id other than these two leaves the binding unchanged
        // and returns false.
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
        // mTask is written before the locked flag update. executeBindings locks the same object
        // before reading mTask, so it sees this value. A null task is accepted and binds the zero
        // defaults.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(g0.d);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setTask arriving during this pass sets
        // a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskDoneNum = 0;
        java.lang.String taskDoneNum1 = null;
        int taskStatus = 0;
        java.lang.String strNum = null;
        boolean taskStatus0 = false;
        com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity task = mTask;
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

        // 0x6 covers the task bit 0x2 and the invalidate-all bit 0x4. Without either, every value
        // keeps its default and no view is written.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null task leaves every read at 0. The result is progress text 0/0 (hidden,
                // since status 0 hides it), a visible badge, a hidden clickLayout, and the
                // img_new_03 icon.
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
            // Bits set from here on live only in the local copy. They record which branch each
            // condition took, so later expressions compute only the value that branch uses.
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
        // 0x800 is set only for a non-type-5 task and 0x1000 only for type 5. As a result,
        // whichever icon variable belongs to the other branch stays 0.
        intImgYouxi = ((dirtyFlags & 0x800L) != 0) ? (R.mipmap.img_new_03) : (0);
        intImgFinishYouxi = ((dirtyFlags & 0x1000L) != 0) ? (R.mipmap.img_new_05) : (0);

        // Example: doneNum 2, num 5, status 2, cashReward 0, taskType 5. Status is neither 0 nor
        // 1, so the 2/5 text is shown. The badge is visible because the reward is not above 0.
        // clickLayout is visible, and the icon is img_new_05.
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
            // Every bound view is rewritten on any task or full pass, even if only one value
            // changed.
            this.clickLayout.setVisibility(intContentVisible);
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
