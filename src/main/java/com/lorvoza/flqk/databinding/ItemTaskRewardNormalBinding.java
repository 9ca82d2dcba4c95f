/*
 * Holds direct references to the views of a task reward row, created either by inflating the
 * layout or by binding an existing root. bind looks up each required child by id in a fixed order,
 * turns the included left card into its own binding object and builds the holder; the first id
 * that is not found ends the lookup and is reported by resource name in a NullPointerException.
 * The root NoDoubleClickLinearLayout also serves as contentLayout.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTaskRewardNormalBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding leftCard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DinTextView incomeView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  @NonNull
  public final View divider;

  public ItemTaskRewardNormalBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull IncludeTaskRewardCardLeftBinding leftCard,
      @NonNull LinearLayout container, @NonNull TextView titleView,
      @NonNull DinTextView incomeView, @NonNull TextView descView, @NonNull TextView tagView,
      @NonNull NoDoubleClickLinearLayout contentLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.leftCard = leftCard;
    this.container = container;
    this.titleView = titleView;
    this.incomeView = incomeView;
    this.descView = descView;
    this.tagView = tagView;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while bind still gets
    // the new row root; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_reward_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the missing resource; only a complete lookup reaches the return inside the block.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_card;
      View leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }
      // The included view is checked for presence first, then converted into its own binding
      // object before the remaining lookups run.
      IncludeTaskRewardCardLeftBinding binding_leftCard = IncludeTaskRewardCardLeftBinding.bind(leftCard);

      id = 2131298499;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.income_view;
      DinTextView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = 2131299755;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // contentLayout is not looked up: the root itself is cast and stored, so rootView and
      // contentLayout are one object, and a root of another type throws ClassCastException.
      NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemTaskRewardNormalBinding((NoDoubleClickLinearLayout) rootView, imageView,
          binding_leftCard, container, titleView, incomeView, descView, tagView, contentLayout,
          divider);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
