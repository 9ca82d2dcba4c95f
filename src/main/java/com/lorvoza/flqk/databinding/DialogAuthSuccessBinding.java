/*
 * Wraps the dialog_auth_success layout, whose LinearLayoutCompat root holds two required children
 * of NoDoubleClick widget types. Each inflate overload creates the tree and calls bind, which
 * finds both children by id and throws naming the first one absent; otherwise it stores them with
 * the root in final fields.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NoDoubleClickImageView confirmButton;

  @NonNull
  public final NoDoubleClickTextView closeButton;

  /**
   * Stores the references as given; only bind checks that they exist and belong to one tree.
   */
  public DialogAuthSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoDoubleClickImageView confirmButton, @NonNull NoDoubleClickTextView closeButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts. Attaching is done by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * confirmButton is checked before closeButton, so if both are absent only confirmButton is reported.
   */
  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The same id value is bound as confirmButton in DialogAuthenticationBinding and
      // DialogBindPhoneBinding.
      id = 2131296871;
      NoDoubleClickImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // 2131299666 is the same literal that DialogAuthenticationBinding binds as nameLabel, also
      // with the NoDoubleClickTextView type.
      id = 2131299666;
      NoDoubleClickTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new DialogAuthSuccessBinding((LinearLayoutCompat) rootView, confirmButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
