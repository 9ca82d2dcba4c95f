/*
 * Binds a layout whose root is a single View with no children to look up, so bind only null-checks
 * the root and wraps it.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeView8dpBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeView8dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeView8dpBinding bind(@NonNull View rootView) {
    // A null root fails right here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeView8dpBinding(rootView);
  }
}
