/*
 * Declares the views and one bindable int, the completed count, for a dialog shown after an ad. A
 * concrete subclass fills the view fields and turns the count into displayed text.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final NoDoubleClickTextView text2;

  /**
   * Written by setCompletedCount in the subclass, which also marks the text for rebinding.
   * Assigning the field directly does not update the view.
   */
  @Bindable
  public int mCompletedCount;

  public DialogOurAdFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView6, NoDoubleClickTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView6 = imageView6;
    this.text2 = text2;
  }
}
