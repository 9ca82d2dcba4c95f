/*
 * Declares the view fields and two bindable variables for a reward dialog layout, whose concrete
 * binding is supplied by the data binding library. Callers inflate through the static methods and
 * then set rewardText and rewardAmount through the abstract setters, so the subclass can mark each
 * one dirty and refresh the views.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogRewardNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final NoDoubleClickTextView clickableTextView;

  @NonNull
  public final TextView textView;

  /**
   * The subclass reads this during executeBindings; assigning the field directly skips the dirty
   * flag, so the views only update when it is set through setRewardText.
   */
  @Bindable
  public String rewardText;

  @Bindable
  public int rewardAmount;

  /**
   * Passes the binding component, the root and the count of observed fields up to ViewDataBinding;
   * the view arguments come from the subclass's mapped bindings.
   */
  public DialogRewardNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, RoundedImageView roundedImageView,
      NoDoubleClickTextView clickableTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.roundedImageView = roundedImageView;
    this.clickableTextView = clickableTextView;
    this.textView = textView;
  }

  public abstract void setRewardText(@Nullable String rewardText);

  public abstract void setRewardAmount(int rewardAmount);

  @NonNull
  public static DialogRewardNswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardNswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and no attachment, then asks the library
    // for the binding tied to that layout id.
    return ViewDataBinding.<DialogRewardNswBinding>inflateInternal(inflater, 2131493080, null, false, component);
  }
}
