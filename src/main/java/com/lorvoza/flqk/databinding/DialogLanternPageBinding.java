/*
 * Binds a LinearLayout-rooted layout to seven required children: a frame, two images, a body
 * layout and three text views. inflate produces the tree, and bind resolves each child by id. bind
 * throws NullPointerException with the resource name of the first id it cannot find. The resulting
 * holder keeps final references, so callers read the views directly from its public fields.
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

public final class DialogLanternPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCount;

  public DialogLanternPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LinearLayout layoutBody, @NonNull TextView textTitle,
      @NonNull TextView textSubtitle, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutBody = layoutBody;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanternPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanternPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses the parent only for layout params, so attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_lantern_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanternPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frame_container, image_left, image_right, layout_body, text_title,
    // text_subtitle, text_count. A break on any of them skips the rest and leaves id at that
    // entry.
    missingId: {
      // The field named frame is filled from the frame_container id.
      id = R.id.frame_container;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must also be a LinearLayout
      // or this cast throws.
      return new DialogLanternPageBinding((LinearLayout) rootView, frame, imageLeft, imageRight,
          layoutBody, textTitle, textSubtitle, textCount);
    }
    // Example: if image_right is absent after frame and imageLeft were found, id equals
    // R.id.image_right and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
