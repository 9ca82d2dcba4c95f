package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

/**
 * Binding for dialog_bind_invite. llRoot and rootView always refer to the same LinearLayout.
 */
public final class DialogBindInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final NoDoubleClickLinearLayout llCopy;

  @NonNull
  public final NoDoubleClickLinearLayout llShare;

  @NonNull
  public final LinearLayout llRoot;

  public DialogBindInviteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull EditText etInviteCode, @NonNull NoDoubleClickLinearLayout llCopy,
      @NonNull NoDoubleClickLinearLayout llShare, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.etInviteCode = etInviteCode;
    this.llCopy = llCopy;
    this.llShare = llShare;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flRoot, etInviteCode, llCopy and llShare are required in that order. llRoot needs no lookup,
   * so it can never be the missing view reported.
   */
  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The same id value is bound as flAd in both article dialog bindings.
      id = 2131296572;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = 2131296695;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = 2131298417;
      NoDoubleClickLinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = 2131298495;
      NoDoubleClickLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root view itself is also exposed as llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast fails with ClassCastException, whatever its
      // children are.
      return new DialogBindInviteBinding((LinearLayout) rootView, flRoot, etInviteCode, llCopy,
          llShare, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
