/*
 * Holds handles to the cash record screen's root layout, tab strip, title bar and view pager, plus
 * a bindable CashRecordModel. No setter or binding logic is declared here, so any model handling
 * comes from a subclass.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvoza.flqk.model.CashRecordModel;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityCashRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public CashRecordModel cashRecordModel;

    public ActivityCashRecordBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout rootLayout, SlidingTabLayout cashRecordTab, TitleView titleView, ViewPager cashRecordRv) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The tab strip arrives as cashRecordTab and the pager as cashRecordRv, but they are
        // stored as tabLayout and viewPager, the names callers use.
        this.tabLayout = cashRecordTab;
        this.titleView = titleView;
        this.viewPager = cashRecordRv;
    }
}
