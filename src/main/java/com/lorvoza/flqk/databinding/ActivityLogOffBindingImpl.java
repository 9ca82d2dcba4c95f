/*
 * Binds the log-off layout, which has no variables or expressions. The constructor looks up twelve
 * views, passes eleven to ActivityLogOffBinding and keeps the root LinearLayout. It then requests
 * one bind that only clears the dirty flag. Slots 1 to 11 of the bindings array come from
 * sViewsWithIds and slot 0 is the root.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityLogOffBindingImpl extends ActivityLogOffBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299840, 1);
    sViewsWithIds.put(2131297133, 2);
    // R here is the imported com.yj.zbsdk.R, so this id comes from that package's R class, unlike
    // the numeric ids around it.
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(2131299575, 4);
    sViewsWithIds.put(2131299576, 5);
    sViewsWithIds.put(2131299777, 6);
    sViewsWithIds.put(2131299779, 7);
    sViewsWithIds.put(2131299735, 8);
    sViewsWithIds.put(2131299736, 9);
    sViewsWithIds.put(2131299521, 10);
    sViewsWithIds.put(2131296538, 11);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;
  public ActivityLogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityLogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ActivityLogOffBinding's constructor, not slot order; a view of the
    // wrong type in a slot would fail with ClassCastException here.
    super(bindingComponent, root, 0
      , (CheckBox) bindings[11]
      , (ImageView) bindings[2]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TitleView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Zero observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
