/*
 * Wraps a one-view layout, exposing the same view as both root and content; bind rejects null with
 * a NullPointerException named rootView.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View contentView;

  public IncludeLineBinding(@NonNull View rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The included layout is a single view, so it is both root and content.
    return new IncludeLineBinding(rootView, rootView);
  }
}
