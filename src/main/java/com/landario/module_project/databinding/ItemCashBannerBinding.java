/*
 * Wraps a NoDoubleClickLinearLayout root for ViewBinding. getRoot returns the public rootView
 * field, so its result is whatever was last assigned there.
 */
package com.landario.module_project.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemCashBannerBinding implements ViewBinding {

  @NonNull
  public NoDoubleClickLinearLayout rootView;

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }
}
