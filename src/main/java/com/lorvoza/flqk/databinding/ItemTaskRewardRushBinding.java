/*
 * Holds the views of a rush reward row: a title, a time text, a divider and the root LinearLayout.
 * inflate creates the row under an optional parent without attaching, then binds it; bind finds
 * the title, time and divider children by id, stops at the first one that is absent and throws a
 * NullPointerException naming it.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class ItemTaskRewardRushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  public ItemTaskRewardRushBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView timeView, @NonNull LinearLayout container, @NonNull View divider) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.container = container;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_task_reward_rush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131299755;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // container is the root itself cast to LinearLayout rather than a child lookup, so the
      // constructor receives the same object twice.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131299893;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemTaskRewardRushBinding((LinearLayout) rootView, titleView, timeView, container,
          divider);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
