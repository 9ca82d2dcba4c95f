/*
 * Returns the ConstraintLayout kept in its public, assignable rootView field as the root; it holds
 * no child views and has no bind method.
 */
package com.lorvoza.flqk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemArticleRedEnvelopBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
