package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.task.BindingAdapters;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.lorvoza.flqk.lantern.model.LanternModle;

public abstract class ActivityLanternBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickImageView ivLantern;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivStep1;
    @NonNull
    public final ImageView ivStep2;
    @NonNull
    public final ImageView ivStep3;
    @NonNull
    public final ImageView ivStep4;
    @NonNull
    public final LinearLayout step3Tip;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout step1Tip;
    @NonNull
    public final LinearLayout step4Tip;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final LinearLayout vProgress1;
    @NonNull
    public final AutoPollRecyclerView rvPoll;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvButtonLight;
    @NonNull
    public final TextView tvDateRange;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvUserCount;
    @NonNull
    public final NoDoubleClickLinearLayout llButton;
    @NonNull
    public final NoDoubleClickLinearLayout llButtonLight;
    @NonNull
    public final View vProgress2;
    @NonNull
    public final View vProgress3;
    @NonNull
    public final View vProgress4;
    @Bindable
    public LanternModle mLanternModel;

    public ActivityLanternBinding(Object bindingComponent, View root, int localFieldCount, NoDoubleClickImageView ivLantern, ImageView ivBack, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3, ImageView ivStep4, LinearLayout step3Tip, LinearLayout llHeader, LinearLayout step1Tip, LinearLayout step4Tip, LinearLayout vProgress1, NoDoubleClickLinearLayout llButton, NoDoubleClickLinearLayout llButtonLight, AutoPollRecyclerView rvPoll, SwipeRefreshLayout swipeRefresh, TextView tvButton, TextView tvButtonLight, TextView tvDateRange, TextView tvReward, TextView tvUserCount, TextView tvTips, TextView tvDescribe, View vProgress2, View vProgress3, View vProgress4) {
        super(bindingComponent, root, localFieldCount);
        this.ivLantern = ivLantern;
        this.ivBack = ivBack;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.step3Tip = step3Tip;
        this.llHeader = llHeader;
        this.step1Tip = step1Tip;
        this.step4Tip = step4Tip;
        this.tvTips = tvTips;
        this.tvDescribe = tvDescribe;
        this.vProgress1 = vProgress1;
        this.rvPoll = rvPoll;
        this.swipeRefresh = swipeRefresh;
        this.tvButton = tvButton;
        this.tvButtonLight = tvButtonLight;
        this.tvDateRange = tvDateRange;
        this.tvReward = tvReward;
        this.tvUserCount = tvUserCount;
        this.llButton = llButton;
        this.llButtonLight = llButtonLight;
        this.vProgress2 = vProgress2;
        this.vProgress3 = vProgress3;
        this.vProgress4 = vProgress4;
    }

    public abstract void setViewModel(@Nullable LanternModle lanternModel);
}
