/*
 * Keeps typed references to one dialog layout rooted in a FrameLayout: an image view, four
 * NoDoubleClickTextView views, a title text view and a confirm NoDoubleClickTextView. Inflation
 * always ends in bind, which looks up the seven children in a fixed order; the first one absent
 * aborts with an exception naming it, otherwise the fields are set once and never change.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickTextView firstTextView;

  @NonNull
  public final NoDoubleClickTextView secondTextView;

  @NonNull
  public final NoDoubleClickTextView thirdTextView;

  @NonNull
  public final NoDoubleClickTextView fourthTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final NoDoubleClickTextView confirmTextView;

  /**
   * Assigns the references as passed, without checking them; bind is where each one is found and
   * null-checked.
   */
  public DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull NoDoubleClickTextView firstTextView, @NonNull NoDoubleClickTextView secondTextView,
      @NonNull NoDoubleClickTextView thirdTextView, @NonNull NoDoubleClickTextView fourthTextView,
      @NonNull TextView titleTextView, @NonNull NoDoubleClickTextView confirmTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.titleTextView = titleTextView;
    this.confirmTextView = confirmTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root; attaching happens below through
    // addView when requested.
    View root = inflater.inflate(2131493001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // For example, with the image and the first two text views present but thirdTextView missing,
    // the fourth check breaks with id at the thirdTextView value, so fourthTextView, titleTextView
    // and confirmTextView are never searched.
    missingId: {
      id = 2131296871;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299380;
      NoDoubleClickTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299468;
      NoDoubleClickTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131299485;
      NoDoubleClickTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131299593;
      NoDoubleClickTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131299608;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131299786;
      NoDoubleClickTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new DialogAgreeBinding((FrameLayout) rootView, imageView, firstTextView,
          secondTextView, thirdTextView, fourthTextView, titleTextView, confirmTextView);
    }
    // The numeric id becomes its package:type/entry name here; Resources.NotFoundException is
    // thrown if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
