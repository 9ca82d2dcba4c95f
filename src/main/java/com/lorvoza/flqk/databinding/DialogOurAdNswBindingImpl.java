/*
 * Concrete binding for the ad dialog. The dialog declares no variables, so each bind cycle only
 * tracks whether a rebind is pending. The constructor maps the inflated tree into an eight-slot
 * array, passes slots 1 to 7 to the base class, keeps slot 0 as the root layout, and then marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class DialogOurAdNswBindingImpl extends DialogOurAdNswBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these seven entries fill slots 1 to 7, which is why mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297047, 1);
        sViewsWithIds.put(2131299298, 2);
        sViewsWithIds.put(2131299293, 3);
        sViewsWithIds.put(2131298426, 4);
        sViewsWithIds.put(2131299650, 5);
        sViewsWithIds.put(2131296855, 6);
        sViewsWithIds.put(2131296572, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DialogOurAdNswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogOurAdNswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the values in sViewsWithIds. For example, the view mapped
        // to slot 1 becomes confirmButton and the one in slot 7 becomes frameContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (RoundedImageView) bindings[6]
            , (NoDoubleClickImageView) bindings[1]
            , (NoDoubleClickLinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (NoDoubleClickTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root layout after mapping. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate-all bit, so
                // hasPendingBindings stays true until executeBindings runs.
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
            // No variables exist, yet every variableId is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Clearing the flags is the only effect, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
