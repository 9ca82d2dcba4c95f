/*
 * Returns the LinearLayout held in its non-final rootView field as the binding's root. It declares
 * no constructor and no lookup.
 */
package com.lorvoza.flqk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
