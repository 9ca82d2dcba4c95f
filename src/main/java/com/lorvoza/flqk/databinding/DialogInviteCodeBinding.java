/*
 * Wraps a layout whose root is a NoDoubleClickLinearLayout and exposes one required child image.
 * The inflate overloads build the view tree and pass it to bind. bind looks up the image by id and
 * throws on failure, naming the missing id. Otherwise it builds the holder, in which rootView and
 * container are the same root object.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  public DialogInviteCodeBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView codeImage, @NonNull NoDoubleClickLinearLayout container) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.container = container;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout params, and attaching is done by
    // hand just below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id still holding the id that failed, and the
    // code after the block turns that id into the exception message.
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of any other type throws ClassCastException even
      // after the image was found.
      NoDoubleClickLinearLayout container = (NoDoubleClickLinearLayout) rootView;

      return new DialogInviteCodeBinding((NoDoubleClickLinearLayout) rootView, codeImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
