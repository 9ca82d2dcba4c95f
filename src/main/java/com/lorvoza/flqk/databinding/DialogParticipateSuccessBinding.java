/*
 * View binding for a dialog layout whose root is a LinearLayout, holding a frame container, a
 * close image, a content layout and three text views. inflate builds the tree from a fixed layout
 * resource and hands it to bind. bind looks up each child by id in a set order and either
 * constructs the binding or throws an error naming the first id it could not find.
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

public final class DialogParticipateSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText comes before timeText here, while the fields are declared the other way round, so
   * callers must follow this parameter order.
   */
  public DialogParticipateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull NoDoubleClickImageView closeImage,
      @NonNull NoDoubleClickLinearLayoutCompat contentLayout, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParticipateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParticipateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Passing attachToParent true with a
    // null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(2131493073, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParticipateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was searched
    // for, and the code after the block reports it.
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

      id = 2131299568;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131299625;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from another package's R class, unlike the literal ids above. The view must
      // still be present under that id in the inflated tree.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound view is not a LinearLayout.
      return new DialogParticipateSuccessBinding((LinearLayout) rootView, frameContainer,
          closeImage, contentLayout, messageText, titleText, timeText);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
