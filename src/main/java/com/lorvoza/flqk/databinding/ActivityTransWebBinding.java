package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_trans_web layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTransWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected ActivityTransWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityTransWebBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_trans_web, null, false, DataBindingUtil.getDefaultComponent());
    }
}
