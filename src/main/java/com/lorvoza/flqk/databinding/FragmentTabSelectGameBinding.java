/*
 * Exposes the layout's single ViewPager as a final field, set once by the constructor, with no
 * bindable variables.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentTabSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  public FragmentTabSelectGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
