/*
 * View binding for a dialog layout with a LinearLayout root, holding a frame container, a close
 * image, a content layout and a time text view. inflate builds the tree and calls bind. bind
 * resolves the four children by id in order and either builds the binding or throws an error
 * naming the first missing id.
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
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogReceivedSuccessfullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat contentLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Unlike the participate-success binding, this one has no title or message views, only timeText.
   */
  public DialogReceivedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull NoDoubleClickImageView closeImage,
      @NonNull NoDoubleClickLinearLayoutCompat contentLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true. A null parent in
    // that case makes addView throw.
    View root = inflater.inflate(2131493077, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id holding the id that was not found.
    missingId: {
      id = 2131296572;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131299468;
      NoDoubleClickLinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than a literal, but it is checked the
      // same way.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new DialogReceivedSuccessfullyBinding((LinearLayout) rootView, frameContainer,
          closeImage, contentLayout, timeText);
    }
    // Reports the missing view by resource name, so the message shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
