/*
 * Holds typed references to a LinearLayout root and six children: a RoundedImageView, four
 * TextViews and one DinTextView. bind looks each one up by id in declaration order and hands them
 * to the constructor. Any failed lookup becomes an exception that names the missing id, rather
 * than a half-built binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;

public final class IncludeTaskXianwanTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView taskTabXianwanTopRiv;

  @NonNull
  public final TextView taskTabXianwanTopText1;

  @NonNull
  public final TextView taskTabXianwanTopText2;

  @NonNull
  public final DinTextView taskTabXianwanTopText3;

  @NonNull
  public final TextView taskTabXianwanTopText4;

  @NonNull
  public final TextView taskTabXianwanTopText5;

  public IncludeTaskXianwanTopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView taskTabXianwanTopRiv, @NonNull TextView taskTabXianwanTopText1,
      @NonNull TextView taskTabXianwanTopText2, @NonNull DinTextView taskTabXianwanTopText3,
      @NonNull TextView taskTabXianwanTopText4, @NonNull TextView taskTabXianwanTopText5) {
    // Stores each view once in a final field. Nothing is checked here, so direct callers must
    // supply real views themselves.
    this.rootView = rootView;
    this.taskTabXianwanTopRiv = taskTabXianwanTopRiv;
    this.taskTabXianwanTopText1 = taskTabXianwanTopText1;
    this.taskTabXianwanTopText2 = taskTabXianwanTopText2;
    this.taskTabXianwanTopText3 = taskTabXianwanTopText3;
    this.taskTabXianwanTopText4 = taskTabXianwanTopText4;
    this.taskTabXianwanTopText5 = taskTabXianwanTopText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById is generic, so each result is cast to the local's type on assignment. A view
   * with the right id but another class, such as a plain TextView where the DinTextView is
   * expected, throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static IncludeTaskXianwanTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break lands after this block with id holding the failed lookup; a complete run returns
    // from inside it.
    missingId: {
      id = 2131296900;
      RoundedImageView taskTabXianwanTopRiv = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopRiv == null) {
        break missingId;
      }

      id = 2131299309;
      TextView taskTabXianwanTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopText1 == null) {
        break missingId;
      }

      id = 2131299445;
      TextView taskTabXianwanTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopText2 == null) {
        break missingId;
      }

      id = 2131299534;
      DinTextView taskTabXianwanTopText3 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopText3 == null) {
        break missingId;
      }

      id = 2131299648;
      TextView taskTabXianwanTopText4 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopText4 == null) {
        break missingId;
      }

      id = 2131299755;
      TextView taskTabXianwanTopText5 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanTopText5 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new IncludeTaskXianwanTopBinding((LinearLayout) rootView, taskTabXianwanTopRiv,
          taskTabXianwanTopText1, taskTabXianwanTopText2, taskTabXianwanTopText3,
          taskTabXianwanTopText4, taskTabXianwanTopText5);
    }
    // The message uses the resource name of whichever id was assigned last, so a missing image
    // view is reported by its name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
