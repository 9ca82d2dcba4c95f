/*
 * Declares the view fields of an ad dialog as a data-binding base class. A concrete subclass maps
 * the views and supplies them through the constructor. The class keeps no bindable variables, only
 * final view references.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final NoDoubleClickImageView ivCancel;

  @NonNull
  public final NoDoubleClickLinearLayout layoutAdFinish;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final NoDoubleClickTextView text3;

  @NonNull
  public final TextView textView12;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The eight views are
   * stored as given, and no null check is made here.
   */
  public DialogOurAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RoundedImageView imageView, NoDoubleClickImageView ivCancel,
      NoDoubleClickLinearLayout layoutAdFinish, TextView text1, TextView text2,
      NoDoubleClickTextView text3, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.ivCancel = ivCancel;
    this.layoutAdFinish = layoutAdFinish;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView12 = textView12;
  }
}
