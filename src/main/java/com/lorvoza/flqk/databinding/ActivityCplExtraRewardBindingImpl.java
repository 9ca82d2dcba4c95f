/*
 * Binds this activity's view tree to typed superclass fields and declares no data variables.
 * mapBindings walks the root once and puts each view whose id is a key in sViewsWithIds into the
 * slot that key maps to. The constructor then casts every slot into the superclass fields. The
 * only state is mDirtyFlags: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings is true only between a rebind request and the next pass. No variable or
 * observable field is ever read, so a rebind pass changes no view.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCplExtraRewardBindingImpl extends ActivityCplExtraRewardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id key to its index in the bindings array. The values run from 1 to 26, and slot
     * 0, which no entry uses, holds the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131299840, 1);
        sViewsWithIds.put(2131299132, 2);
        sViewsWithIds.put(2131298634, 3);
        sViewsWithIds.put(2131296924, 4);
        sViewsWithIds.put(2131299724, 5);
        sViewsWithIds.put(2131299704, 6);
        sViewsWithIds.put(2131299883, 7);
        sViewsWithIds.put(2131299627, 8);
        sViewsWithIds.put(2131298360, 9);
        sViewsWithIds.put(2131299688, 10);
        sViewsWithIds.put(2131299888, 11);
        sViewsWithIds.put(2131298362, 12);
        sViewsWithIds.put(2131299693, 13);
        sViewsWithIds.put(2131299891, 14);
        sViewsWithIds.put(2131298361, 15);
        sViewsWithIds.put(2131299691, 16);
        sViewsWithIds.put(2131299889, 17);
        sViewsWithIds.put(2131298963, 18);
        sViewsWithIds.put(2131298394, 19);
        sViewsWithIds.put(2131299305, 20);
        sViewsWithIds.put(2131299885, 21);
        sViewsWithIds.put(2131298395, 22);
        sViewsWithIds.put(2131299307, 23);
        sViewsWithIds.put(2131299465, 24);
        sViewsWithIds.put(2131298935, 25);
        sViewsWithIds.put(2131299577, 26);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCplExtraRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest slot plus one: the entries reach 26, so there are 27
        // slots, with index 0 for the root. A view whose id maps to 4 lands in bindings[4] and is
        // cast to RoundedImageView in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityCplExtraRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot, and they must follow the superclass constructor's order
        // exactly. Many arguments share a type, such as TextView or View, so a swapped pair would
        // still compile. The 0 is the local field count, so no observable field is tracked, which
        // fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout) bindings[9]
            , (com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout) bindings[15]
            , (com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[25]
            , (com.belnelin.common_dear.widget.ScrollNestScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.belnelin.common_dear.widget.TitleView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker on the root view, the view mapBindings placed in slot 0 without an id
        // entry. setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        // Replaces the all-ones initial value with a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written only under this object's lock, so calls from different
        // threads see one consistent value.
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
        // No variable is declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because there is no expression to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, which is overwritten by the constructor's invalidateAll. Any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
