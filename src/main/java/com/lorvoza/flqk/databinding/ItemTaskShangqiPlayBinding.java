/*
 * Holds a header layout, a CustomRecyclerView and the root NoDoubleClickLinearLayout of a
 * play-task item; only bind is offered, so the view must already be inflated. bind looks up the
 * header and the recycler by id and throws a NullPointerException naming the first one missing.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskShangqiPlayBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout headerLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final NoDoubleClickLinearLayout footerLayout;

  public ItemTaskShangqiPlayBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull NoDoubleClickLinearLayout headerLayout,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull NoDoubleClickLinearLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShangqiPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      NoDoubleClickLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The recycler field is found under the rv_container id, not under an id matching its field
      // name.
      id = R.id.rv_container;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // footerLayout is the root cast, not a looked-up child, and the constructor receives it as
      // both rootView and footerLayout, so getRoot and footerLayout return the same view.
      NoDoubleClickLinearLayout footerLayout = (NoDoubleClickLinearLayout) rootView;

      return new ItemTaskShangqiPlayBinding(footerLayout, headerLayout,
          recyclerView, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
