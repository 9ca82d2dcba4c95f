/*
 * Abstract binding for the cash record screen. It holds final references to its frame container,
 * sliding tab layout, title view and view pager, each assigned once from the views a subclass
 * resolves.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  
 @NonNull
 public final FrameLayout container;
  
 @NonNull
 public final SlidingTabLayout slidingTabLayout;
  
 @NonNull
 public final TitleView titleView;
  
 @NonNull
 public final ViewPager viewPager;
 
    public ActivityCashRecordBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , SlidingTabLayout slidingTabLayout
        , TitleView titleView
        , ViewPager viewPager
        ) {
        // localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it
        // observes nothing.
        super( bindingComponent,root, localFieldCount);
    this.container = container;
    this.slidingTabLayout = slidingTabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    }
}
