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

/**
 * Binding for dialog_authentication. The two EditTexts, the close and submit controls, the
 * RoundedImageView and two labels must all be present.
 */
public final class DialogAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final NoDoubleClickTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public DialogAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull NoDoubleClickImageView ivClose,
      @NonNull RoundedImageView riv, @NonNull TextView tvLable,
      @NonNull NoDoubleClickTextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivClose = ivClose;
    this.riv = riv;
    this.tvLable = tvLable;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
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

  /**
   * Inflation is always detached. Adding to the parent happens only for attachToParent true, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order and the first null aborts the rest. The exception's message
   * names that view's resource.
   */
  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296690;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131296691;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131296882;
      RoundedImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = 2131299551;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // This id value is also bound as tvConfirm in DialogAuthSuccessBinding.
      id = 2131299666;
      NoDoubleClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = 2131299809;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogAuthenticationBinding((LinearLayoutCompat) rootView, etName, etNumber,
          ivClose, riv, tvLable, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
