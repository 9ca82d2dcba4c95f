/*
 * Binds a dialog layout whose root is a LinearLayout and exposes four required children: a frame
 * and three text views, two of them of the click-guarded NoDoubleClickTextView type. Callers
 * inflate the layout or pass an existing root to bind. bind either fills the final fields through
 * the constructor or throws if any view is absent.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NoDoubleClickTextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final NoDoubleClickTextView confirmButton;

  public DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull NoDoubleClickTextView messageText, @NonNull TextView cancelButton,
      @NonNull NoDoubleClickTextView confirmButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById is generic, so each result is cast to its field's type on assignment. A view
   * with the right id but the wrong class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296572;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131299358;
      NoDoubleClickTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131299427;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131299573;
      NoDoubleClickTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLogoutBinding((LinearLayout) rootView, adContainer, messageText, cancelButton, confirmButton);
    }
    // Only reached by a break. getResourceName turns the failing integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493056, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
