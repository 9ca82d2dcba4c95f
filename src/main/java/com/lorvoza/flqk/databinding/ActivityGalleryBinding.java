/*
 * Declares the gallery screen's root layout, title view and multi-touch pager as final fields
 * filled once by the subclass constructor, with no bindable variable.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.widget.MultiTouchViewPager;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MultiTouchViewPager viewPager;

  /**
   * The subclass must pass the views in this order. The super call runs first, so the fields stay
   * unset until it returns.
   */
  public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TitleView titleView, MultiTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
