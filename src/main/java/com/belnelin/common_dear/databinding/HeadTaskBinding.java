package com.belnelin.common_dear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadTaskBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCpl;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout llHuan;
    @NonNull
    public final android.widget.LinearLayout llOpen;
    @NonNull
    public final android.widget.RelativeLayout reTask;
    @NonNull
    public final android.widget.TextView tvCplDes;
    @NonNull
    public final android.widget.TextView tvCplPrize;
    @NonNull
    public final android.widget.TextView tvCplTitle;

    public HeadTaskBinding(Object bindingComponent, View root, int localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivCpl, com.belnelin.common_dear.widget.NoDoubleClickLinearLayout llHuan, android.widget.LinearLayout llOpen, android.widget.RelativeLayout reTask, android.widget.TextView tvCplDes, android.widget.TextView tvCplPrize, android.widget.TextView tvCplTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCpl = ivCpl;
        this.llHuan = llHuan;
        this.llOpen = llOpen;
        this.reTask = reTask;
        this.tvCplDes = tvCplDes;
        this.tvCplPrize = tvCplPrize;
        this.tvCplTitle = tvCplTitle;
    }
}
