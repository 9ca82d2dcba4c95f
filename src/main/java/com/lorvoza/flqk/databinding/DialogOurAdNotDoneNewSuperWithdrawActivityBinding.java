/*
 * Declares the views of a dialog as a data-binding base class: a frame layout, an image and a
 * no-double-click text view. A subclass supplies them through the constructor.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdNotDoneNewSuperWithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final NoDoubleClickTextView text3;

  /**
   * The field names are not tied to IDs here. The subclass decides which view goes into each
   * field.
   */
  public DialogOurAdNotDoneNewSuperWithdrawActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageView14,
      NoDoubleClickTextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView14 = imageView14;
    this.text3 = text3;
  }
}
