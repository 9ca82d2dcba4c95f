/*
 * View binding for a LinearLayout root holding a rounded avatar image and a name TextView. inflate
 * inflates detached, attaches to the parent only when asked, and calls bind. bind searches for the
 * image and then the text, and stops at the first missing one with an exception naming it.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRollNswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public ItemRollNswBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollNswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131493224, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollNswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is searched first, so when both views are missing the exception names the
      // image's id.
      id = 2131298870;
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131298870);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131299427;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, 2131299427);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException
      // here.
      return new ItemRollNswBinding((LinearLayout) rootView, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
