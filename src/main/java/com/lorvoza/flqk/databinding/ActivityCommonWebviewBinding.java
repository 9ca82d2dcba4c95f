package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_common_webview layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {

    protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
