/*
 * Holds direct references to 22 views of a task-game layout, plus the bindable TaskGameModel in
 * the model field. A subclass such as FragTaskGameBindingImpl takes the views out of an inflated
 * layout by slot and passes them to the constructor in its parameter order. It also implements
 * setModel, which stores the model and schedules a rebind. Every view field is final and set once,
 * in the constructor.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragTaskGameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout clickableLinearLayout;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.belnelin.common_dear.widget.MoveBubbleLayout bubbleLayout;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView firstRecyclerView;
    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView topLeftImage;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView clickableTextView;
    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;
    /**
     * Receives the model's total sum, formatted to two decimals, from
     * FragTaskGameBindingImpl.executeBindings.
     */
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView allSumView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainIngLayout;
    /**
     * FragTaskGameBindingImpl hands this layout and its refresh listener to
     * BindingAdapters.bindRefreshColors during the first binding pass.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.taobao.library.VerticalBannerView verticalBanner;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView secondRecyclerView;
    @NonNull
    public final android.widget.LinearLayout thirdLinearLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.MyDragView1 dragView;
    /**
     * Receives the model's today sum, formatted to two decimals, from
     * FragTaskGameBindingImpl.executeBindings.
     */
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView todaySumView;
    @NonNull
    public final com.belnelin.common_dear.widget.ScrollNestScrollView scrollView;
    @NonNull
    public final android.widget.ImageView topRightImage;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView thirdRecyclerView;
    // variables
    @Bindable
    public com.lorvoza.flqk.model.TaskGameModel model;

    /**
     * The parameters come in a different order from the field declarations. A caller must follow
     * this parameter list, or views of the same type could land in the wrong fields: the three
     * CustomRecyclerViews, the three ImageViews, the three plain LinearLayouts and the two
     * DinTextViews.
     */
    public FragTaskGameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.taobao.library.VerticalBannerView verticalBanner
        , com.youth.banner.Banner banner
        , android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainIngLayout
        , android.widget.ImageView centerImage
        , android.widget.ImageView topLeftImage
        , android.widget.ImageView topRightImage
        , android.widget.LinearLayout firstLinearLayout
        , android.widget.LinearLayout secondLinearLayout
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout clickableLinearLayout
        , android.widget.LinearLayout thirdLinearLayout
        , com.belnelin.common_dear.widget.MoveBubbleLayout bubbleLayout
        , com.belnelin.common_dear.widget.MyDragView1 dragView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView firstRecyclerView
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView secondRecyclerView
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView thirdRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.belnelin.common_dear.widget.NoDoubleClickTextView clickableTextView
        , com.belnelin.common_dear.widget.DinTextView todaySumView
        , com.belnelin.common_dear.widget.DinTextView allSumView
        , com.belnelin.common_dear.widget.ScrollNestScrollView scrollView
        ) {
        // localFieldCount is the number of observable slots the binding may register;
        // FragTaskGameBindingImpl passes 1, for the userMoney LiveData.
        super(bindingComponent, root, localFieldCount);
        this.clickableLinearLayout = clickableLinearLayout;
        this.banner = banner;
        this.bubbleLayout = bubbleLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.firstLinearLayout = firstLinearLayout;
        this.centerImage = centerImage;
        this.frameLayout = frameLayout;
        this.topLeftImage = topLeftImage;
        this.clickableTextView = clickableTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.allSumView = allSumView;
        this.mainIngLayout = mainIngLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.verticalBanner = verticalBanner;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.dragView = dragView;
        this.todaySumView = todaySumView;
        this.scrollView = scrollView;
        this.topRightImage = topRightImage;
        this.thirdRecyclerView = thirdRecyclerView;
    }
    /**
     * FragTaskGameBindingImpl implements this by storing the model, setting dirty bit 0x2 and
     * requesting a rebind.
     */
    public abstract void setModel(@Nullable com.lorvoza.flqk.model.TaskGameModel Model);
}
