/*
 * Declares the data-binding holder for a layout with an icon, a title, a message and a
 * no-double-click confirm button, and no bound variables. Both inflate overloads go through
 * ViewDataBinding.inflateInternal without a parent. The one-argument form supplies
 * DataBindingUtil's default component.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * 登录错误显示异常错误信息
 */
public abstract class DialogLoginErrorMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final NoDoubleClickTextView buttonConfirm;

  @NonNull
  public final TextView textMessage;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0 because
   * nothing observable is bound.
   */
  public DialogLoginErrorMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, NoDoubleClickTextView buttonConfirm,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.buttonConfirm = buttonConfirm;
    this.textMessage = textMessage;
  }

  @Deprecated
  @NonNull
  public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching and with a null parent, so layout params from any container are
    // not applied.
    return ViewDataBinding.<DialogLoginErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_login_error_msg, null, false, component);
  }

  @NonNull
  public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
