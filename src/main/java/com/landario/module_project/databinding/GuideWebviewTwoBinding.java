/*
 * Exposes a LinearLayout root through ViewBinding: getRoot returns the public rootView field as
 * last assigned by whoever builds the binding.
 */
package com.landario.module_project.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideWebviewTwoBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
