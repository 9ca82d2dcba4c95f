/*
 * View binding for a dialog layout with a LinearLayout root and three required text views. inflate
 * loads a fixed layout id without attaching, adds the root to the parent only when asked, and
 * passes it to bind. bind looks up the three children in order. It either returns an instance
 * holding all of them or throws a NullPointerException naming the first id it could not find.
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

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTotalDiscipleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickTextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final NoDoubleClickTextView thirdText;

  public DialogTotalDiscipleBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickTextView firstText, @NonNull TextView secondText,
      @NonNull NoDoubleClickTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control.
    // When attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(2131493109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalDiscipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing, the error names the
      // first one.
      id = 2131299556;
      NoDoubleClickTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299781;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131299806;
      NoDoubleClickTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogTotalDiscipleBinding((LinearLayout) rootView, firstText, secondText,
          thirdText);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
