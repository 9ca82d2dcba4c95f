/*
 * Binds the views of a dialog layout that has already been inflated; the class offers only bind,
 * so callers inflate the layout themselves and pass in its root. bind resolves two GIF views, an
 * image view and a text view by id in order. It stops at the first one missing with a
 * NullPointerException naming it, and otherwise constructs the binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class DialogSignAnimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView1;

  @NonNull
  public final GifImageView gifImageView2;

  @NonNull
  public final ImageView imageView;

  /**
   * This is not a child view: bind fills it with the root itself, so layout and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView confirmButton;

  public DialogSignAnimBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImageView1, @NonNull GifImageView gifImageView2,
      @NonNull ImageView imageView, @NonNull LinearLayout layout, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.gifImageView1 = gifImageView1;
    this.gifImageView2 = gifImageView2;
    this.imageView = imageView;
    this.layout = layout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignAnimBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296886;
      GifImageView gifImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView1 == null) {
        break missingId;
      }

      id = 2131296887;
      GifImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = 2131296904;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is reused as layout without a lookup, so this step cannot fail and needs no id;
      // the cast throws ClassCastException for a root of another type.
      LinearLayout layout = (LinearLayout) rootView;

      id = 2131299796;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogSignAnimBinding((LinearLayout) rootView, gifImageView1, gifImageView2,
          imageView, layout, confirmButton);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
