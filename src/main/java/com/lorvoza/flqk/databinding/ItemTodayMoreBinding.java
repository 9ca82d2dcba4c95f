/*
 * Gives ViewBinding callers the item's root LinearLayout, returning the public rootView field
 * directly from getRoot with no lookup.
 */
package com.lorvoza.flqk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class ItemTodayMoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
