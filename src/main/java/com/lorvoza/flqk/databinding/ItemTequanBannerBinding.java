/*
 * Exposes an item's root view, a NoDoubleClickLinearLayout, through the ViewBinding getRoot
 * method, which returns the public rootView field as set.
 */
package com.lorvoza.flqk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

@SuppressWarnings("unused")
public final class ItemTequanBannerBinding implements ViewBinding {
  @NonNull
  public NoDoubleClickLinearLayout rootView;

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }
}
