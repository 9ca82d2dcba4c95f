/*
 * Gives typed access to the three child views of a dialog layout whose root is a
 * NoDoubleClickLinearLayout. Both inflate overloads end in bind, which looks up each child by id
 * and throws if one is absent, so a returned binding holds no null view.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R$id;
import com.landario.module_project.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  public DialogActivityBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView img,
      @NonNull NoDoubleClickImageView imgClose) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.img = img;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root; attaching happens by
    // hand below, and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R$layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R$id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R$id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R$id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NoDoubleClickLinearLayout.
      return new DialogActivityBinding((NoDoubleClickLinearLayout) rootView, csjBanner, img,
          imgClose);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
