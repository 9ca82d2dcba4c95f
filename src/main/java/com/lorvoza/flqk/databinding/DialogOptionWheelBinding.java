/*
 * Gives typed access to the views of the dialog_option_wheel layout: two text views and an
 * OptionWheelLayout from the wheelpicker library, all under a LinearLayout root. inflate creates
 * the tree and bind collects the three children. bind fails with NullPointerException naming the
 * first missing ID.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lorvoza.flqk.R;

/**
 * The field names do not match the IDs: confirmText is bound to btnClose and titleText to
 * btnEnter. Wiring click handlers by field name can therefore target the opposite control from
 * what the name suggests.
 */
public final class DialogOptionWheelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionWheelLayout wheelLayout;

  public DialogOptionWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView titleText, @NonNull OptionWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false; addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_option_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionWheelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // confirmText is looked up by btnClose.
      id = R.id.btnClose;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // titleText is looked up by btnEnter.
      id = R.id.btnEnter;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The view with ID wheelView must be an OptionWheelLayout, or the assignment throws
      // ClassCastException.
      OptionWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogOptionWheelBinding((LinearLayout) rootView, confirmText, titleText, wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
