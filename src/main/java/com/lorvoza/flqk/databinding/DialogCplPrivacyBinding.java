/*
 * Gives typed access to the dialog_cpl_privacy layout: a ConstraintLayout root holding an icon, a
 * title, a divider and a WebView. inflate builds the tree and delegates to bind, which resolves
 * the four children by id in that order and constructs the binding, or throws naming the first id
 * it could not find.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class DialogCplPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Typed as WebView, so the element with id webView must be a WebView or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  public DialogCplPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull View divider, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent, leaving the caller to attach getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cpl_privacy, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A view found under this id but of another class fails at this assignment instead of
      // reaching the missing-id branch.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCplPrivacyBinding((ConstraintLayout) rootView, icon, titleText, divider,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
