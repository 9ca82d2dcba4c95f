/*
 * Holds typed references to the views of an answer-choice row whose root is a LinearLayout: an
 * image, two nested linear layouts, and a title and a subtitle text. bind looks up each child by
 * id in a fixed order. At the first absent child it throws a NullPointerException naming that id's
 * resource; otherwise it returns a binding that holds all five children plus the root. No inflate
 * method is offered, so callers inflate the layout themselves and pass its root.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class ItemTaskAnswerChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ItemTaskAnswerChoiceBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.root = root;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskAnswerChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the failing id, so
    // the single throw below reports which view was missing. For example, if imageView is found
    // but containerLayout is not, the message names R.id.containerLayout.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemTaskAnswerChoiceBinding((LinearLayout) rootView, imageView, containerLayout,
          innerLayout, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
