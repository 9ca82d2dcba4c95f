/*
 * Holds the five view handles of a record-list layout that has no bindable variables.
 * FragmentNormalRecordBindingImpl supplies the views and zero observable slots, so callers read
 * and configure these fields directly.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.widget.ListInitView;

public abstract class FragmentNormalRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ListInitView listView;

  /**
   * Each view is stored once in a final field and is never looked up again.
   */
  public FragmentNormalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView emptyImage,
      SwipeRefreshLayout refreshLayout, RecyclerView recordList,
      ListInitView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.listView = listView;
  }
}
