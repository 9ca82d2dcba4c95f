/*
 * Holds typed references to the views of one inflated dialog layout, so callers get them without
 * repeated lookups. Both inflate overloads end in bind, which searches the tree for seven required
 * child views in a fixed order and either builds the holder or throws with the resource name of
 * the first view it could not find. The holder keeps no other state; its fields are set once in
 * the constructor and never change.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAbandonTaskReasonBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDoubleClickTextView cancelTextView;

  @NonNull
  public final NoDoubleClickTextView confirmTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the given references as they are; the lookups and null checks happen in bind, not here.
   */
  public DialogAbandonTaskReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull NoDoubleClickTextView cancelTextView,
      @NonNull NoDoubleClickTextView confirmTextView, @NonNull TextView tipTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is left
   * for the caller to place.
   */
  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attach false lets the inflater build layout params suited to
    // parent for the root; attaching is left to the addView call below so it happens only when
    // asked.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling to the
    // throw below with id still set to the lookup that failed. For example, if contentLayout is
    // found but frameLayout is not, the second check breaks with id at the frameLayout value, and
    // that is the name reported.
    missingId: {
      id = 2131296577;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296745;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131298934;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299358;
      NoDoubleClickTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      NoDoubleClickTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = com.yj.zbsdk.R.id.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = 2131299755;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogAbandonTaskReasonBinding((ConstraintLayout) rootView, contentLayout,
          frameLayout, recyclerView, cancelTextView, confirmTextView, tipTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
