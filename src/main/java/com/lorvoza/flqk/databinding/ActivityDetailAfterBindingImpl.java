/*
 * Binds a detail screen's view tree to typed superclass fields, with one included top section
 * wrapped in its own child binding. mapBindings fills 17 slots, and sViewsWithIds assigns slots 2
 * to 16 by view id. The root and one FrameLayout, which are not in that map, take slots 0 and 1.
 * The constructor passes every slot to the superclass, clears the tags on the two untagged
 * layouts, and starts one rebind. The dirty flag is the only state and the rebind pass only clears
 * it.
 */
package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityDetailAfterBindingImpl extends ActivityDetailAfterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 16. Slot 0 takes the RelativeLayout root and slot 1 a
     * FrameLayout, found by mapBindings without an entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131299152, 2);
        sViewsWithIds.put(2131298349, 3);
        sViewsWithIds.put(2131299837, 4);
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(2131299874, 6);
        sViewsWithIds.put(2131297061, 7);
        sViewsWithIds.put(2131298915, 8);
        sViewsWithIds.put(2131299840, 9);
        sViewsWithIds.put(2131298412, 10);
        sViewsWithIds.put(2131296873, 11);
        sViewsWithIds.put(2131299403, 12);
        sViewsWithIds.put(2131299406, 13);
        sViewsWithIds.put(2131299402, 14);
        sViewsWithIds.put(2131299404, 15);
        sViewsWithIds.put(R.id.swipe_refresh, 16);
    }

    public ActivityDetailAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest slot index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityDetailAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes through TaskTopCpaBinding.bind only when a view was found there, otherwise
        // it passes null. Both the root (slot 0) and the FrameLayout (slot 1) reach this class
        // only through superclass fields, so it declares no root field of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[2] != null ? com.lorvoza.flqk.databinding.TaskTopCpaBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.belnelin.common_dear.widget.TitleView) bindings[9]
            , (ImageView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            );
        // Clears the tags on the two layouts that had no id entry, before setRootTag attaches this
        // binding to the root.
        this.frameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        
        // Sets one dirty bit and schedules the first pass.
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
        // The flags are read under the object's lock so that the read is consistent with
        // invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to zero, and with that hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor calls invalidateAll. A non-zero value means a pass is
     * pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
