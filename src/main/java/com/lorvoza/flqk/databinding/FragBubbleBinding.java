/*
 * Declares the data-binding holder for a screen layout: a set of final view fields plus one
 * bindable BubbleModel variable. Unlike the plain ViewBinding holders, it extends ViewDataBinding,
 * so the binding component, root view and local field count go through its super constructor. The
 * constructor fills every view reference once. setBubbleModel has no body here, so a concrete
 * subclass must supply it.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.model.BubbleModel;
import com.youth.banner.Banner;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.MoveBubbleLayout;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

public abstract class FragBubbleBinding extends ViewDataBinding {
    @NonNull
    public final Banner bottomBanner;

    @NonNull
    public final NoDoubleClickFrameLayout bottomFrame;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CustomRecyclerView bubbleList;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final NoDoubleClickFrameLayout centerFrame;

    @NonNull
    public final NoDoubleClickTextView confirmText;

    @NonNull
    public final DinTextView coinRecordText;

    @NonNull
    public final DinTextView rateText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final NoDoubleClickTextView submitText;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final NoDoubleClickTextView actionText;

    @NonNull
    public final DinTextView scoreText;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final MoveBubbleLayout moveBubbleLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final NoDoubleClickFrameLayout leftFrame;

    @NonNull
    public final NoDoubleClickFrameLayout rightFrame;

    @NonNull
    public final CustomRecyclerView rankList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ScrollNestScrollView scrollView;

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final NoDoubleClickFrameLayout topFrame;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DinTextView totalText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final DinTextView valueText;

    @NonNull
    public final TextView statusText;

    @Bindable
    public BubbleModel bubbleModel;

    /**
     * Parameters are grouped by view type, not in field order, so a caller must follow this list
     * exactly; same-typed arguments, such as the five NoDoubleClickFrameLayout or the TextView
     * runs, still compile when swapped, wiring the wrong view to a field.
     */
    public FragBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bottomBanner, Banner topBanner, NoDoubleClickFrameLayout bottomFrame,
            NoDoubleClickFrameLayout centerFrame, NoDoubleClickFrameLayout leftFrame,
            NoDoubleClickFrameLayout rightFrame, NoDoubleClickFrameLayout topFrame, FrameLayout contentFrame,
            LinearLayout bottomLayout, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout tabLayout,
            LinearLayout topLayout, RelativeLayout overlayLayout, ScrollNestScrollView scrollView,
            MoveBubbleLayout moveBubbleLayout, CustomRecyclerView bubbleList, CustomRecyclerView rankList,
            SwipeRefreshLayout refreshLayout, NoDoubleClickTextView actionText, TextView hintText,
            NoDoubleClickTextView confirmText, TextView nameText, DinTextView coinRecordText, DinTextView rateText,
            DinTextView scoreText, DinTextView totalText, DinTextView valueText,
            NoDoubleClickTextView submitText, TextView noteText, TextView statusText, TextView subtitleText,
            TextView timeText, TextView tipText, TextView titleText) {
        // These three arguments go unchanged to ViewDataBinding before any field is set; no view
        // argument is null-checked here, so the @NonNull fields rely on whatever calls this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow field declaration order, not parameter order, but each one stores
        // the argument of the same name, so the differing order has no effect inside the
        // constructor.
        this.bottomBanner = bottomBanner;
        this.bottomFrame = bottomFrame;
        this.bottomLayout = bottomLayout;
        this.bubbleList = bubbleList;
        this.contentFrame = contentFrame;
        this.centerFrame = centerFrame;
        this.confirmText = confirmText;
        this.coinRecordText = coinRecordText;
        this.rateText = rateText;
        this.noteText = noteText;
        this.submitText = submitText;
        this.tabLayout = tabLayout;
        this.actionText = actionText;
        this.scoreText = scoreText;
        this.overlayLayout = overlayLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.moveBubbleLayout = moveBubbleLayout;
        this.hintText = hintText;
        this.nameText = nameText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.rankList = rankList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.topBanner = topBanner;
        this.topFrame = topFrame;
        this.topLayout = topLayout;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    public abstract void setBubbleModel(@Nullable BubbleModel model);
}
