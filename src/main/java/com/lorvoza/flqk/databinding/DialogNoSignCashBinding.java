/*
 * Gives typed access to the views of the dialog_no_sign_cash layout. inflate creates the view tree
 * from that layout, and bind collects six required children by ID into final fields next to the
 * root. Lookups run in a fixed order, and the first missing ID stops the process with a
 * NullPointerException that names it. The root must be a ConstraintLayout because of the cast in
 * bind.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

/**
 * Holds view references only and keeps no other state. Each field is set once in the constructor.
 */
public final class DialogNoSignCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public DialogNoSignCashBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout layout, @NonNull TextView primaryText,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.primaryText = primaryText;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSignCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSignCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false here. Attaching is done
    // afterwards by addView when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_sign_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSignCashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports. For example, if both button and
      // tv_sign_desc are missing, only button is named.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Field names do not follow the IDs: primaryText is tv_sign_tip, text2 is tv_sign_desc and text3
      // is tv_dialog_title.
      id = R.id.tv_sign_tip;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNoSignCashBinding((ConstraintLayout) rootView, button, frameLayout, layout,
          primaryText, text2, text3);
    }
    // getResourceName resolves the last assigned id into a readable resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
