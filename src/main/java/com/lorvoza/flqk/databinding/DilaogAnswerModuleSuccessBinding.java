/*
 * Binds the dilaog_answer_module_success layout to a holder of its root LinearLayout and nine
 * child views. inflate turns the layout into views, optionally adds the root to a parent, and
 * delegates to bind; bind can also wrap a tree that was inflated elsewhere. bind fetches the
 * children in a fixed order. It either returns a fully filled holder or throws, naming the first
 * id it could not find, so a holder returned by bind never carries a null view.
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
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DilaogAnswerModuleSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NoDoubleClickLinearLayout clickableLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DinTextView scoreText;

  @NonNull
  public final NoDoubleClickTextView actionText;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for
   * divider_view.
   */
  @NonNull
  public final View dividerView;

  public DilaogAnswerModuleSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ImageView iconImage, @NonNull NoDoubleClickLinearLayout clickableLayout,
      @NonNull TextView titleText, @NonNull DinTextView scoreText,
      @NonNull NoDoubleClickTextView actionText, @NonNull TextView hintText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.iconImage = iconImage;
    this.clickableLayout = clickableLayout;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogAnswerModuleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogAnswerModuleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent, if given, only
    // shapes its layout params, and addView below does the attaching, which dereferences parent.
    View root = inflater.inflate(R.layout.dilaog_answer_module_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogAnswerModuleSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // Each lookup first records its id, and a null result breaks to the throw with that id still
    // in place. For example, if score_text is missing, the five earlier lookups succeed, id stays
    // R.id.score_text, and the lookups from action_text onward never run.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.clickable_layout;
      NoDoubleClickLinearLayout clickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.score_text;
      // The assignment casts the found view to DinTextView, so a score_text of another class
      // throws ClassCastException here, not the missing-id error.
      DinTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.action_text;
      NoDoubleClickTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new DilaogAnswerModuleSuccessBinding((LinearLayout) rootView, frameLayout, imageView,
          iconImage, clickableLayout, titleText, scoreText, actionText, hintText, dividerView);
    }
    // getResourceName yields a package:type/entry string, so the message reads like "Missing
    // required view with ID: <package>:id/score_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
