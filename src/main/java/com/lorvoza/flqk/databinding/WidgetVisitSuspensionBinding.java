package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the widget_visit_suspension layout: the views that the program uses, found by their
 * ids.
 */
public abstract class WidgetVisitSuspensionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final FrameLayout rlVisit;
    @NonNull
    public final FrameLayout rlSuspension;
    @NonNull
    public final TextView tvOpenVisit;
    @NonNull
    public final TextView tvOpenSuspension;

    protected WidgetVisitSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitle, FrameLayout rlVisit, FrameLayout rlSuspension, TextView tvOpenVisit, TextView tvOpenSuspension) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitle = ivTitle;
        this.rlVisit = rlVisit;
        this.rlSuspension = rlSuspension;
        this.tvOpenVisit = tvOpenVisit;
        this.tvOpenSuspension = tvOpenSuspension;
    }

    @NonNull
    public static WidgetVisitSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_visit_suspension, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
