/*
 * Binds an authentication dialog rooted at a LinearLayoutCompat: two text inputs, a close image, a
 * rounded face image, two plain TextViews and a submit text become non-null fields. Callers reach
 * the binding through an inflate overload or through bind on an existing view, and every path ends
 * in bind, which resolves the seven children by id in a set order and throws at the first missing
 * one. The constructor trusts its arguments, so bind is where presence is enforced.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R$id;
import com.landario.module_project.R$layout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final RoundedImageView imgFace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NoDoubleClickTextView tvSubmit;

  @NonNull
  public final TextView tvYinsi;

  public DialogAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edCode, @NonNull EditText edName,
      @NonNull NoDoubleClickImageView imgClose, @NonNull RoundedImageView imgFace,
      @NonNull TextView tvName, @NonNull NoDoubleClickTextView tvSubmit,
      @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edName = edName;
    this.imgClose = imgClose;
    this.imgFace = imgFace;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its layout_ attributes get no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies LayoutParams, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view; if ed_code and
    // tv_yinsi were both absent, ed_code would be reported because it is checked first.
    missingId: {
      id = R$id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R$id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R$id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.img_face;
      RoundedImageView imgFace = rootView.findViewById(id);
      if (imgFace == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_submit;
      NoDoubleClickTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R$id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast fails with ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new DialogAuthenticationBinding((LinearLayoutCompat) rootView, edCode, edName,
          imgClose, imgFace, tvName, tvSubmit, tvYinsi);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
