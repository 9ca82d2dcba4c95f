package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ImageView view36d;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView countTextCf7;
    @NonNull
    public final TextView viewCf8;
    @NonNull
    public final TextView subtitleTextD97;
    @NonNull
    public final TextView viewD98;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView viewDc3;
    @NonNull
    public final TitleView titleView;

    public ActivityLogOffBinding(Object bindingComponent, View root, int localFieldCount, CheckBox agreeCheckBox, ImageView view36d, TextView confirmButton, TextView countTextCf7, TextView viewCf8, TextView subtitleTextD97, TextView viewD98, TextView tvTip, TextView noteText, TextView viewDc3, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.view36d = view36d;
        this.confirmButton = confirmButton;
        this.countTextCf7 = countTextCf7;
        this.viewCf8 = viewCf8;
        this.subtitleTextD97 = subtitleTextD97;
        this.viewD98 = viewD98;
        this.tvTip = tvTip;
        this.noteText = noteText;
        this.viewDc3 = viewDc3;
        this.titleView = titleView;
    }
}
