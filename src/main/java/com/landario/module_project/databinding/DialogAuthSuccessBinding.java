/*
 * Binds a success dialog rooted at a LinearLayoutCompat, exposing its close image and submit text
 * as non-null fields. Both inflate overloads end in bind, which resolves the two children by id
 * and throws when either is missing.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R$id;
import com.landario.module_project.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvSubmit;

  public DialogAuthSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoDoubleClickImageView imgClose, @NonNull NoDoubleClickTextView tvSubmit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent builds LayoutParams only; attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control breaks out with id naming that view; img_close is checked before
    // tv_submit, so it is reported first if both are absent.
    missingId: {
      id = R$id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.tv_submit;
      NoDoubleClickTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogAuthSuccessBinding((LinearLayoutCompat) rootView, imgClose, tvSubmit);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
