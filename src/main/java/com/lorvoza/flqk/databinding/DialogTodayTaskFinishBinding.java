package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTodayTaskFinishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView viewD21;
    @NonNull
    public final TextView statusTextD83;
    @NonNull
    public final TextView viewDeb;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogTodayTaskFinishBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView secondButton, TextView viewD21, TextView statusTextD83, TextView viewDeb, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.secondButton = secondButton;
        this.viewD21 = viewD21;
        this.statusTextD83 = statusTextD83;
        this.viewDeb = viewDeb;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogTodayTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_today_task_finish, null, false, DataBindingUtil.getDefaultComponent());
    }
}
