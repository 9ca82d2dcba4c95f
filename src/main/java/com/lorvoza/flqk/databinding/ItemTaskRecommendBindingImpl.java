/*
 * Fills a recommended-task row from a TaskEntity: logo image, title, income text and subtitle.
 * setTask stores the entity, sets dirty bit 0x1 and requests a rebind; executeBindings later takes
 * and clears the dirty bits under the lock, reads the entity's fields and writes them to four
 * bound views. container and bottomText are only mapped for the base class and are not written
 * here.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BindingAdapters;
import com.lorvoza.flqk.R;

public class ItemTaskRecommendBindingImpl extends ItemTaskRecommendBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids map into slots 5 and 6 of the bindings array, which become the base
        // class's container and bottomText; slots 0 to 4 hold the layout's bound views.
        sViewsWithIds.put(2131298591, 5);
        sViewsWithIds.put(R.id.bottom_text, 6);
    }
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemTaskRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five bound views (0 to 4) plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belnelin.common_dear.widget.DinTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here means the first pass fills all four views even before setTask is
        // called, with null texts, a null logo and income text "+0".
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
        // Only id 6 is accepted; the value is cast to TaskEntity, so another type throws
        // ClassCastException, while null is passed through.
        if (6 == variableId) {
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
            // Bit 0x1 marks the task as changed; OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the same id setVariable accepts, so observers hear of the change before
        // the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setTask arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskLogo = null;
        java.lang.String taskSubTitle = null;
        java.lang.String taskTitle = null;
        float taskIncomeAll = 0f;
        java.lang.String taskTitleIncome = null;
        com.belnelin.common_dear.bean.TaskEntity task = mTask;

        // Mask 0x3 covers both the task bit and the full-rebind bit, so either one recomputes
        // every value; with neither set the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task the strings stay null and income stays 0f, giving "+0".
                // Otherwise the int cast truncates toward zero: incomeAll 12.9 gives "+12", and
                // -3.5 gives "+-3".
                if (task != null) {
                    // read task.incomeAll
                    taskIncomeAll = task.incomeAll;
                    // read task.subTitle
                    taskSubTitle = task.subTitle;
                    // read task.title
                    taskTitle = task.title;
                    // read task.logo
                    taskLogo = task.logo;
                }

                // read ("+"+(int)task.incomeAll)
                taskTitleIncome = ("+"+((int) taskIncomeAll));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string goes to BindingAdapters.bindImage together with false and two nulls;
            // the three text views then get the title, the "+N" income text and the subtitle.
            BindingAdapters.bindImage(this.mboundView1, taskLogo, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskTitleIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskSubTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
