/*
 * Binds dialog_bind_spacial_phone, which has two EditText inputs and six other required children
 * under a LinearLayout root. inflate creates the tree and calls bind, which resolves the eight
 * children in field order, stops at the first missing one and names it through getResourceName.
 * The root is exposed twice, as rootView and llRoot, and after a successful bind all ten final
 * fields are non-null.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class DialogBindSpacialPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout llEtLayout;

  @NonNull
  public final LinearLayout llEtLayoutVerification;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Assigns whatever it receives; only bind makes llRoot and rootView the same object.
   */
  public DialogBindSpacialPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull EditText phoneEdit,
      @NonNull EditText codeEdit, @NonNull ImageView closeImage,
      @NonNull LinearLayout llEtLayout, @NonNull LinearLayout llEtLayoutVerification,
      @NonNull TextView confirmText, @NonNull TextView tipText, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.closeImage = closeImage;
    this.llEtLayout = llEtLayout;
    this.llEtLayoutVerification = llEtLayoutVerification;
    this.confirmText = confirmText;
    this.tipText = tipText;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent,
    // when given, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_spacial_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindSpacialPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The same id value is bound as contentFrame in DialogBindInviteBinding and as flAd in the article
      // dialogs.
      id = 2131296572;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Unlike DialogBindPhoneBinding, phoneEdit and codeEdit here are found by 2131296709 and
      // 2131296714 rather than 2131296690 and 2131296692.
      id = 2131296709;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = 2131296714;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      // closeImage is typed as a plain ImageView here, while the other bindings that use
      // 2131296871 expect NoDoubleClick widget types. Any view assignable to ImageView passes this
      // lookup.
      id = 2131296871;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131298379;
      LinearLayout llEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEtLayout == null) {
        break missingId;
      }

      id = 2131298436;
      LinearLayout llEtLayoutVerification = ViewBindings.findChildViewById(rootView, id);
      if (llEtLayoutVerification == null) {
        break missingId;
      }

      // confirmText is the only lookup here that uses a named R.id constant. It still goes through
      // id, so a failure is reported the same way as the others.
      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // tipText uses the id value that DialogBindPhoneBinding binds as tvBindPhone.
      id = 2131299637;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root view itself is also exposed as llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot was cast from this same root just above, so a root that is not a LinearLayout has
      // already thrown ClassCastException there, after all eight lookups succeeded.
      return new DialogBindSpacialPhoneBinding((LinearLayout) rootView, contentFrame, phoneEdit,
          codeEdit, closeImage, llEtLayout, llEtLayoutVerification, confirmText, tipText,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
