/*
 * View binding for a LinearLayout root with one required TextView child. inflate always inflates
 * detached, adds the root to the parent itself when asked, then delegates to bind. bind looks up
 * the child and throws if it is absent.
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

public final class ItemQualifiicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemQualifiicationBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualifiicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(2131493221, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualifiicationBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before the search, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = 2131299755;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131299755);
      if (textView == null) {
        break missingId;
      }

      return new ItemQualifiicationBinding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
