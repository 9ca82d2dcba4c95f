/*
 * Concrete binding for the cash record screen. It resolves its views by slot, stores them through
 * the base constructor and runs the dirty-flag cycle with no observed fields. invalidateAll marks
 * bit 0x2 and requests a rebind. executeBindings only clears the flags, so this binding writes no
 * view.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landario.module_project.R;
import com.landario.module_project.cashrecord.CashRecordModel;
import com.belnelin.common_dear.widget.TitleView;

import app.binding.ids.BR;

public class ActivityCashRecordBindingImpl extends ActivityCashRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by view id, and slot 0 is the root. That gives the array size of
        // 5 passed to mapBindings.
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.stl, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.csj_banner, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCashRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is registered, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (SlidingTabLayout) bindings[2]
            , (TitleView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The model id is reported as set. Other ids return false.
        if (BR.model == variableId) {
            setModel((CashRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps no state, so a model passed in reaches no field or view of this binding.
     */
    public void setModel(@Nullable CashRecordModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flags, after which hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
