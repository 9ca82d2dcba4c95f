/*
 * Inflates a layout whose root is a LinearLayout and binds its required child views to final
 * fields, so callers reach them without their own lookups. Both inflate overloads end in bind.
 * bind looks up each view by id in a fixed order and hands two included sub-layouts to their own
 * binding classes. It builds the instance only when every lookup succeeds; the first missing view
 * stops the search and is reported by its resource name in a NullPointerException.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskMoreCapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Binding of an included sub-layout, built in bind from the view found for it rather than kept
   * as a plain view.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

  @NonNull
  public final CpaTuijianDataBottomBinding cpaDataBottom;

  @NonNull
  public final NoDoubleClickLinearLayout noDoubleClickLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NoDoubleClickTextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Not a looked-up child: bind assigns it the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  /**
   * bind passes the views here only after each lookup returned non-null; the constructor stores
   * them as given, without checks of its own.
   */
  public DialogTaskMoreCapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView closeImage, @NonNull ImageView imageSecond,
      @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft,
      @NonNull CpaTuijianDataBottomBinding cpaDataBottom,
      @NonNull NoDoubleClickLinearLayout noDoubleClickLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull NoDoubleClickTextView actionText, @NonNull TextView countText,
      @NonNull TextView descriptionText, @NonNull LinearLayout footerLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
    this.imageSecond = imageSecond;
    this.rewardCardLeft = rewardCardLeft;
    this.cpaDataBottom = cpaDataBottom;
    this.noDoubleClickLayout = noDoubleClickLayout;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, the same LinearLayout that bind cast and that footerLayout also
    // references.
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent during inflation and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a given parent only supplies layout params here.
    View root = inflater.inflate(2131493093, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; asking to attach with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreCapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that was not found; a full pass returns from inside and never reaches
    // that code.
    missingId: {
      id = 2131296572;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296955;
      // The included layout is first found as a plain view so its absence is reported like any
      // other; its own binding class then binds its inner views.
      View rewardCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardLeft == null) {
        break missingId;
      }
      IncludeTaskRewardCardLeftBinding binding_rewardCardLeft = IncludeTaskRewardCardLeftBinding.bind(rewardCardLeft);

      id = 2131296960;
      View cpaDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (cpaDataBottom == null) {
        break missingId;
      }
      CpaTuijianDataBottomBinding binding_cpaDataBottom = CpaTuijianDataBottomBinding.bind(cpaDataBottom);

      id = 2131298420;
      NoDoubleClickLinearLayout noDoubleClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDoubleClickLayout == null) {
        break missingId;
      }

      id = 2131298422;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298874;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131299151;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299362;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299594;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299650;
      NoDoubleClickTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // This id comes from the R class of com.yj.zbsdk imported above, not from a numeric literal
      // like the others.
      id = R.id.tv_tip;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131299785;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Not looked up: the root is reused, and the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = 2131299862;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogTaskMoreCapBinding((LinearLayout) rootView, frameLayout, closeImage,
          imageSecond, binding_rewardCardLeft, binding_cpaDataBottom, noDoubleClickLayout,
          contentLayout, relativeLayout, recyclerView, titleText, subtitleText, actionText,
          countText, descriptionText, footerLayout, divider);
    }
    // For example, if the RecyclerView is absent, id still holds its id from the assignment just
    // before the break, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
