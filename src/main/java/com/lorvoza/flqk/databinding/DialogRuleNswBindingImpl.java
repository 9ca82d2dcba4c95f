/*
 * This is the concrete binding for the rule dialog: the constructor maps the inflated tree into
 * four slots, passes three of them to the superclass and keeps the root. There are no variables,
 * so executeBindings only clears the dirty flag, and a rebind changes no view.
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

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public class DialogRuleNswBindingImpl extends DialogRuleNswBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from this table and slot 0 is the root, so mapBindings is asked for 4
    // slots to cover index 3.
    sViewsWithIds.put(2131299625, 1);
    sViewsWithIds.put(2131296572, 2);
    sViewsWithIds.put(2131297047, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value makes hasPendingBindings report true; invalidateAll sets it to 0x1, and
   * executeBindings sets it back to 0.
   */
  public long dirtyFlags = -1;

  public DialogRuleNswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogRuleNswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (FrameLayout) bindings[2]
    , (NoDoubleClickImageView) bindings[3]
    , (TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that let mapBindings find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
