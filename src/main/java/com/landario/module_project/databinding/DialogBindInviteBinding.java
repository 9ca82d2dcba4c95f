/*
 * Binds an invite dialog rooted at a LinearLayout, exposing a banner container, a text input and
 * two NoDoubleClickLinearLayouts as non-null fields. Both inflate overloads end in bind, which
 * resolves four children by id and throws when one is absent. The root is exposed twice, as
 * rootView and as layoutRoot.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R$id;
import com.landario.module_project.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogBindInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final NoDoubleClickLinearLayout llBtn;

  @NonNull
  public final NoDoubleClickLinearLayout llKefu;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public DialogBindInviteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull EditText editText,
      @NonNull NoDoubleClickLinearLayout llBtn, @NonNull NoDoubleClickLinearLayout llKefu,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.editText = editText;
    this.llBtn = llBtn;
    this.llKefu = llKefu;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view, and since ids are checked in order, the
    // first one missing is the one reported.
    missingId: {
      id = R$id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R$id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R$id.ll_btn;
      NoDoubleClickLinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R$id.ll_kefu;
      NoDoubleClickLinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id lookup, so it cannot fail here, though the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DialogBindInviteBinding((LinearLayout) rootView, csjBanner, editText, llBtn,
          llKefu, layoutRoot);
    }
    // Uses the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
