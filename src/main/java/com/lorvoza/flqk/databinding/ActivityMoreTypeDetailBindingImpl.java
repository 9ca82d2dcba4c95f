/*
 * Wires the more-type detail screen's views into the ActivityMoreTypeDetailBinding parent.
 * mapBindings fills a 22-slot array from the inflated root. Plain views are cast to their types
 * and included layouts are wrapped in their own binding classes. The layout has no variables or
 * expressions, so each binding pass only clears the dirty flag set by invalidateAll.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityMoreTypeDetailBindingImpl extends ActivityMoreTypeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots found by view id appear here. Slots 0 to 4, 6 and 8 are filled from tagged
        // views.
        sViewsWithIds.put(2131296954, 5);
        sViewsWithIds.put(2131296948, 7);
        sViewsWithIds.put(2131296953, 9);
        sViewsWithIds.put(2131298363, 10);
        sViewsWithIds.put(2131296949, 11);
        sViewsWithIds.put(2131298349, 12);
        sViewsWithIds.put(2131299837, 13);
        sViewsWithIds.put(R.id.img_bg, 14);
        sViewsWithIds.put(2131299874, 15);
        sViewsWithIds.put(2131298462, 16);
        sViewsWithIds.put(2131299451, 17);
        sViewsWithIds.put(2131296353, 18);
        sViewsWithIds.put(2131298924, 19);
        sViewsWithIds.put(2131299840, 20);
        sViewsWithIds.put(2131298490, 21);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Both included 8dp layouts share one binding class. Each field is null when its slot was
     * empty in the inflated layout.
     */
    @Nullable
    public final IncludeView8dpBinding mboundView6;
    @Nullable
    public final IncludeView8dpBinding mboundView8;

    public ActivityMoreTypeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexes 0 to 21, matching index 21, the largest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMoreTypeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[14]
            , bindings[7] != null ? IncludeTaskBikanBinding.bind((View) bindings[7]) : null
            , bindings[11] != null ? IncludeTaskBottomLayoutBinding.bind((View) bindings[11]) : null
            , bindings[9] != null ? IncludeTaskDetailStepDesLayoutBinding.bind((View) bindings[9]) : null
            , bindings[5] != null ? IncludeTaskDetailTopLayoutBinding.bind((View) bindings[5]) : null
            , (SwipeRefreshLayout) bindings[12]
            , bindings[10] != null ? LayoutTaskDetailStatusNotifyBinding.bind((View) bindings[10]) : null
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[2]
            , (CustomRecyclerView) bindings[19]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[13]
            , (TitleView) bindings[20]
            , (View) bindings[15]
            );
        // Views taken from tagged slots have their tags cleared. rootLayout is slot 0 and
        // mboundView1 is slot 1.
        this.thirdSectionLayout.setTag(null);
        this.j.setTag(null);
        this.m.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = bindings[6] != null ? IncludeView8dpBinding.bind((View) bindings[6]) : null;
        this.mboundView8 = bindings[8] != null ? IncludeView8dpBinding.bind((View) bindings[8]) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which, with no expressions, only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since no variable is declared.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change is ever forwarded here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
