/*
 * Holds the views of a photo-answer row under a LinearLayout root: an edit text, an image, two
 * nested layouts and four text views. bind looks up eight child ids in order and stops at the
 * first one that is absent. In that case it throws a NullPointerException naming the id; otherwise
 * it builds the binding from all eight plus the root. The caller inflates the layout, and this
 * type only resolves its views.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class ItemTaskAnswerPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editText;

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

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView footerView;

  public ItemTaskAnswerPhotoBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout innerLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView hintView, @NonNull TextView footerView) {
    this.root = root;
    this.editText = editText;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskAnswerPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The two layouts come from the photo-specific ids photoContainerLayout and
      // photoInnerLayout, not the containerLayout and innerLayout ids that the choice row uses.
      id = R.id.photoContainerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.photoInnerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The text fields are shifted against the ids: titleView comes from R.id.headerView,
      // subtitleView from R.id.titleView and footerView from R.id.subtitleView, while hintView
      // matches R.id.hintView. Code that reaches a view through this binding must go by the field
      // name, not the id name.
      id = R.id.headerView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Argument order must match the constructor: editText, imageView, containerLayout,
      // innerLayout, then titleView, subtitleView, hintView and footerView.
      return new ItemTaskAnswerPhotoBinding((LinearLayout) rootView, editText, imageView,
          containerLayout, innerLayout, titleView, subtitleView, hintView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
