/*
 * Declares the data-binding base for the answer detail screen: public handles to its views, set
 * once in the constructor, plus the bindable model that a subclass pushes into them. Callers hand
 * over the model through setModel, and the subclass decides which views update and when.
 */
package com.landario.module_answer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_answer.AnswerDataDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

/**
 * Every view field is final and assigned only in the constructor, so the handles stay the same for
 * the life of the binding.
 */
public abstract class ActivityModuleAnswerDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NoDoubleClickImageView backButton;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final NoDoubleClickRelativeLayout goldLayout;
    @NonNull
    public final CustomRecyclerView dataRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final DinTextView rewardText;

    /**
     * Holds the model last passed to setModel; it is null until one is set.
     */
    @Bindable
    public AnswerDataDetailModel detailModel;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding, where
     * localFieldCount is how many observable fields the subclass may register listeners on; the
     * view arguments are stored as given in the matching fields.
     */
    public ActivityModuleAnswerDetailBinding(Object _bindingComponent, View root, int localFieldCount, FrameLayout adContainer, NoDoubleClickImageView backButton, ImageView statusImage, LinearLayout topLayout, NoDoubleClickRelativeLayout goldLayout, CustomRecyclerView dataRecycler, SwipeRefreshLayout refreshLayout, DinTextView rewardText, View view_top_bg) {
        super(_bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.statusImage = statusImage;
        this.topLayout = topLayout;
        this.goldLayout = goldLayout;
        this.dataRecycler = dataRecycler;
        this.refreshLayout = refreshLayout;
        this.rewardText = rewardText;
    }

    /**
     * Implementations store the model in detailModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable AnswerDataDetailModel model);
}
