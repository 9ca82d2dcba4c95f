/*
 * View binding for a layout whose root is a NoDoubleClickLinearLayout holding one required
 * TextView. inflate creates the root detached, adds it to the parent when asked, and passes it to
 * bind. bind finds the TextView or throws a NullPointerException naming the missing id.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemReissueTicketBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  public ItemReissueTicketBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView textView, @NonNull NoDoubleClickLinearLayout contentLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReissueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means bind receives the inflated root itself.
    View root = inflater.inflate(2131493222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReissueTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299650;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131299650);
      if (textView == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so it needs no lookup or null check; a root of another
      // type fails this cast with ClassCastException.
      NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

      return new ItemReissueTicketBinding((NoDoubleClickLinearLayout) rootView, textView,
          contentLayout);
    }
    // Only reached through the break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
