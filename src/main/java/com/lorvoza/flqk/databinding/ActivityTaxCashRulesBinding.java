package com.lorvoza.flqk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_tax_cash_rules layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityTaxCashRulesBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final View ruleLayer;
    @NonNull
    public final TextView actionText;

    protected ActivityTaxCashRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, TitleView titleView, View ruleLayer, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.titleView = titleView;
        this.ruleLayer = ruleLayer;
        this.actionText = actionText;
    }
}
