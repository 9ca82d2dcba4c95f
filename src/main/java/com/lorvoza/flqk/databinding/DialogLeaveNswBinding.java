/*
 * Declares the data-binding holder for a layout with eight named views and one bindable float
 * balance. The generated subclass supplies the views and implements setBalance. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal, which returns the concrete binding for
 * the layout. Callers read views from the final fields and push the balance through setBalance.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogLeaveNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final NoDoubleClickTextView textPrimary;

  @NonNull
  public final NoDoubleClickTextView textAction;

  @NonNull
  public final DinTextView textAmount;

  @NonNull
  public final DinTextView textBalance;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final DinTextView textDeadline;

  /**
   * Holds the latest balance, which the subclass reads when it rebinds.
   */
  @Bindable
  public float mBalance;

  public DialogLeaveNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, RoundedImageView avatarImage, NoDoubleClickTextView textPrimary,
      NoDoubleClickTextView textAction, DinTextView textAmount, DinTextView textBalance,
      TextView textHint, DinTextView textDeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.avatarImage = avatarImage;
    this.textPrimary = textPrimary;
    this.textAction = textAction;
    this.textAmount = textAmount;
    this.textBalance = textBalance;
    this.textHint = textHint;
    this.textDeadline = textDeadline;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setBalance(float balance);

  @Deprecated
  @NonNull
  public static DialogLeaveNswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<DialogLeaveNswBinding>inflateInternal(inflater, R.layout.dialog_leave_nsw, null, false, component);
  }

  @NonNull
  public static DialogLeaveNswBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
