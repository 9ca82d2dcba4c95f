/*
 * Declares the data-binding holder for one dialog layout with six typed child views, leaving the
 * update logic to a concrete subclass. Unlike the plain view holders it extends ViewDataBinding,
 * so inflation goes through the data binding library, which creates the concrete class and
 * supplies the views for these fields.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogAppRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NoDoubleClickTextView confirmTextView;

  /**
   * super receives the binding component, the root and the count of observed local fields; the
   * child references are stored as passed.
   */
  public DialogAppRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, NoDoubleClickImageView closeImageView, LinearLayout contentLayout,
      TextView firstTextView, TextView secondTextView, NoDoubleClickTextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.confirmTextView = confirmTextView;
  }

  @NonNull
  public static DialogAppRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and no attach, then lets the library's
    // mapper create the binding class for this layout id, passing component on to it.
    return ViewDataBinding.<DialogAppRewardBinding>inflateInternal(inflater, 2131493003, null, false, component);
  }
}
