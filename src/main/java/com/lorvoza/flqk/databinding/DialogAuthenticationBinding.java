/*
 * Binds the dialog_authentication layout: two EditText inputs, a RoundedImageView and four other
 * children under a LinearLayoutCompat root. inflate creates the tree and defers to bind, which
 * walks seven ids in field order and leaves id at the last value tried, so a failed lookup can be
 * reported by resource name. Only when every view resolves does the constructor fill the final
 * fields, which the caller then reads directly.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final NoDoubleClickImageView avatarImage;

  @NonNull
  public final RoundedImageView closeImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final NoDoubleClickTextView nameLabel;

  @NonNull
  public final TextView submitText;

  public DialogAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText idEdit, @NonNull EditText nameEdit, @NonNull NoDoubleClickImageView avatarImage,
      @NonNull RoundedImageView closeImage, @NonNull TextView hintText,
      @NonNull NoDoubleClickTextView nameLabel, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.idEdit = idEdit;
    this.nameEdit = nameEdit;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.nameLabel = nameLabel;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching waits for the
    // explicit addView, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // idEdit and nameEdit use the adjacent literals 2131296690 and 2131296691. 2131296690 is
      // also bound as phoneEdit in DialogBindPhoneBinding, where it must likewise be an EditText.
      id = 2131296690;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = 2131296691;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // 2131296871 also appears in DialogAuthSuccessBinding, DialogBindPhoneBinding and
      // DialogBindSpacialPhoneBinding under other field names. Here it must resolve to a
      // NoDoubleClickImageView, or the assignment throws ClassCastException.
      id = 2131296871;
      NoDoubleClickImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // RoundedImageView comes from an outside library, so the layout must declare that class or a
      // subclass of it for this assignment to succeed.
      id = 2131296882;
      RoundedImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131299551;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131299666;
      NoDoubleClickTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = 2131299809;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayoutCompat
      // fails the cast with ClassCastException.
      return new DialogAuthenticationBinding((LinearLayoutCompat) rootView, idEdit, nameEdit,
          avatarImage, closeImage, hintText, nameLabel, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
