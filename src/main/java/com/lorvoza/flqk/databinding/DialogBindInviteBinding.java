/*
 * Holds the views of dialog_bind_invite: a FrameLayout, an EditText and two
 * NoDoubleClickLinearLayout children under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the four children in order and builds the binding only once all of them
 * exist. The root is stored under two field names.
 */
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
 * Binding for dialog_bind_invite. rootLayout and rootView always refer to the same LinearLayout.
 */
public final class DialogBindInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final NoDoubleClickLinearLayout copyLayout;

  @NonNull
  public final NoDoubleClickLinearLayout shareLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes rootLayout as a separate argument, so only bind makes it equal to rootView; a direct
   * caller could pass two different layouts.
   */
  public DialogBindInviteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull EditText inviteEdit, @NonNull NoDoubleClickLinearLayout copyLayout,
      @NonNull NoDoubleClickLinearLayout shareLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.inviteEdit = inviteEdit;
    this.copyLayout = copyLayout;
    this.shareLayout = shareLayout;
    this.rootLayout = rootLayout;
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

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. With true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_bind_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentFrame, inviteEdit, copyLayout and shareLayout are required in that order. rootLayout needs no lookup,
   * so it can never be the missing view reported.
   */
  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // 2131296572 is the same literal bound as contentFrame in DialogArticleJumpingBinding and
      // DialogBindSpacialPhoneBinding, and as imageView in DialogArticleLunCompleteBinding; each
      // of them expects a FrameLayout.
      id = 2131296572;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296695;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = 2131298417;
      NoDoubleClickLinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = 2131298495;
      NoDoubleClickLinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as rootLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootLayout, cast from the same root just above, is the same object as the rootView
      // argument. A root that is not a LinearLayout fails that earlier cast with
      // ClassCastException before the binding is built.
      return new DialogBindInviteBinding((LinearLayout) rootView, contentFrame, inviteEdit, copyLayout,
          shareLayout, rootLayout);
    }
    // A missing view is named through getResourceName; for example, an absent shareLayout leads to
    // the message for 2131298495.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
