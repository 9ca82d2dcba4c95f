/*
 * Holds the views of an answer item laid out in a ConstraintLayout: an icon, three text views, the
 * root again as contentLayout, and three plain views. inflate creates the view from
 * R.layout.item_task_cpa_answer_dialog without attaching it, adds it to the parent if asked, then
 * calls bind. bind looks up seven child ids in order. It throws a NullPointerException naming the
 * first missing one; otherwise it builds the binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class ItemTaskCpaAnswerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  public ItemTaskCpaAnswerDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView descriptionView, @NonNull ConstraintLayout contentLayout,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.contentLayout = contentLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which bind casts to ConstraintLayout. The view is then added to the parent by
    // hand when requested.
    View root = inflater.inflate(R.layout.item_task_cpa_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Field names differ from the ids: titleView comes from R.id.answerTitleView, and
      // subtitleView comes from a tv_tip id in a separate library's R class.
      id = R.id.answerTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.yj.zbsdk.R.id.tv_tip;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child, so root and contentLayout
      // are the same view and no id can be missing at this step.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // firstView, secondView and thirdView are typed only as View, so a view of any class under
      // these ids satisfies the lookup.
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new ItemTaskCpaAnswerDialogBinding((ConstraintLayout) rootView, iconView, titleView,
          subtitleView, descriptionView, contentLayout, firstView, secondView, thirdView);
    }
    // id still holds the failed lookup's id. For example, it is R.id.secondView if only that view
    // is absent, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
