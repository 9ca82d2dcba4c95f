/*
 * Inflates a layout rooted in a ConstraintLayout and exposes its required views, including a Group
 * and two included sub-layouts, as final fields. inflate always delegates to bind, which checks
 * each id in a fixed order and creates the binding only after all are found. A missing view ends
 * the search at once, and its resource name goes into the thrown NullPointerException, so the
 * error names the first absent view in that order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskOneAnswerStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; it is
   * required like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final CpaTuijianDataBottomBinding cpaDataBottom;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NoDoubleClickTextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final NoDoubleClickTextView secondActionText;

  /**
   * Assigned the root itself in bind, so this and rootView are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final View divider;

  /**
   * Stores each reference as given; callers are expected to pass non-null views, as bind does
   * after its checks.
   */
  public DialogTaskOneAnswerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group group, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft, @NonNull ImageView imageThird,
      @NonNull CpaTuijianDataBottomBinding cpaDataBottom, @NonNull LinearLayout linearFirst,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull NoDoubleClickTextView actionText, @NonNull TextView countText,
      @NonNull NoDoubleClickTextView secondActionText,
      @NonNull ConstraintLayout innerConstraintLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.group = group;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.rewardCardLeft = rewardCardLeft;
    this.imageThird = imageThird;
    this.cpaDataBottom = cpaDataBottom;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.countText = countText;
    this.secondActionText = secondActionText;
    this.innerConstraintLayout = innerConstraintLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent with attach false: no layout params from a parent, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root; attaching, if asked, happens
    // through addView below, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(2131493096, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each break missingId skips the return and falls to the error code after the block, with id
    // still set to the view that was not found.
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This ConstraintLayout is a child found by id, distinct from the root and from
      // innerConstraintLayout.
      id = 2131296575;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131296809;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296955;
      // Found first as a plain view, then bound by IncludeTaskRewardCardLeftBinding.bind to reach
      // the views inside the included layout.
      View rewardCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardLeft == null) {
        break missingId;
      }
      IncludeTaskRewardCardLeftBinding binding_rewardCardLeft = IncludeTaskRewardCardLeftBinding.bind(rewardCardLeft);

      id = 2131297029;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131298415;
      View cpaDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (cpaDataBottom == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding; only that binding object, not the raw view,
      // is stored in the field.
      CpaTuijianDataBottomBinding binding_cpaDataBottom = CpaTuijianDataBottomBinding.bind(cpaDataBottom);

      id = 2131298420;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = 2131298422;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = 2131298548;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = 2131299313;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299318;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299362;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131299650;
      NoDoubleClickTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Taken from the R class of com.yj.zbsdk rather than written as a literal.
      id = R.id.tv_tip;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131299785;
      NoDoubleClickTextView secondActionText = ViewBindings.findChildViewById(rootView, id);
      if (secondActionText == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException when the root is not a
      // ConstraintLayout, before the divider check runs.
      ConstraintLayout innerConstraintLayout = (ConstraintLayout) rootView;

      id = 2131299864;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogTaskOneAnswerStatusBinding((ConstraintLayout) rootView, frameLayout,
          constraintLayout, group, imageFirst, imageSecond, binding_rewardCardLeft, imageThird,
          binding_cpaDataBottom, linearFirst, linearSecond, linearThird, titleText, subtitleText,
          descriptionText, actionText, countText, secondActionText, innerConstraintLayout, divider);
    }
    // If, say, the Group is missing, the block is left with id set to its id, and getResourceName
    // converts it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
