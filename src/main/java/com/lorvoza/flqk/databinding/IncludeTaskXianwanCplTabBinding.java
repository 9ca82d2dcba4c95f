/*
 * Holds typed references to a LinearLayout root and eight views inside it (one LinearLayout, three
 * RelativeLayouts and four TextViews), so callers can reach them without doing their own lookups.
 * bind is the entry point: it resolves each child by resource id in a fixed order and passes the
 * results to the constructor, which only stores them. getRoot returns the same root that bind
 * received. If a child is absent, no binding is built and bind throws instead.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTaskXianwanCplTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout taskTabXianwanCplTopLayout;

  @NonNull
  public final RelativeLayout taskTabXianwanCplTopSelect1;

  @NonNull
  public final RelativeLayout taskTabXianwanCplTopSelect2;

  @NonNull
  public final RelativeLayout taskTabXianwanCplTopSelect3;

  @NonNull
  public final TextView taskTabXianwanCplTopText1;

  @NonNull
  public final TextView taskTabXianwanCplTopText2;

  @NonNull
  public final TextView taskTabXianwanCplTopText3;

  @NonNull
  public final TextView taskTabXianwanCplTopText4;

  public IncludeTaskXianwanCplTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout taskTabXianwanCplTopLayout,
      @NonNull RelativeLayout taskTabXianwanCplTopSelect1,
      @NonNull RelativeLayout taskTabXianwanCplTopSelect2,
      @NonNull RelativeLayout taskTabXianwanCplTopSelect3,
      @NonNull TextView taskTabXianwanCplTopText1, @NonNull TextView taskTabXianwanCplTopText2,
      @NonNull TextView taskTabXianwanCplTopText3, @NonNull TextView taskTabXianwanCplTopText4) {
    // Each field is final and set once here, so a binding keeps the views it was built with for
    // its whole life.
    this.rootView = rootView;
    this.taskTabXianwanCplTopLayout = taskTabXianwanCplTopLayout;
    this.taskTabXianwanCplTopSelect1 = taskTabXianwanCplTopSelect1;
    this.taskTabXianwanCplTopSelect2 = taskTabXianwanCplTopSelect2;
    this.taskTabXianwanCplTopSelect3 = taskTabXianwanCplTopSelect3;
    this.taskTabXianwanCplTopText1 = taskTabXianwanCplTopText1;
    this.taskTabXianwanCplTopText2 = taskTabXianwanCplTopText2;
    this.taskTabXianwanCplTopText3 = taskTabXianwanCplTopText3;
    this.taskTabXianwanCplTopText4 = taskTabXianwanCplTopText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as a LinearLayout; it is the same object that bind cast from its View
    // argument.
    return rootView;
  }

  /**
   * Lookups run in declaration order and stop at the first missing id, so once one fails the later
   * views are never searched. The root must itself be a LinearLayout: otherwise the cast at
   * construction throws ClassCastException, and it does so only after all eight children were
   * found.
   */
  @NonNull
  public static IncludeTaskXianwanCplTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Apart from the return at its end, a break is the only way out of this block, and a break
    // leaves id holding the lookup that failed.
    missingId: {
      id = 2131298605;
      LinearLayout taskTabXianwanCplTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopLayout == null) {
        break missingId;
      }

      id = 2131298889;
      RelativeLayout taskTabXianwanCplTopSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopSelect1 == null) {
        break missingId;
      }

      id = 2131298892;
      RelativeLayout taskTabXianwanCplTopSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopSelect2 == null) {
        break missingId;
      }

      id = 2131298893;
      RelativeLayout taskTabXianwanCplTopSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopSelect3 == null) {
        break missingId;
      }

      id = 2131299684;
      TextView taskTabXianwanCplTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopText1 == null) {
        break missingId;
      }

      id = 2131299685;
      TextView taskTabXianwanCplTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopText2 == null) {
        break missingId;
      }

      id = 2131299693;
      TextView taskTabXianwanCplTopText3 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopText3 == null) {
        break missingId;
      }

      id = 2131299770;
      TextView taskTabXianwanCplTopText4 = ViewBindings.findChildViewById(rootView, id);
      if (taskTabXianwanCplTopText4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument meets the constructor's
      // non-null annotations.
      return new IncludeTaskXianwanCplTabBinding((LinearLayout) rootView, taskTabXianwanCplTopLayout,
          taskTabXianwanCplTopSelect1, taskTabXianwanCplTopSelect2, taskTabXianwanCplTopSelect3,
          taskTabXianwanCplTopText1, taskTabXianwanCplTopText2, taskTabXianwanCplTopText3,
          taskTabXianwanCplTopText4);
    }
    // Turns the numeric id into its resource name for the message. If, say, the second lookup
    // fails, id still holds that RelativeLayout's id and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
