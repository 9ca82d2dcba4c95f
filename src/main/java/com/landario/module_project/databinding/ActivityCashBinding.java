/*
 * Declares the view handles and the bindable CashModel for a cash screen layout, to be filled in
 * by a generated subclass. The constructor receives views already found in the inflated layout and
 * copies them into final fields, so callers reach views through these typed fields instead of
 * looking them up by id. The model field is public and marked @Bindable, while its setter is left
 * abstract for the concrete binding.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.cash.CashModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Each view field is final and set once in the constructor, so it keeps pointing at the same view
 * for the life of the binding; a new inflation needs a new binding instance.
 */
public abstract class ActivityCashBinding extends ViewDataBinding{
    @NonNull
    public final VerticalBannerView bannerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NoDoubleClickImageView clickImageView;
    @NonNull
    public final RoundedImageView roundedImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayoutA;
    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayoutB;
    @NonNull
    public final LinearLayout linearLayoutB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayoutC;
    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayoutD;
    /**
     * Project widgets such as this list are held with their own types, so callers need no casts to
     * use their methods.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The AndroidX pull-to-refresh container; no refresh listener or spinner state is set in this
     * class, so the owning screen has to manage them.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView textViewA;
    @NonNull
    public final TextView textViewB;
    @NonNull
    public final NoDoubleClickTextView clickTextViewA;
    @NonNull
    public final TextView textViewC;
    /**
     * Typed as DinTextView instead of a plain TextView, so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final DinTextView dinTextView;
    @NonNull
    public final TextView textViewD;
    @NonNull
    public final NoDoubleClickTextView clickTextViewB;
    @NonNull
    public final TextView textViewE;
    @NonNull
    public final TextView textViewF;
    @NonNull
    public final TextView textViewG;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @Bindable
    public CashModel mModel;
    
    /**
     * Arguments are positional: views must be passed in exactly this order, because many share a
     * type, such as the TextView and LinearLayout arguments, and a swap would compile yet wire the
     * wrong view to a field.
     */
    public ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalBannerView bannerView, FrameLayout frameLayout, NoDoubleClickImageView clickImageView, RoundedImageView roundedImageView, ImageView imageView, ImageView iconImageView, LinearLayout linearLayout, LinearLayout clickLinearLayout, NoDoubleClickLinearLayout clickLinearLayoutA, NoDoubleClickLinearLayout clickLinearLayoutB, LinearLayout containerLayout, LinearLayout linearLayoutB, LinearLayout linearLayoutC, NoDoubleClickLinearLayout clickLinearLayoutC, NoDoubleClickLinearLayout clickLinearLayoutD, CustomRecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, TextView textViewA, TextView textViewB, NoDoubleClickTextView clickTextViewA, TextView textViewC, DinTextView dinTextView, TextView textViewD, NoDoubleClickTextView clickTextViewB, TextView textViewE, TextView textViewF, TextView textViewG, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frameLayout = frameLayout;
        this.clickImageView = clickImageView;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView;
        this.iconImageView = iconImageView;
        this.linearLayout = linearLayout;
        this.clickLinearLayoutA = clickLinearLayoutA;
        this.clickLinearLayoutB = clickLinearLayoutB;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.clickLinearLayoutC = clickLinearLayoutC;
        this.clickLinearLayoutD = clickLinearLayoutD;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.clickTextViewA = clickTextViewA;
        this.textViewC = textViewC;
        this.dinTextView = dinTextView;
        this.textViewD = textViewD;
        this.clickTextViewB = clickTextViewB;
        this.textViewE = textViewE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.divider = divider;
    }
    
    /**
     * Abstract so the concrete binding decides how a new model reaches the views; the annotation
     * allows null to be passed.
     */
    public abstract void setModel(@Nullable CashModel model);
}
