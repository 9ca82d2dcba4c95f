package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView logoView;
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    @NonNull
    public final android.widget.TextView commentView;
    @NonNull
    public final android.widget.TextView createTimeView;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView earnedView;
    @NonNull
    public final android.widget.TextView rewardView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemPaymentRecordBinding(Object bindingComponent, View root, int localFieldCount, com.makeramen.roundedimageview.RoundedImageView logoView, android.widget.LinearLayout timeLayout, android.widget.TextView commentView, android.widget.TextView createTimeView, com.belnelin.common_dear.widget.DinTextView earnedView, android.widget.TextView rewardView, android.widget.TextView statusView, android.widget.TextView timeView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.timeLayout = timeLayout;
        this.commentView = commentView;
        this.createTimeView = createTimeView;
        this.earnedView = earnedView;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
