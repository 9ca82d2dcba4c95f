package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_how_finish_nsw layout: the views that the program uses, found by their ids.
 */
public abstract class DialogHowFinishNswBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout rootLayout;

    protected DialogHowFinishNswBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView closeImage, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogHowFinishNswBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_how_finish_nsw, null, false, DataBindingUtil.getDefaultComponent());
    }
}
