/*
 * Wraps a smaller choice row: a LinearLayout root holding an image, an inner LinearLayout and one
 * text view. bind resolves them by id in order, stops at the first one missing and throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemTaskAnswerChoiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView textView;

  public ItemTaskAnswerChoiceItemBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout containerLayout, @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskAnswerChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not match the layout ids here. The imageView field is filled from
      // R.id.choiceImageView, and containerLayout comes from an id named root taken from a
      // separate library's R class, not this app's.
      id = R.id.choiceImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.root;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every child must already be present, and the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemTaskAnswerChoiceItemBinding((LinearLayout) rootView, imageView, containerLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
