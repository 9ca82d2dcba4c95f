/*
 * Holds the web screen's root layout, two progress bars, title view and WebView as public final
 * fields, filled once from constructor arguments. No bindable variable is declared.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityTuiaWebviewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Both ProgressBar arguments share a type, so swapping progressBar and webProgressBar would
   * still compile; callers must pass them in this order.
   */
  public ActivityTuiaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressBar, ProgressBar webProgressBar,
      TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webProgressBar = webProgressBar;
    this.titleView = titleView;
    this.webView = webView;
  }
}
