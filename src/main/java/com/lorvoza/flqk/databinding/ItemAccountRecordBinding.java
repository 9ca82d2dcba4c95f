/*
 * Returns the NoDoubleClickLinearLayout kept in its public, assignable rootView field as the root;
 * it has no bind method and no child lookups.
 */
package com.lorvoza.flqk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemAccountRecordBinding implements ViewBinding {
  @NonNull
  public NoDoubleClickLinearLayout rootView;

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }
}
