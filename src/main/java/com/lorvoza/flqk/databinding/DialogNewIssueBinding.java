/*
 * Binds a LinearLayout-rooted dialog layout to six required children: a frame, a click-guarded
 * close image, a DinTextView, a click-guarded container and two text views. inflate builds the
 * tree and hands it to bind. bind checks each id in turn and either passes every view to the
 * constructor, which stores them in final fields, or throws naming the first id it could not find.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogNewIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  public DialogNewIssueBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull NoDoubleClickImageView closeImage, @NonNull DinTextView dinText,
      @NonNull NoDoubleClickLinearLayoutCompat container, @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
    this.dinText = dinText;
    this.container = container;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewIssueBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is read after the labeled block only when a lookup
    // failed.
    int id;
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131299299;
      DinTextView dinText = ViewBindings.findChildViewById(rootView, id);
      if (dinText == null) {
        break missingId;
      }

      id = 2131299468;
      NoDoubleClickLinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131299568;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from a named constant rather than a literal. Lookup and failure reporting
      // treat it the same as the others.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayout, so any other
      // root type throws ClassCastException here.
      return new DialogNewIssueBinding((LinearLayout) rootView, frameLayout, closeImage, dinText, container,
          titleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root view rather than the parent is returned
    // and can be bound. attachToParent is then honoured by adding the root to parent, which must
    // be non-null in that case.
    View root = inflater.inflate(2131493057, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
