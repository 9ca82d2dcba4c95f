/*
 * Exposes a RelativeLayout root through ViewBinding's getRoot, which returns the public rootView
 * field as it currently stands.
 */
package com.landario.module_project.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideWebviewOneBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
