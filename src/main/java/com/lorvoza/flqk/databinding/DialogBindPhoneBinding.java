package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Binding for dialog_bind_phone, with two input fields and three no-double-click controls under a
 * LinearLayout root.
 */
public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etOfficialPhone;

  @NonNull
  public final EditText etOfficialVerificationCode;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final NoDoubleClickTextView tvAgainGetVerificationCode;

  @NonNull
  public final NoDoubleClickTextView tvBindPhone;

  public DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etOfficialPhone,
      @NonNull EditText etOfficialVerificationCode, @NonNull NoDoubleClickImageView ivClose,
      @NonNull NoDoubleClickTextView tvAgainGetVerificationCode,
      @NonNull NoDoubleClickTextView tvBindPhone) {
    this.rootView = rootView;
    this.etOfficialPhone = etOfficialPhone;
    this.etOfficialVerificationCode = etOfficialVerificationCode;
    this.ivClose = ivClose;
    this.tvAgainGetVerificationCode = tvAgainGetVerificationCode;
    this.tvBindPhone = tvBindPhone;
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

  /**
   * The view is inflated detached and added only on request. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a layout missing several views reports only the earliest,
   * starting from etOfficialPhone.
   */
  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The same id value is bound as etName in DialogAuthenticationBinding.
      id = 2131296690;
      EditText etOfficialPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOfficialPhone == null) {
        break missingId;
      }

      id = 2131296692;
      EditText etOfficialVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etOfficialVerificationCode == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131299339;
      NoDoubleClickTextView tvAgainGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainGetVerificationCode == null) {
        break missingId;
      }

      // This id value is also bound as tvTip in DialogBindSpacialPhoneBinding.
      id = 2131299637;
      NoDoubleClickTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBindPhoneBinding((LinearLayout) rootView, etOfficialPhone,
          etOfficialVerificationCode, ivClose, tvAgainGetVerificationCode, tvBindPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
