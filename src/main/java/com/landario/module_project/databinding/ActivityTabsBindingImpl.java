/*
 * Looks up the tab screen's root and seven id-marked views: a frame, five linear layouts and a
 * plain View. It hands the seven to ActivityTabsBinding's constructor. Nothing is bound, so each
 * pass only clears the invalidate-all bit.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;

public class ActivityTabsBindingImpl extends ActivityTabsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 follow the ids; with the root at 0, mapBindings gets a size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frag, 1);
    sViewsWithIds.put(R.id.v_line, 2);
    sViewsWithIds.put(R.id.ll_tab, 3);
    sViewsWithIds.put(R.id.ll_video, 4);
    sViewsWithIds.put(R.id.ll_bubble, 5);
    sViewsWithIds.put(R.id.ll_task, 6);
    sViewsWithIds.put(R.id.ll_wallet, 7);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is fixed by the parent constructor, not by slot: slot 1 (frag), then slots 5, 3, 6, 4
    // and 7, and slot 2 (v_line) last as a plain View. The five LinearLayout casts can be
    // reordered and still compile, so keep them in step with that constructor.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit is also what hasPendingBindings tests.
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
      // Any id is reported as set; nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
