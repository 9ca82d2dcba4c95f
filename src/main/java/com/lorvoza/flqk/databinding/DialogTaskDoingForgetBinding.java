/*
 * Binds a small dialog layout with a LinearLayout root that holds an ad container, a reason list
 * and two text buttons. inflate builds the view tree and hands its root to bind. bind finds each
 * of the four children by id and throws a NullPointerException naming the first one that is
 * absent. The list field is typed as CustomRecyclerView, so the view under that id must be that
 * class or a subclass, or the assignment in bind throws ClassCastException.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public final class DialogTaskDoingForgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomRecyclerView reasonList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  public DialogTaskDoingForgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomRecyclerView reasonList,
      @NonNull TextView cancelButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.reasonList = reasonList;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDoingForgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any break leaves id at the value that failed, and the message below is built from it.
    missingId: {
      id = 2131296572;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131298924;
      CustomRecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = 2131299373;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131299573;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a missing child is reported
      // before a wrongly typed root.
      return new DialogTaskDoingForgetBinding((LinearLayout) rootView, adContainer, reasonList,
          cancelButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's own layout_ attributes are dropped
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(2131493091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }
}
