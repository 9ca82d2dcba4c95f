/*
 * Binds a LinearLayout-rooted dialog layout to seven required children, among them a click-guarded
 * image, a RoundedImageView, a nested LinearLayout and a plain View. bind looks the children up in
 * a fixed order, and the first absent one ends the search with an exception naming its id. On
 * success the root is stored twice, as rootView and rootLayout, so both fields refer to the same
 * object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogNewSuperWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout rootLayout;

  public DialogNewSuperWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageButton, @NonNull ImageView imageView,
      @NonNull RoundedImageView roundedImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull View view, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.roundedImageView = roundedImageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.view = view;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A failed lookup breaks out of the block below before later ids are tried. For example, a
   * layout missing both the frame and the text view reports only the frame.
   */
  @NonNull
  public static DialogNewSuperWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296886;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296935;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = 2131298396;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131299790;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131299880;
      // The field is typed as View, so any view class with this id satisfies the lookup, whereas
      // the other fields need a matching subclass.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root view is also exposed as its own layout field
      LinearLayout rootLayout = (LinearLayout) rootView;
      // The first argument and rootLayout are the same cast of rootView. A root that is not a
      // LinearLayout throws ClassCastException before the constructor runs.
      return new DialogNewSuperWithdrawBinding((LinearLayout) rootView, frameLayout, imageButton, imageView,
          roundedImageView, linearLayout, textView, view, rootLayout);
    }
    // Reports the failing id by its resource name. This exception is how bind signals a missing
    // view, since it never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewSuperWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSuperWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout parameters. Attachment happens on the next
    // lines, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131493058, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
