/*
 * View binding for a dialog layout with a LinearLayout root, a NoDoubleClickImageView and two
 * MyProgressView children. inflate loads a fixed layout id, optionally attaches the root and
 * passes it to bind, which looks up the three children in order. A failure on either of the first
 * two leaves the labeled block and goes to the shared error path at its end. The third child, if
 * missing, throws directly with the same message form.
 */
package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogUrlDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickImageView cancelButton;

  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final MyProgressView progressButton;

  public DialogUrlDownBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageView cancelButton, @NonNull MyProgressView progressView, @NonNull MyProgressView progressButton) {
    this.progressButton = progressButton;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrlDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(2131493112, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrlDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so the shared error path can report
      // which one failed.
      id = 2131297047;
      NoDoubleClickImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131299468;
      MyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This lookup uses R.id.progress_button directly instead of the id variable. Its failure
      // must therefore be reported right here: at the shared error path, id would still name the
      // previous view.
      MyProgressView progressButton = ViewBindings.findChildViewById(rootView, R.id.progress_button);

      if (progressButton == null) {

          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_button)));

      }

      return new DialogUrlDownBinding((LinearLayout) rootView, cancelButton, progressView, progressButton);
    }
    // Reached only when cancelButton or progressView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
