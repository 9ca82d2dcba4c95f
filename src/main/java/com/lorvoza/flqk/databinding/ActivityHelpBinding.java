/*
 * Abstract base for a help page binding: it holds three linear layouts, a progress bar, a title
 * view and a web view, which a subclass casts from its mapped slots and passes in this order.
 * There is no model variable.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingContainer, LinearLayout contentContainer, LinearLayout footerContainer,
      ProgressBar progressBar, TitleView titleView, WebView webView) {
    // _localFieldCount is forwarded unchanged; the subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }
}
