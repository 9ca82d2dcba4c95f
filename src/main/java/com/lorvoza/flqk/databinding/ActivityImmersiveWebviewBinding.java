/*
 * Abstract base for a full-screen web page binding: it holds two linear layouts, a progress bar, a
 * title view and a web view that a subclass passes in constructor order. There is no model
 * variable.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityImmersiveWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityImmersiveWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LinearLayout contentLayout,
      ProgressBar progressBar, TitleView titleView, WebView webView) {
    // Fields are assigned once, after the base constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }
}
