/*
 * Wraps an answer row that is a bare LinearLayout with no looked-up children. inflate creates it
 * from R.layout.item_task_answer_item, and bind exposes the same root twice, as root and as
 * contentLayout.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvoza.flqk.R;

public final class ItemTaskAnswerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  public ItemTaskAnswerItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the inflated LinearLayout rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_task_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout containerLayout = (LinearLayout) rootView;

    // root and contentLayout are the same view, so a change made through either field shows
    // through the other.
    return new ItemTaskAnswerItemBinding((LinearLayout) rootView, containerLayout);
  }
}
