/*
 * Binds the dialog_bind_phone layout to typed fields: a LinearLayout root, the EditText views
 * edCode and edPhone, and the widgets imgClose, tvBindSubmit and tvSend. inflate parses the
 * layout, adds it to a parent if asked, and then relies on bind. bind resolves every child by id
 * and throws before construction if any is absent. An instance therefore always carries a full set
 * of non-null views.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_conmon.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvBindSubmit;

  @NonNull
  public final NoDoubleClickTextView tvSend;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edPhone, @NonNull NoDoubleClickImageView imgClose,
      @NonNull NoDoubleClickTextView tvBindSubmit, @NonNull NoDoubleClickTextView tvSend) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.imgClose = imgClose;
    this.tvBindSubmit = tvBindSubmit;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; with the one-argument overload the view comes
    // back detached, and the root's layout params from the XML are dropped.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A break leaves this labeled block with id still holding the view that was not found; the
    // lookup order decides which one is reported when several are missing.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_submit;
      NoDoubleClickTextView tvBindSubmit = rootView.findViewById(id);
      if (tvBindSubmit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      NoDoubleClickTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogBindPhoneBinding((LinearLayout) rootView, edCode, edPhone, imgClose,
          tvBindSubmit, tvSend);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing tv_send
    // yields a message ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
