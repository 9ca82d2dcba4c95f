/*
 * Maps a twenty-slot view tree onto the nineteen view fields of FragKsVideoBinding and keeps the
 * root FrameLayout in mboundView0. The first constructor has mapBindings collect views by the ids
 * in sViewsWithIds. The second casts each slot to its field type, tags the root and calls
 * invalidateAll to schedule a rebind. setVariable routes one variable id to setViewModel, and the
 * dirty flags are set and cleared without any view being updated.
 */
package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.lorvoza.flqk.ksvideo.custom.MoveLinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;

public class FragKsVideoBindingImpl extends FragKsVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 use fully qualified com.lorvoza.flqk ids, except slot 9, which uses
        // another module's R. Slots 12 to 19 use the R imported above, so each id must exist in
        // the class that names it.
        sViewsWithIds.put(com.lorvoza.flqk.R.id.rootFrame, 1);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.tabLayout, 2);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.dragLayout, 3);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.tv_count, 4);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.text_coin, 6);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.bottomFrame, 7);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.videoView, 8);
        sViewsWithIds.put(com.aiyingli.ibxmodule.R.id.iv_gif, 9);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.text_count, 10);
        sViewsWithIds.put(com.lorvoza.flqk.R.id.topFrame, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.fl_red_bag, 13);
        sViewsWithIds.put(R.id.iv_reward, 14);
        sViewsWithIds.put(R.id.ll_circle, 15);
        sViewsWithIds.put(R.id.ll_coin, 16);
        sViewsWithIds.put(R.id.move_view, 17);
        sViewsWithIds.put(R.id.reward_layout, 18);
        // Slot 19 is the highest, so with slot 0 for the root the array needs 20 entries, the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.sliding_tab_layout, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragKsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragKsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: circleProgress takes slot 8 and
        // viewPager takes slot 1. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lorvoza.flqk.ksvideo.custom.CustomVideoView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.lorvoza.flqk.ksvideo.custom.MoveLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (ImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (MoveLinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[19]
            );
        // The root is not a parent field; it stays here, and its tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses bit 0x2 rather than 0x1; any nonzero value keeps
                // hasPendingBindings true until executeBindings writes 0.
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
        // Only variable id 36 is accepted and any other id returns false. A value that is not a
        // VideoViewModel fails the cast with ClassCastException, while null passes the cast.
        boolean variableSet = true;
        // binding variable id of the view model
        if (36 == variableId) {
            setViewModel((com.lorvoza.flqk.ksvideo.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvoza.flqk.ksvideo.VideoViewModel ViewModel) {
        // Only stores the reference: mDirtyFlags is left unchanged, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
