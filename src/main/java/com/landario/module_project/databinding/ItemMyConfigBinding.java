/*
 * Declares the view handles for a configuration row (subtitle, comment, go and status texts, a
 * MyProgressView and a bottom view) plus the bound MyConfigEntity. A concrete subclass supplies
 * the inflated views to the constructor and implements setConfig.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemMyConfigBinding extends ViewDataBinding {
  /**
   * Config shown by the row; in the concrete subclass only setConfig assigns it and
   * executeBindings reads it.
   */
  @Bindable
  public MyConfigEntity config;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBottom;

  /**
   * All six views are stored as given; the subclass decides which inflated slot fills each
   * parameter.
   */
  public ItemMyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle, MyProgressView progressView, TextView tvComment,
      NoDoubleClickTextView tvGo, TextView tvStatus, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.progressView = progressView;
    this.tvComment = tvComment;
    this.tvGo = tvGo;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
  }

  public abstract void setConfig(@Nullable MyConfigEntity config);
}
