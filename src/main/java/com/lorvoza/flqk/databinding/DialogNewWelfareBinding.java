package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewWelfareBinding extends ViewDataBinding {
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView ivReward;
    @NonNull
    public final android.widget.LinearLayout ivImg;
    @NonNull
    public final android.widget.TextView tvFirstReward;
    @NonNull
    public final android.widget.TextView tvSecondTitles;
    @NonNull
    public final android.widget.TextView tvThirdTitles;
    @NonNull
    public final android.widget.TextView tvFifthTitles;
    @Bindable
    public com.lorvoza.flqk.entity.NewWelfareEntity mWelfareEntity;

    public DialogNewWelfareBinding(Object bindingComponent, View root, int localFieldCount, com.belnelin.common_dear.widget.NoDoubleClickImageView ivClose, android.widget.ImageView ivRule, com.belnelin.common_dear.widget.NoDoubleClickImageView ivReward, android.widget.LinearLayout ivImg, android.widget.TextView tvFirstReward, android.widget.TextView tvSecondTitles, android.widget.TextView tvThirdTitles, android.widget.TextView tvFifthTitles) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivRule = ivRule;
        this.ivReward = ivReward;
        this.ivImg = ivImg;
        this.tvFirstReward = tvFirstReward;
        this.tvSecondTitles = tvSecondTitles;
        this.tvThirdTitles = tvThirdTitles;
        this.tvFifthTitles = tvFifthTitles;
    }

    public abstract void setWelfareEntity(@Nullable com.lorvoza.flqk.entity.NewWelfareEntity welfareEntity);
}
