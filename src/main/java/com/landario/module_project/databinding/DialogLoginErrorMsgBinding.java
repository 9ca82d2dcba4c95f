/*
 * Declares a login error dialog binding with an image, title, message and a no-double-click
 * confirm view. Both inflate overloads go through inflateInternal, and the one-argument form
 * supplies the library's default component.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogLoginErrorMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoDoubleClickTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  public DialogLoginErrorMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle, NoDoubleClickTextView tvConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the library picks the binding class for this
    // layout id.
    return ViewDataBinding.<DialogLoginErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_login_error_msg, null, false, component);
  }
}
