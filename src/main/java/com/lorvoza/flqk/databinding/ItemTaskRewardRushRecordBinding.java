/*
 * Holds the views of one rush reward record row: title, amount, status and time texts plus a
 * divider, under a NoDoubleClickLinearLayout root. bind resolves the four texts and the divider in
 * that order and throws a NullPointerException naming the first one missing; inflate creates the
 * row under an optional parent and hands its root to bind.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskRewardRushRecordBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DinTextView amountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  @NonNull
  public final View divider;

  public ItemTaskRewardRushRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView titleView, @NonNull DinTextView amountView,
      @NonNull TextView statusView, @NonNull TextView timeView,
      @NonNull NoDoubleClickLinearLayout contentLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_reward_rush_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299289;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      DinTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The time view's id is read from another module's R class; findChildViewById compares only
      // the integer value, so the row's view must carry that same id.
      id = com.aiyingli.ibxmodule.R.id.tv_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // contentLayout is the root cast again, so it and rootView are one object; a root of another
      // type fails with ClassCastException before the divider lookup.
      NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so each field of the holder is non-null.
      return new ItemTaskRewardRushRecordBinding((NoDoubleClickLinearLayout) rootView, titleView,
          amountView, statusView, timeView, contentLayout, divider);
    }
    // The break leaves id at the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
