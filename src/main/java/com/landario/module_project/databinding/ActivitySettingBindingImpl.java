/*
 * Connects the settings layout to its binding by looking up fifteen views through their ids and
 * passing them to the parent constructor. No expressions or variables are bound, so invalidateAll
 * and executeBindings only set and clear the single invalidate-all bit.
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

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 15; slot 0 is the root, so mapBindings needs an array of 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_title, 1);
    sViewsWithIds.put(R.id.ll_phone, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.img_phone, 4);
    sViewsWithIds.put(R.id.ll_id_card, 5);
    sViewsWithIds.put(R.id.tv_id_card, 6);
    sViewsWithIds.put(R.id.img_id_card, 7);
    sViewsWithIds.put(R.id.ll_version, 8);
    sViewsWithIds.put(R.id.tv_version, 9);
    sViewsWithIds.put(R.id.ll_service, 10);
    sViewsWithIds.put(R.id.ll_privacy, 11);
    sViewsWithIds.put(R.id.ll_cache, 12);
    sViewsWithIds.put(R.id.tv_cashe, 13);
    sViewsWithIds.put(R.id.ll_logout, 14);
    sViewsWithIds.put(R.id.tv_signout, 15);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. Casts pick slots by number, not by order: slot 4 (img_phone) goes to
    // phoneArrowImage and slot 13 (tv_cashe) to cacheText. A changed slot must be changed both
    // here and in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[2]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[8]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[10]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[11]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[12]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (com.belnelin.common_dear.widget.TitleView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the other views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With nothing bound, this bit only makes hasPendingBindings report true until the next
        // pass clears it.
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
      // Returns true for any id and stores nothing.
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
    // The pass only clears the flags; there is nothing to write to the views.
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
