/*
 * Binds the disciple detail layout and accepts one variable, the view model. mapBindings fills 5
 * slots: slot 0 is the root LinearLayout and slots 1 to 4 come from view ids. setVariable routes
 * id 36 to setViewModel, which only stores the reference. executeBindings reads no variable, so
 * the dirty flags are set and cleared without any view being updated.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscipleDetailBindingImpl extends ActivityDiscipleDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4, which the constructor casts to the container, image, tab
     * layout and pager.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131299827, 1);
        sViewsWithIds.put(2131296860, 2);
        sViewsWithIds.put(2131299124, 3);
        sViewsWithIds.put(2131299923, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDiscipleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots because the highest mapped index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDiscipleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Slot 0 has no id entry and is the root LinearLayout, so its tag is cleared before
        // setRootTag attaches this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 for a full invalidation rather than 0x1, which the
                // bindings without variables use.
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
        // Any id other than 36 returns false. An object of the wrong type passed with id 36 fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 36 is the binding id of the view model variable
        if (36 == variableId) {
            setViewModel((com.lorvoza.flqk.invite.model.DiscipleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvoza.flqk.invite.model.DiscipleDetailViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
