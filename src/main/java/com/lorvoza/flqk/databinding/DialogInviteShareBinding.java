package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInviteShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutWeixin;
    @NonNull
    public final android.widget.LinearLayout layoutWeixinCircle;
    @NonNull
    public final android.widget.LinearLayout layoutSave;
    @NonNull
    public final android.widget.LinearLayout llShareBottom;
    @NonNull
    public final android.widget.TextView textComputing;

    public DialogInviteShareBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutWeixin, android.widget.LinearLayout layoutWeixinCircle, android.widget.LinearLayout layoutSave, android.widget.LinearLayout llShareBottom, android.widget.TextView textComputing) {
        super(bindingComponent, root, localFieldCount);
        this.layoutWeixin = layoutWeixin;
        this.layoutWeixinCircle = layoutWeixinCircle;
        this.layoutSave = layoutSave;
        this.llShareBottom = llShareBottom;
        this.textComputing = textComputing;
    }
}
