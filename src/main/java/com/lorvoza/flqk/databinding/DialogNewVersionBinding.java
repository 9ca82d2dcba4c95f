/*
 * Binds a LinearLayout-rooted dialog layout and keeps final references to a frame, one header
 * image, two text views and a click-guarded update button. inflate delegates to bind, which
 * resolves five ids in order and either constructs the binding or throws naming the first missing
 * one.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Binds a LinearLayout-rooted layout with a frame, two image views, a click-guarded updateButton and a
 * text view. All are required.
 */
public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final NoDoubleClickTextView updateButton;

  @NonNull
  public final TextView laterButton;

  public DialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView headerImage, @NonNull TextView tipsText, @NonNull NoDoubleClickTextView updateButton,
      @NonNull TextView laterButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.headerImage = headerImage;
    this.tipsText = tipsText;
    this.updateButton = updateButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the id that was not found.
    int id;
    missingId: {
      id = 2131296572;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131296930;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131297047;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = 2131299468;
      // The view with this id must be a NoDoubleClickTextView. A plain TextView with the same id
      // fails the cast with ClassCastException.
      NoDoubleClickTextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = 2131299751;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Reached only if all five views exist. The root must itself be a LinearLayout.
      return new DialogNewVersionBinding((LinearLayout) rootView, adContainer, headerImage, tipsText,
          updateButton, laterButton);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the inflated root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131493061, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
