/*
 * Fills a payment-record row from a PaymentPageInfoTaskEntity: logo image, title, formatted
 * creation date, comment, a status label with selected state, reward with a plus sign, optional
 * time text and a daily-earnings line. setTaskEntity stores the entity and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under the lock, reads all
 * eight entity properties once, derives the display values and writes every bound view. The test
 * status == 1 chooses both the label and the selected state, and the timeStr test decides whether
 * layoutTime is shown.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ids.BR;
import lib.core.common.utils.StringUtils;
import lib.core.common.utils.TimeUtils;

public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all ten slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvStatus;

    public ItemPaymentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views from the base constructor are already assigned, so their tags can be cleared here.
        // The root and the four extra text views are taken from slots 0, 5, 6, 8 and 9.
        this.imgLogo.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[6];
        this.tvDate.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[8];
        this.tvComment.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[9];
        this.tvStatus.setTag(null);
        this.tvReward.setTag(null);
        this.tvTime.setTag(null);
        this.tvEarnTotal.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every row starts filled with at least default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the next pass recomputes every derived value.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setTaskEntity((com.landario.module_project.payment_record.PaymentPageInfoTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskEntity(@Nullable com.landario.module_project.payment_record.PaymentPageInfoTaskEntity TaskEntity) {
        // The field is written before the dirty bit so the scheduled pass reads this entity.
        this.taskEntity = TaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setTaskEntity during this pass re-marks the
            // binding for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float taskEntityTotalEarnOneDay = 0;
        java.lang.String taskEntityComment = null;
        java.lang.String taskEntityTitle = null;
        int taskEntityStatus = 0;
        java.lang.String taskEntityTime = null;
        java.lang.String taskEntityLogo = null;
        java.lang.String earnOneDayPrefix = null;
        float taskEntityReward = 0;
        int timeLayoutVisibility = 0;
        com.landario.module_project.payment_record.PaymentPageInfoTaskEntity taskEntity = this.taskEntity;
        boolean taskEntityStatus1 = false;
        java.lang.String taskEntityStatusAPaidElseNoPaid = null;
        java.lang.String createTimeText = null;
        java.lang.String rewardText = null;
        long taskEntityCreateTime = 0;
        java.lang.String earnOneDayText = null;
        boolean hasTimeStr = false;

        // All derived values are recomputed when the entity or the whole binding changed. Float
        // concatenation always prints a decimal part, so reward 2 becomes "+2.0" and 2.5 becomes
        // "+2.5", and totalEarnOneDay 3 appears as "3.0" between the earnings prefix and suffix.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity, every number stays 0 and every string null. Status 0 then
                // picks the second label, reward shows "+0.0", and createTime 0 is still passed to
                // TimeUtils.formatTime.
                if (taskEntity != null) {
                    // read taskEntity.totalEarnOneDay
                    taskEntityTotalEarnOneDay = taskEntity.getTotalEarnOneDay();
                    // read taskEntity.comment
                    taskEntityComment = taskEntity.getComment();
                    // read taskEntity.status
                    taskEntityStatus = taskEntity.getStatus();
                    // read taskEntity.logo
                    taskEntityLogo = taskEntity.getLogo();
                    // read taskEntity.timeStr
                    taskEntityTime = taskEntity.getTimeStr();
                    // read taskEntity.reward
                    taskEntityReward = taskEntity.getReward();
                    // read taskEntity.createTime
                    taskEntityCreateTime = taskEntity.getCreateTime();
                    // read taskEntity.title
                    taskEntityTitle = taskEntity.getTitle();
                }


                // read ("赚了")+(taskEntity.totalEarnOneDay)
                earnOneDayPrefix = ("赚了")+(taskEntityTotalEarnOneDay);
                // read (taskEntity.status) == (1)
                taskEntityStatus1 = (taskEntityStatus) == (1);
                // read StringUtils.isNotEmpty(taskEntity.timeStr)
                hasTimeStr = StringUtils.isNotEmpty(taskEntityTime);
                // read ("+")+(taskEntity.reward)
                rewardText = ("+")+(taskEntityReward);
                // read TimeUtils.formatTime(taskEntity.createTime)
                createTimeText = TimeUtils.formatTime(taskEntityCreateTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityStatus1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTimeStr) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (("赚了")+(taskEntity.totalEarnOneDay))+("元")
                earnOneDayText = (earnOneDayPrefix)+("元");
                // read taskEntityStatus1 ? "已打款" : "未打款"
                taskEntityStatusAPaidElseNoPaid = ((taskEntityStatus1) ? ("已打款") : ("未打款"));
                // read hasTimeStr ? View.VISIBLE : View.GONE
                timeLayoutVisibility = ((hasTimeStr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the entity or full-invalidate bit changed; with neither set,
        // they keep their previous content.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the logo string varies between rows; the other loadImage arguments are fixed.
            com.landario.common_conmon.DataBindingManager.loadImage(this.imgLogo, taskEntityLogo, false, null, null);
            // GONE removes the time area from layout, so a row whose timeStr fails the
            // StringUtils.isNotEmpty test takes no space for it.
            this.layoutTime.setVisibility(timeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, taskEntityComment);
            // One status test feeds both the selected state and the label, so they always agree.
            // Status 1 gives true and the first label; any other value, such as 0, 2 or -1, gives
            // false and the second label.
            com.landario.common_conmon.DataBindingManager.setSelect(this.tvStatus, taskEntityStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, taskEntityStatusAPaidElseNoPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, rewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, taskEntityTime);
            // tvEarnTotal receives the prefix, then totalEarnOneDay, then the suffix, built in two
            // concatenations above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnTotal, earnOneDayText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): taskEntity.status == 1 is false
        flag 3 (0x8L): taskEntity.status == 1 is true
        flag 4 (0x10L): taskEntity.status == 1 is false
        flag 5 (0x20L): taskEntity.status == 1 is true
        flag 6 (0x40L): StringUtils.isNotEmpty(taskEntity.timeStr) is false
        flag 7 (0x80L): StringUtils.isNotEmpty(taskEntity.timeStr) is true
    flag mapping end*/
}
