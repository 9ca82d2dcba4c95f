/*
 * Binds the dialog_game_bounty_rule layout, whose root is a FrameLayout holding a background image
 * and a close image. inflate optionally adds the root to a parent, then bind resolves the two
 * images by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.landario.module_game_bounty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_game_bounty.R$id;
import com.landario.module_game_bounty.R$layout;

public final class DialogGameBountyRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout rootCopy;

  public DialogGameBountyRuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBountyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBountyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_game_bounty_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBountyRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R$id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // rootCopy is the root view itself, so rootView and rootCopy refer to the same FrameLayout;
      // a root of any other type throws ClassCastException.
      FrameLayout rootCopy = (FrameLayout) rootView;

      return new DialogGameBountyRuleBinding((FrameLayout) rootView, imgBg, imgClose, rootCopy);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
