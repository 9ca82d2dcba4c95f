package com.lorvoza.flqk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_tuia_webview layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTuiaWebviewBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar rightProgress;
    @NonNull
    public final ProgressBar leftProgress;

    protected ActivityTuiaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, WebView webView, ProgressBar rightProgress, ProgressBar leftProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
        this.rightProgress = rightProgress;
        this.leftProgress = leftProgress;
    }
}
