/*
 * Declares the three id-bearing views of a rule dialog layout along with its inflate entry points;
 * the layout has no bindable variables, so the binding only exposes views.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class DialogRuleNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView clickableImageView;

  @NonNull
  public final TextView textView;

  /**
   * Passes on whatever local field count the subclass supplies, and the view arguments come from
   * its mapped bindings array.
   */
  public DialogRuleNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, NoDoubleClickImageView clickableImageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.clickableImageView = clickableImageView;
    this.textView = textView;
  }

  @NonNull
  public static DialogRuleNswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleNswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and the data binding library picks the binding
    // class registered for this layout id.
    return ViewDataBinding.<DialogRuleNswBinding>inflateInternal(inflater, 2131493081, null, false, component);
  }
}
