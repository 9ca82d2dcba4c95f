/*
 * Renders one NSWTaskEntity into a game task row, using the same flag scheme as the quiz row.
 * setTask sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings snapshots and clears the
 * flags under the lock, then recomputes every view value from the task when either bit is present.
 * The only difference in output is the fixed suffix of the finish-count label. Position is
 * accepted through setVariable but is not read when binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

public class ItemTaskDefaultYouxiNswBindingImpl extends ItemTaskDefaultYouxiNswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come from these ids and slots 0 to 4 come from the layout itself, for
        // seven slots in all.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemTaskDefaultYouxiNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskDefaultYouxiNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is contentLayout, slot 5 is rootLayout and slot 6 is actionText; the lower slots
        // fill the mboundView fields below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll is called only after every field is set, so the first pass draws the
        // defaults for a null task.
        setRootTag(root);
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
        // Id 17 sets the position and id 6 sets the task; other ids return false. The position
        // value is unboxed, so it must be a non-null Integer.
        if (17 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setTask((com.lorvoza.flqk.withdraw.entity.NSWTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.lorvoza.flqk.withdraw.entity.NSWTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // Marked under the lock so that a pass running concurrently either picks the bit up or
            // leaves it for the following pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // No dirty bit and no rebind request, so the views keep their current state when only the
        // position changes.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets updates that arrive
            // mid-pass schedule a new pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NSWTaskEntity task = mTask;
        long taskDirtyFlags = dirtyFlags & 0x6L;
        String finishCountText = null;
        int taskStatus;
        boolean taskStatusIsZero;
        int cashIconVisibility;
        int contentLayoutVisibility;
        String progressText;
        if (taskDirtyFlags != 0L) {
            int taskDoneNum;
            int taskNum;
            float taskCashReward;
            int taskType;
            // With no task every value is zero, so the row shows "0/0" with the progress hidden,
            // the cash icon visible and the content layout gone.
            if (task != null) {
                taskDoneNum = task.doneNum;
                taskStatus = task.status;
                taskNum = task.num;
                taskCashReward = task.cashReward;
                taskType = task.taskType;
            } else {
                taskCashReward = 0.0F;
                taskType = 0;
                taskStatus = 0;
                taskNum = 0;
                taskDoneNum = 0;
            }
            String doneNumPrefix = taskDoneNum + "/";
            taskStatusIsZero = taskStatus == 0;
            // The label is assembled as prefix, total count and the suffix appended where
            // finishCountText is set.
            String finishPrefix = "\u5b8c\u6210" + taskNum;
            boolean hasCashReward = taskCashReward > 0.0F;
            boolean isTaskTypeFive = taskType == 5;
            // Only 0x200, meaning a non-zero status, is read again below when deciding whether to
            // hide the progress text.
            if (taskDirtyFlags != 0L) {
                if (taskStatusIsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= hasCashReward ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= isTaskTypeFive ? 0x40L : 0x20L;
            }
            // For example, doneNum 0 and num 5 give "0/5".
            progressText = doneNumPrefix + taskNum;
            finishCountText = finishPrefix + "\u6b21\u6e38\u620f";
            // A cashReward of 2.0 hides the icon and 0 shows it; taskType 5 is the only type that
            // shows contentLayout.
            cashIconVisibility = hasCashReward ? View.GONE : View.VISIBLE;
            contentLayoutVisibility = isTaskTypeFive ? View.VISIBLE : View.GONE;
        } else {
            progressText = null;
            contentLayoutVisibility = 0;
            taskStatusIsZero = false;
            cashIconVisibility = 0;
            taskStatus = 0;
        }
        // The progress text is hidden when the status is 0 or 1
        boolean hideProgress = (dirtyFlags & 0x200L) != 0L && taskStatus == 1;
        long progressDirtyFlags = dirtyFlags & 0x6L;
        int progressVisibility;
        if (progressDirtyFlags != 0L) {
            // Status 0 is forced to hidden here; status 1 was already caught through 0x200, and
            // any other status such as 3 leaves the progress text visible.
            if (taskStatusIsZero) {
                hideProgress = true;
            }
            if (progressDirtyFlags != 0L) {
                dirtyFlags |= hideProgress ? 0x100L : 0x80L;
            }
            progressVisibility = hideProgress ? View.GONE : View.VISIBLE;
        } else {
            progressVisibility = 0;
        }
        // The views are updated only when bit 0x2 or 0x4 was taken, so passes triggered for other
        // reasons leave them untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, finishCountText);
            TextViewBindingAdapter.setText(this.mboundView2, progressText);
            this.mboundView2.setVisibility(progressVisibility);
            this.mboundView3.setVisibility(cashIconVisibility);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor, because field initializers run
     * before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
