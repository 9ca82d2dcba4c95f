/*
 * Holds direct references to four views of a screen: a title bar, a web view and two progress
 * bars. Callers can reach them without looking them up, and a concrete subclass supplies them in
 * constructor order.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityNewSuperWithdrawH5DownloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressPrimary;

  @NonNull
  public final ProgressBar progressSecondary;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityNewSuperWithdrawH5DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressPrimary, ProgressBar progressSecondary, TitleView titleView, WebView webView) {
    // The local field count is forwarded to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPrimary = progressPrimary;
    this.progressSecondary = progressSecondary;
    this.titleView = titleView;
    this.webView = webView;
  }
}
