/*
 * Binds the task-detail screen's view tree to typed superclass fields, including four included
 * sub-layouts that get their own child bindings. mapBindings fills a 28-slot array. Slots 5 to 27
 * come from view ids in sViewsWithIds, and slots 0 to 4 hold views that have no id entry. The
 * constructor wraps the included roots, casts the remaining slots, and clears the tags on the
 * untagged containers. As in the other bindings without variables, mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and no view content is ever written.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCplTaskDetailBindingImpl extends ActivityCplTaskDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes from 5 to 27. Slots 0 to 4 are left for views
     * that mapBindings locates without an id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296952, 5);
        sViewsWithIds.put(2131296950, 6);
        sViewsWithIds.put(2131296951, 7);
        sViewsWithIds.put(2131296949, 8);
        sViewsWithIds.put(2131299132, 9);
        sViewsWithIds.put(com.yj.zbsdk.R.id.img_bg, 10);
        sViewsWithIds.put(2131299874, 11);
        sViewsWithIds.put(2131296353, 12);
        sViewsWithIds.put(2131298442, 13);
        sViewsWithIds.put(2131296874, 14);
        sViewsWithIds.put(2131299890, 15);
        sViewsWithIds.put(2131299182, 16);
        sViewsWithIds.put(2131299840, 17);
        sViewsWithIds.put(2131298465, 18);
        sViewsWithIds.put(2131299460, 19);
        sViewsWithIds.put(2131296884, 20);
        sViewsWithIds.put(2131298484, 21);
        sViewsWithIds.put(2131296907, 22);
        sViewsWithIds.put(2131298935, 23);
        sViewsWithIds.put(2131298918, 24);
        sViewsWithIds.put(2131298933, 25);
        sViewsWithIds.put(2131298927, 26);
        sViewsWithIds.put(2131296888, 27);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityCplTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 28 slots because the highest index in sViewsWithIds is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityCplTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include slot (5 to 8) is wrapped with that layout's own bind call only when
        // mapBindings found a view there. If the view is absent, the superclass gets null for that
        // child binding, so callers must null-check it. The order of the casts must match the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.belnelin.common_dear.widget.DraggableView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , bindings[8] != null ? com.lorvoza.flqk.databinding.IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? com.lorvoza.flqk.databinding.IncludeTaskCplInfoBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? com.lorvoza.flqk.databinding.IncludeTaskCplTabBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? com.lorvoza.flqk.databinding.IncludeTaskCplTopBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.belnelin.common_dear.widget.TitleView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on three views exposed through superclass fields, so they no longer
        // carry the marker mapBindings used.
        this.bottomLayout.setTag(null);
        this.o.setTag(null);
        this.p.setTag(null);
        // Slot 0 is the root RelativeLayout and slot 2 is the content LinearLayout. Neither has an
        // id entry, and both are kept as fields of this class rather than the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Attaches this binding to the root after all tags are cleared, so the root's tag ends up
        // pointing at the binding.
        setRootTag(root);
        
        // Sets a single dirty bit in place of the all-ones initial value and schedules a pass.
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
        // The flags are checked under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no expression is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll. Any non-zero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
