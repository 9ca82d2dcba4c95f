/*
 * Binds one NSWTaskEntity to a task row. setTask stores the task and sets dirty bit 0x2, and
 * invalidateAll sets bit 0x4. executeBindings derives the title, the done/total count, the icon
 * and three visibilities from the task's fields, then applies them in one pass. Nothing is
 * observed, so changes to a task's fields only show after setTask is called again or the binding
 * is invalidated.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_new_super_withdraw.R;

import app.binding.ids.BR;

public class ItemTaskDatiNswBindingImpl extends ItemTaskDatiNswBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_bg and tv_btn have ids but no expressions, so they take slots 6 and 7, after the
        // expression views in slots 0 to 5.
        sViewsWithIds.put(R.id.fl_bg, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvCountNumber;
    @NonNull
    public final android.widget.ImageView ivStatus;

    public ItemTaskDatiNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskDatiNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[7]
            );
        this.clickLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvCountNumber = (android.widget.TextView) bindings[3];
        this.tvCountNumber.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[4];
        this.ivStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bit tests in executeBindings use mask 0x6, so this single bit forces every
                // view to be set.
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
        // Unknown variable ids return false and change nothing.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
    }
    @Override
    public void setTask(@Nullable com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // Any bit in 0x6 reruns the whole derivation; there is no finer split per view.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setTask during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity task = mTask;
        int goneVisibility = android.view.View.GONE;
        int taskStatus = 0;
        boolean taskStatusIsZero = false;
        boolean isTaskType5 = false;
        int ivStatusVisibility = 0;
        int clickLayoutVisibility = 0;
        java.lang.String titleText = null;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            int taskDoneNum = 0;
            int taskNum = 0;
            float taskCashReward = 0f;
            int taskType = 0;
            // A null task leaves every value at 0, which gives the count "0/0", a title built
            // around 0, status 0 and the non-type-5 branch.
            if (task != null) {
                taskDoneNum = task.doneNum;
                taskStatus = task.status;
                taskNum = task.num;
                taskCashReward = task.cashReward;
                taskType = task.taskType;
            }
            java.lang.String countPrefix = taskDoneNum + "/";
            taskStatusIsZero = taskStatus == 0;
            java.lang.String titlePrefix = "完成" + taskNum;
            boolean hasCashReward = taskCashReward > 0f;
            isTaskType5 = taskType == 5;
            if (taskStatusIsZero) {
                // Bits from 0x8 up only mark branches on the local copy; 0x200 records a non-zero
                // status and is read below.
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            dirtyFlags |= hasCashReward ? 0x10L : 0x8L;
            if (isTaskType5) {
                dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L | 0x800L;
            }
            // Example: doneNum 1 and num 3 give the count "1/3"; the title places num between a
            // fixed prefix and a fixed suffix.
            countText = countPrefix + taskNum;
            titleText = titlePrefix + "次答题";
            // ivStatus is shown only when cashReward is 0 or less, and clickLayout only for
            // taskType 5.
            ivStatusVisibility = hasCashReward ? android.view.View.GONE : android.view.View.VISIBLE;
            clickLayoutVisibility = isTaskType5 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the count is hidden while the status is 0 or 1
        boolean countHidden = (dirtyFlags & 0x200L) != 0 && taskStatus == 1;
        // Tasks of other types use img_new_03 and type 5 uses img_new_05; bit 0x800 or 0x1000, set
        // above, picks between them.
        int iconRes = (dirtyFlags & 0x800L) != 0 ? R.mipmap.img_new_03 : 0;
        int taskType5IconRes = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.img_new_05 : 0;
        int countVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            if (taskStatusIsZero) {
                countHidden = true;
            }
            if (isTaskType5) {
                iconRes = taskType5IconRes;
            }
            dirtyFlags |= countHidden ? 0x100L : 0x80L;
            // Example: status 0 or 1 hides tvCountNumber, while status 2 shows it.
            countVisibility = countHidden ? goneVisibility : android.view.View.VISIBLE;
        } else {
            // These values are never applied, since the views are only set inside the 0x6 block.
            countVisibility = 0;
            iconRes = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickLayout.setVisibility(clickLayoutVisibility);
            // Example: taskType 5, status 2, doneNum 1, num 3 and cashReward 0.5 show clickLayout,
            // img_new_05 and "1/3", and hide ivStatus.
            com.landario.common_conmon.DataBindingManager.setSrc(this.ivIcon, iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountNumber, countText);
            this.tvCountNumber.setVisibility(countVisibility);
            this.ivStatus.setVisibility(ivStatusVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
