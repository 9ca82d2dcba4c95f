package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnswerDataDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivResult;
    @NonNull
    public final android.widget.ImageView ivResultSelected;
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.LinearLayout layoutNormal;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvAnswerSelected;
    @NonNull
    public final android.widget.TextView tvOption;
    @NonNull
    public final android.widget.TextView tvOptionSelected;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout layoutSelected;

    public ItemAnswerDataDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivResult, android.widget.ImageView ivResultSelected, android.widget.LinearLayout layoutItem, android.widget.LinearLayout layoutNormal, android.widget.TextView tvAnswer, android.widget.TextView tvAnswerSelected, android.widget.TextView tvOption, android.widget.TextView tvOptionSelected, com.belnelin.common_dear.widget.NoDoubleClickLinearLayout rootLayout, android.widget.FrameLayout layoutSelected) {
        super(bindingComponent, root, localFieldCount);
        this.ivResult = ivResult;
        this.ivResultSelected = ivResultSelected;
        this.layoutItem = layoutItem;
        this.layoutNormal = layoutNormal;
        this.tvAnswer = tvAnswer;
        this.tvAnswerSelected = tvAnswerSelected;
        this.tvOption = tvOption;
        this.tvOptionSelected = tvOptionSelected;
        this.rootLayout = rootLayout;
        this.layoutSelected = layoutSelected;
    }
}
