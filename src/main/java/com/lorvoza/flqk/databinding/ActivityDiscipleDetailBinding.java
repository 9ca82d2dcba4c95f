/*
 * Declares the typed view fields and the bindable view-model slot for the disciple detail screen.
 * The layout-specific subclass supplies the four views through the constructor and implements
 * setViewModel.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvoza.flqk.invite.model.DiscipleDetailViewModel;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ActivityDiscipleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public DiscipleDetailViewModel mViewModel;

  /**
   * The views are assigned once here after ViewDataBinding's constructor runs. The parameter order
   * is the contract that subclasses must follow.
   */
  public ActivityDiscipleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SlidingTabLayout tabLayout, NoDoubleClickLinearLayout container,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DiscipleDetailViewModel viewModel);
}
