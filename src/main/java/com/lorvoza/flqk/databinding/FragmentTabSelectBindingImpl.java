/*
 * Creates the tab layout's binding by letting mapBindings collect eleven views: the RelativeLayout
 * root in slot 0 and ten id-mapped views in slots 1 to 10. Those ten are then handed to the base
 * constructor. No variable or observable exists, so the dirty flag only records whether a bind is
 * pending, and executeBindings writes nothing to any view.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class FragmentTabSelectBindingImpl extends FragmentTabSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key's view lands in the slot given by its value. The constructor then casts each
        // slot to the type the base class expects, so a view of another type at that id would
        // throw ClassCastException.
        sViewsWithIds.put(2131298384, 1);
        sViewsWithIds.put(2131299827, 2);
        sViewsWithIds.put(2131297033, 3);
        sViewsWithIds.put(2131298590, 4);
        sViewsWithIds.put(2131296578, 5);
        sViewsWithIds.put(2131298509, 6);
        sViewsWithIds.put(2131299631, 7);
        sViewsWithIds.put(2131298869, 8);
        sViewsWithIds.put(2131299506, 9);
        sViewsWithIds.put(2131299923, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets
     * the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentTabSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentTabSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (NoDoubleClickImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RoundedImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (NoDoubleClickLinearLayout) bindings[2]
            , (ViewPager) bindings[10]
            );
        // The root is the only view kept here rather than in the base class. Only its tag is
        // cleared, because the mapped views were found through the id table rather than by tag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
