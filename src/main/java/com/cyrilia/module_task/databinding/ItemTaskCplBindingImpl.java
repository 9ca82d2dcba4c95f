/*
 * Fills a task card from a TaskEntity: a type label, logo, title with an optional issue number,
 * income, remaining days, subtitle and an ad marker. setTask stores the entity, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the bits under lock, works out every text and visibility, then writes the
 * views. Bits 0x4 to 0x80 live only within one pass and record which side of each condition was
 * picked, so the title is read only when a branch needs it.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilia.module_task.R;

import base.common.util.text.StringUtils;
import app.binding.ids.BR;

public class ItemTaskCplBindingImpl extends ItemTaskCplBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_list_tag has an id but no expression, so it takes slot 8 and reaches the base class
        // as rootLayout instead of a tagged mboundView field.
        sViewsWithIds.put(R.id.ll_list_tag, 8);
    }
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemTaskCplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: tagged views 0 to 7 plus the id-only view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTaskCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        // Once a view is in its slot, its layout tag is cleared, which leaves the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.belnelin.common_dear.widget.DinTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to set every view, including the setStrong call guarded by bit
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            // The cast means a non-TaskEntity value under BR.item throws ClassCastException; null
            // is allowed, and the pass then uses defaults such as the remain-day text 剩余0天.
            setTask((com.belnelin.common_dear.bean.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.belnelin.common_dear.bean.TaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // OR keeps any pending full-refresh bit 0x2, so a queued invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the views update on the
        // scheduled pass.
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset happen in one locked step, so a setter that runs after this sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at Java defaults, so a null task yields 0 for numbers, false for conditions
        // and null for strings.
        java.lang.String javaLangStringVarRemainDay = null;
        int taskGetRemainDay = 0;
        java.lang.String mTaskTypeName = null;
        java.lang.String mTaskGetLogo = null;
        float taskGetIncomeAll = 0;
        java.lang.String taskGetTitle = null;
        java.lang.String mTaskTitleJavaLangObjectNullJavaLangStringTaskTitleSpaceJavaLangStringTaskIssueNOJavaLangString = null;
        boolean mTaskTypeNameIsNotEmpty = false;
        java.lang.String incomeString = null;
        com.belnelin.common_dear.bean.TaskEntity task = mTask;
        java.lang.String mTaskGetSubTitle = null;
        boolean taskIsUnDoingAdEqualsOne = false;
        java.lang.String javaLangStringVarRemainDay2 = null;
        boolean mTaskIssueNOEqualsZero = false;
        int mTaskIssueNO = 0;
        java.lang.String mTaskIssueNOJavaLangString = null;
        int taskStrongTitleViewVISIBLEStrongTitleViewGONE = 0;
        int taskIsUnDoingAdEqualsOneViewVISIBLEAdTagTextViewGONE = 0;

        // 0x3 means either a new task (0x1) or a full refresh (0x2); every derived value is
        // recomputed in both cases. For example, remainDay 12 gives the text 剩余12天.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null task, the fields stay at their defaults, so remainDay is 0 and
                    // issueNO 0 selects the plain-title branch.
                    if (task != null) {
                        // read task.remainDay
                        taskGetRemainDay = task.remainDay;
                        // read task.typeName
                        mTaskTypeName = task.typeName;
                        // read task.logo
                        mTaskGetLogo = task.logo;
                        // read task.incomeAll
                        taskGetIncomeAll = task.incomeAll;
                        // read task.subTitle
                        mTaskGetSubTitle = task.subTitle;
                        // read task.unDoingAd
                        taskIsUnDoingAdEqualsOne = task.unDoingAd == 1;
                        // read task.issueNO
                        mTaskIssueNO = task.issueNO;
                    }


                    // read ("剩余")+(task.remainDay)
                    javaLangStringVarRemainDay = ("剩余") + (taskGetRemainDay);
                    // read StringUtils.isNotEmpty(task.typeName)
                    mTaskTypeNameIsNotEmpty = StringUtils.isNotEmpty(mTaskTypeName);
                    // read StringUtils.formatDecimal(task.incomeAll , 2)
                    incomeString = StringUtils.formatDecimal(taskGetIncomeAll, 2);
                    // read task.issueNO == 0
                    mTaskIssueNOEqualsZero = (mTaskIssueNO) == (0);
                // Bit 0x8 marks a non-empty typeName and 0x4 an empty one; the type label's
                // visibility below follows the same test.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mTaskTypeNameIsNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // 0x80 when unDoingAd equals 1, else 0x40; any other value, such as 0 or 2, hides
                // the ad marker.
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskIsUnDoingAdEqualsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x20 when issueNO is 0, else 0x10; the 0x10 bit later decides whether the
                // numbered title is built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mTaskIssueNOEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ("剩余")+(task.remainDay)+("天")
                    javaLangStringVarRemainDay2 = javaLangStringVarRemainDay + ("天");


                    // read (StringUtils.isNotEmpty(task.typeName)) ? (View.VISIBLE) : (View.GONE)
                    taskStrongTitleViewVISIBLEStrongTitleViewGONE = ((mTaskTypeNameIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ("+")+(StringUtils.formatDecimal(task.incomeAll , 2))
                    incomeString = ("+") + (incomeString);
                    // read (task.unDoingAd == 1) ? (View.VISIBLE) : (View.GONE)
                    taskIsUnDoingAdEqualsOneViewVISIBLEAdTagTextViewGONE = ((taskIsUnDoingAdEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x30 covers both issueNO branches, and those bits are set only inside the 0x3 block
        // above, so the title is read whenever that block ran.
        if ((dirtyFlags & 0x30L) != 0) {

                if (task != null) {
                    // read task.title
                    taskGetTitle = task.title;
                }
            // Only the non-zero issueNO branch builds the numbered title; for example, title A
            // with issueNO 3 gives A3期.
            if ((dirtyFlags & 0x10L) != 0) {
                    // read task.title+task.issueNO+"期"
                    mTaskIssueNOJavaLangString = taskGetTitle+mTaskIssueNO+"期";
            }
        }

        // Uses the plain title when issueNO is 0 and the numbered one otherwise, so issue 0 never
        // shows a number.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (task.issueNO == 0) ? (task.title) : (task.title+task.issueNO+"期")
                mTaskTitleJavaLangObjectNullJavaLangStringTaskTitleSpaceJavaLangStringTaskIssueNOJavaLangString = ((mTaskIssueNOEqualsZero) ? (taskGetTitle) : (mTaskIssueNOJavaLangString));
        }
        // Bit 0x2 is set only by invalidateAll, so setStrong runs on the first pass and on any
        // later full refresh, but not on each setTask.
        if ((dirtyFlags & 0x2L) != 0) {

            com.landario.common_conmon.DataBindingManager.setStrong(this.mboundView1, true);
        }
        // All field-driven views update together; the income text is "+" placed in front of
        // formatDecimal's two-place result for incomeAll.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mTaskTypeName);
            // GONE removes the type label from the layout when typeName is empty, rather than
            // leaving blank space.
            this.mboundView1.setVisibility(taskStrongTitleViewVISIBLEStrongTitleViewGONE);
            // The logo goes to the rounded image in slot 2; the false and null arguments pass to
            // the shared loader as they stand.
            com.landario.common_conmon.DataBindingManager.loadImage(this.mboundView2, mTaskGetLogo, false, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, mTaskTitleJavaLangObjectNullJavaLangStringTaskTitleSpaceJavaLangStringTaskIssueNOJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, incomeString);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringVarRemainDay2);
            TextViewBindingAdapter.setText(this.mboundView6, mTaskGetSubTitle);
            // Slot 7 is the ad marker, shown only when unDoingAd is 1.
            this.mboundView7.setVisibility(taskIsUnDoingAdEqualsOneViewVISIBLEAdTagTextViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
