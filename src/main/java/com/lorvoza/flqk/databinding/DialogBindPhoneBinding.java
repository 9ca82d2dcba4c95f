/*
 * Binds dialog_bind_phone: two EditText inputs, a NoDoubleClickImageView and two
 * NoDoubleClickTextView children under a LinearLayout root. The inflate overloads produce the tree
 * and delegate to bind, which resolves the five ids in field order and throws a
 * NullPointerException carrying the resource name of the first one not found. A successful bind
 * hands all six views to the constructor, which only assigns them.
 */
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

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final NoDoubleClickTextView confirmText;

  @NonNull
  public final NoDoubleClickTextView sendCodeText;

  public DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneEdit,
      @NonNull EditText codeEdit, @NonNull NoDoubleClickImageView closeImage,
      @NonNull NoDoubleClickTextView confirmText,
      @NonNull NoDoubleClickTextView sendCodeText) {
    this.rootView = rootView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.sendCodeText = sendCodeText;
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
    // inflate only ever returns the layout root here, because attachToRoot is false and any
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a layout missing several views reports only the earliest,
   * starting from phoneEdit.
   */
  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // phoneEdit shares the literal 2131296690 with idEdit in DialogAuthenticationBinding; the
      // two layouts resolve it independently, each against its own tree.
      id = 2131296690;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = 2131296692;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131299339;
      NoDoubleClickTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // sendCodeText is looked up by 2131299637, the literal that DialogBindSpacialPhoneBinding
      // binds as tipText.
      id = 2131299637;
      NoDoubleClickTextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new DialogBindPhoneBinding((LinearLayout) rootView, phoneEdit,
          codeEdit, closeImage, confirmText, sendCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
