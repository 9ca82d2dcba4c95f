/*
 * Holds typed references to the views of one list-item layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and wraps the included reward card in its own
 * binding. Only after every lookup succeeds does it construct the object. If any lookup returns
 * null, bind stops at once and throws, naming the resource id it was searching for. All fields are
 * final and are set once in the constructor.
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

public final class ItemTaskCpaTimezhouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a View: reach the card's views through its own fields, and use
   * its root for the card itself.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DinTextView cashText;

  /**
   * Filled from the tag_text id, not from an id matching this field's name.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View firstSpacer;

  @NonNull
  public final View secondSpacer;

  public ItemTaskCpaTimezhouBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft, @NonNull LinearLayout container,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull DinTextView cashText,
      @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull View firstSpacer, @NonNull View secondSpacer) {
    this.rootView = rootView;
    this.image = image;
    this.rewardCardLeft = rewardCardLeft;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cashText = cashText;
    this.countText = countText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added manually, so the root still gets
    // layout params from the parent and is the view returned. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_task_cpa_timezhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaTimezhouBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. For example, a layout without subtitle_text yields a message naming subtitle_text.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reward_card_left;
      View rewardCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardLeft == null) {
        break missingId;
      }
      // The included card is bound through its own bind, which checks its own children and can
      // throw before the remaining lookups here run.
      IncludeTaskRewardCardLeftBinding binding_rewardCardLeft = IncludeTaskRewardCardLeftBinding.bind(rewardCardLeft);

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cash_text;
      DinTextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.first_spacer;
      View firstSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstSpacer == null) {
        break missingId;
      }

      id = R.id.second_spacer;
      View secondSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondSpacer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new ItemTaskCpaTimezhouBinding((FrameLayout) rootView, image, binding_rewardCardLeft,
          container, titleText, subtitleText, cashText, countText, statusText, timeText,
          firstSpacer, secondSpacer);
    }
    // Reached only through a break out of the block; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
