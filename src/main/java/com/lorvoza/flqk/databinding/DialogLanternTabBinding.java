/*
 * Minimal ViewBinding whose getRoot returns the public, non-final root field exactly as it is
 * currently set.
 */
package com.lorvoza.flqk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLanternTabBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
