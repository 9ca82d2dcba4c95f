/*
 * Gives typed references to the views of a dialog layout rooted in a ConstraintLayout: a frame, an
 * inner constraint layout, an image and three text views. Both inflate overloads end in bind. bind
 * looks each child up by id and either returns a binding whose final fields hold them all or
 * throws, so a binding with a missing view cannot exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;

public final class DialogLogoffWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tvTip;

  public DialogLogoffWarningBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull TextView confirmText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the root's descendants for six ids in a fixed order. The first one not found ends the
   * search, so only that id is reported even if later ones are also absent.
   */
  @NonNull
  public static DialogLogoffWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable still names the view that
    // failed.
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296575;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297071;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299358;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = com.yj.zbsdk.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new DialogLogoffWarningBinding((ConstraintLayout) rootView, frameLayout, contentLayout, imageView,
          titleText, confirmText, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLogoffWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the root is added afterward when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
