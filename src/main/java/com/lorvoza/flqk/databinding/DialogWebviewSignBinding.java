/*
 * Binds the dialog_webview_sign layout to a holder of final view fields. inflate builds the view
 * tree, optionally attaches its root to a parent, and hands the root to bind. bind finds each
 * required child by id and returns them together with the root, and it can also wrap a tree that
 * was inflated elsewhere. The view under sign_anim_binding is wrapped in its own
 * DialogSignAnimBinding rather than kept as a plain view. If any child is absent, bind throws
 * instead of returning a partly filled holder.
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

import com.lorvoza.flqk.R;

public final class DialogWebviewSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DialogSignAnimBinding signAnimBinding;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView countView;

  /**
   * Refers to the same object as rootView, which bind casts to LinearLayout, so these two fields
   * name one view, not two.
   */
  @NonNull
  public final LinearLayout baseLayout;

  public DialogWebviewSignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull DialogSignAnimBinding signAnimBinding, @NonNull LinearLayout panelLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView confirmView, @NonNull TextView cancelView,
      @NonNull TextView countView, @NonNull LinearLayout baseLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.signAnimBinding = signAnimBinding;
    this.panelLayout = panelLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.countView = countView;
    this.baseLayout = baseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and uses parent
    // only to build layout params; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_webview_sign, parent, false);
    // The root is added to parent before bind runs, so if a child is missing, the exception is
    // thrown after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // holds that view's resource id for the message; checks run in order and only the first
    // missing id is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sign_anim_binding;
      View signAnimBinding = ViewBindings.findChildViewById(rootView, id);
      if (signAnimBinding == null) {
        break missingId;
      }
      // DialogSignAnimBinding.bind runs as soon as its container is found, before panel_layout and
      // the later ids are looked up.
      DialogSignAnimBinding binding_signAnimBinding = DialogSignAnimBinding.bind(signAnimBinding);

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The root itself is cast, so a root of any type other than LinearLayout throws
      // ClassCastException here rather than a missing-id error.
      LinearLayout baseLayout = (LinearLayout) rootView;

      return new DialogWebviewSignBinding((LinearLayout) rootView, frameLayout, imageView,
          binding_signAnimBinding, panelLayout, bottomLayout, titleView, messageView, confirmView,
          cancelView, countView, baseLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name; for example, a
    // missing count_view gives a message ending in id/count_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
