/*
 * Abstract binding for the task-game fragment layout. It exposes two banners, image and layout
 * containers, four CustomRecyclerView lists, the SwipeRefreshLayout, the text views and the scroll
 * view, plus a bindable TaskGameModel. The constructor receives views already resolved by a
 * subclass and stores them under field names that differ from the parameter names, such as rvFirst
 * as recyclerFirst. Callers use the field names, and setViewModel is left to the subclass.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.taskgame.TaskGameModel;
import com.taobao.library.VerticalBannerView;
import com.youth.banner.Banner;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

public abstract class FragTaskGameBinding extends ViewDataBinding {


    @NonNull
    public final VerticalBannerView verticalBanner;
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final NoDoubleClickLinearLayout clickLayoutFirst;
    @NonNull
    public final NoDoubleClickLinearLayout clickLayoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final CustomRecyclerView recyclerFirst;
    @NonNull
    public final CustomRecyclerView recyclerSecond;
    @NonNull
    public final CustomRecyclerView recyclerThird;
    @NonNull
    public final CustomRecyclerView recyclerFourth;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NoDoubleClickTextView textFirst;
    @NonNull
    public final NoDoubleClickTextView textSecond;
    @NonNull
    public final NoDoubleClickTextView textThird;
    @NonNull
    public final DinTextView dinTextFirst;
    @NonNull
    public final DinTextView dinTextSecond;
    @NonNull
    public final ScrollNestScrollView scrollView;

    /**
     * Only the field is declared here; it is set through setViewModel, which a subclass
     * implements.
     */
    @Bindable
    public TaskGameModel viewModel;

    /**
     * Views are passed by position, so this parameter order must match the order in which a
     * subclass passes its resolved views.
     */
    public FragTaskGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalBannerView verticalbanner, Banner banner, FrameLayout flFirst
        , NoDoubleClickFrameLayout flSecond, ImageView ivTop, ImageView ivBottom
        , LinearLayout llFirst, LinearLayout llSecond, NoDoubleClickLinearLayout llClickFirst
        , NoDoubleClickLinearLayout llClickSecond, LinearLayout llThird, CustomRecyclerView rvFirst
        , CustomRecyclerView rvSecond, CustomRecyclerView rvThird, CustomRecyclerView rvFourth
        , SwipeRefreshLayout swipeRefresh, NoDoubleClickTextView textFirst, NoDoubleClickTextView textSecond
        , NoDoubleClickTextView textThird, DinTextView tvFirst, DinTextView tvSecond
        , ScrollNestScrollView vScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalBanner = verticalbanner;
        this.banner = banner;
        this.frameLayout = flFirst;
        this.ivTop = ivTop;
        this.ivBottom = ivBottom;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        // The two NoDoubleClickLinearLayout parameters, llClickFirst and llClickSecond, are kept
        // as clickLayoutFirst and clickLayoutSecond.
        this.clickLayoutFirst = llClickFirst;
        this.clickLayoutSecond = llClickSecond;
        this.layoutThird = llThird;
        this.recyclerFirst = rvFirst;
        this.recyclerSecond = rvSecond;
        this.recyclerThird = rvThird;
        this.recyclerFourth = rvFourth;
        this.swipeRefresh = swipeRefresh;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        // The DinTextViews arrive as tvFirst and tvSecond and are kept as dinTextFirst and
        // dinTextSecond. They are separate from the NoDoubleClickTextView fields textFirst to
        // textThird.
        this.dinTextFirst = tvFirst;
        this.dinTextSecond = tvSecond;
        // The vScroll parameter is stored as scrollView.
        this.scrollView = vScroll;
    }

    public abstract void setViewModel(@Nullable TaskGameModel viewModel);
}
