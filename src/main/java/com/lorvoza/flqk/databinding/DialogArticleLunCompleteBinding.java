/*
 * Binds the dialog_article_lun_complete layout to typed fields: the root ConstraintLayout and six
 * child views, among them a DinTextView. Inflation and binding are split, so a caller can either
 * inflate a fresh tree with inflate or wrap an existing tree with bind. Both paths end in bind,
 * whose lookups must all succeed before the constructor runs, so a binding built by bind never
 * holds a null field.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.DinTextView;

/**
 * Binding for dialog_article_lun_complete. countText is a DinTextView, so the layout must declare
 * that exact widget class for the assignment to succeed.
 */
public final class DialogArticleLunCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DinTextView countText;

  @NonNull
  public final TextView tvTitle;

  public DialogArticleLunCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout imageView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout contentFrame, @NonNull DinTextView countText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.contentFrame = contentFrame;
    this.countText = countText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleLunCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so its layout_width
    // and layout_height attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleLunCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view passed to bind is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_article_lun_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view not found, in the order confirmButton, imageView, ivIcon, contentFrame, countText,
   * tvTitle. The exception carries the resource name of that view only.
   */
  @NonNull
  public static DialogArticleLunCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296572;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296930;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131298552;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131299591;
      // The target type comes from this declaration, so if the layout puts a view of another class
      // under this id, the assignment throws ClassCastException rather than the
      // NullPointerException below.
      DinTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131299592;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root is the last check; a root of another class fails here with
      // ClassCastException after all six lookups have succeeded.
      return new DialogArticleLunCompleteBinding((ConstraintLayout) rootView, confirmButton, imageView,
          ivIcon, contentFrame, countText, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
