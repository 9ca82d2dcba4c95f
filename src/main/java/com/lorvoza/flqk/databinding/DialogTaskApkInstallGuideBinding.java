package com.lorvoza.flqk.databinding;

import android.widget.TextView;
import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_apk_install_guide layout: the views that the program uses, found by
 * their ids.
 */
public abstract class DialogTaskApkInstallGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGuide;
    @Bindable
    protected View.OnClickListener mOnCloseClick;
    @Bindable
    protected View.OnClickListener mOnConfirmClick;
    @Bindable
    protected SpannableString mGuideText;

    protected DialogTaskApkInstallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuide, ImageView ivClose, TextView tvConfirm, TextView tvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGuide = tvGuide;
        this.tvConfirm = tvConfirm;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
    }

    public abstract void setOnCloseClick(@Nullable View.OnClickListener onCloseClick);

    @Nullable
    public View.OnClickListener getOnCloseClick() {
        return mOnCloseClick;
    }

    public abstract void setOnConfirmClick(@Nullable View.OnClickListener onConfirmClick);

    @Nullable
    public View.OnClickListener getOnConfirmClick() {
        return mOnConfirmClick;
    }

    public abstract void setGuideText(@Nullable SpannableString guideText);

    @Nullable
    public SpannableString getGuideText() {
        return mGuideText;
    }

    @NonNull
    public static DialogTaskApkInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_apk_install_guide, null, false, DataBindingUtil.getDefaultComponent());
    }
}
