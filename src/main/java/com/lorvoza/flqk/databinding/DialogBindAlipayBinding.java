/*
 * Returns the LinearLayout held in the public, reassignable rootView field as the binding root;
 * nothing here assigns it.
 */
package com.lorvoza.flqk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBindAlipayBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
