/*
 * Binds the dilaog_answer_module_fail layout, whose root is a LinearLayout holding a frame, a
 * NoDoubleClick layout and text view, and a plain TextView. inflate creates the tree and passes
 * its root to bind. bind resolves the four children by id and returns them in a holder; a missing
 * child ends in an exception that names it.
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

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DilaogAnswerModuleFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickLinearLayout clickableLayout;

  @NonNull
  public final NoDoubleClickTextView clickableText;

  @NonNull
  public final TextView textView;

  public DilaogAnswerModuleFailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickLinearLayout clickableLayout,
      @NonNull NoDoubleClickTextView clickableText, @NonNull TextView textView) {
    // The constructor stores the views without checks; bind is the path that guarantees each one
    // is non-null.
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.clickableLayout = clickableLayout;
    this.clickableText = clickableText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogAnswerModuleFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogAnswerModuleFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dilaog_answer_module_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogAnswerModuleFailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in order and break at the first null. For example, if only clickable_text is
    // absent, frame_layout and clickable_layout are found, id is left at R.id.clickable_text, and
    // the message ends in id/clickable_text.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.clickable_layout;
      NoDoubleClickLinearLayout clickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = R.id.clickable_text;
      NoDoubleClickTextView clickableText = ViewBindings.findChildViewById(rootView, id);
      if (clickableText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; all four children were checked
      // non-null above, which matches the constructor's @NonNull parameters.
      return new DilaogAnswerModuleFailBinding((LinearLayout) rootView, frameLayout, clickableLayout,
          clickableText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
