/*
 * Holds typed references to the views of one dialog layout whose root is a
 * NoDoubleClickLinearLayout. Inflating always goes through bind, which looks up three required
 * children in order and builds the holder or throws with the resource name of the first one
 * absent.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the inflated root in bind.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  public DialogActivityBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivActivity,
      @NonNull NoDoubleClickImageView ivClose) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivActivity = ivActivity;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only shaping its layout params; addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(2131492999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, adContainer, then ivActivity, then ivClose; the first null
    // breaks out with id set to that view's id, so later views are never searched.
    missingId: {
      id = 2131296572;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131296835;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the root to be a
      // NoDoubleClickLinearLayout.
      return new DialogActivityBinding((NoDoubleClickLinearLayout) rootView, adContainer, ivActivity,
          ivClose);
    }
    // Reached only through a break, so id is the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
