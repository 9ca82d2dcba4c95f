/*
 * Implements ViewBinding over a single LinearLayout; getRoot returns whatever has been assigned to
 * the public rootView field.
 */
package com.landario.module_lantern.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLanternTabBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
