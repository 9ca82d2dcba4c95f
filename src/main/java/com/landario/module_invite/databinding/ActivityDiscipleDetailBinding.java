/*
 * Abstract data-binding class for the disciple detail layout, exposing its tab strip and view
 * pager and declaring the view-model setter that the concrete subclass implements.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landario.module_invite.discipledetail.DiscipleDetailViewModel;

public abstract class ActivityDiscipleDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding may
   * watch; stl and vp come from the view array the subclass maps from the layout.
   */
  public ActivityDiscipleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stl, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stl = stl;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable DiscipleDetailViewModel viewModel);
}
