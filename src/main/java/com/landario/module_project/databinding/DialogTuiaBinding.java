/*
 * Exposes a LinearLayout through ViewBinding; rootView is a non-final public field that stays null
 * until a caller assigns it.
 */
package com.landario.module_project.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTuiaBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
