/*
 * Declares the base binding for a dialog that exposes one bindable NewWelfareEntity variable. Its
 * constructor passes only the binding component, root and local field count on to ViewDataBinding.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.my.entity.NewWelfareEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class DialogNewWelfareBinding extends ViewDataBinding {
  @Bindable
  public NewWelfareEntity mWelfareEntity;

  public DialogNewWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView closeBtn, ImageView tagIv, NoDoubleClickImageView extraIv,
      LinearLayout extraLl, TextView extraTitleTv, TextView getTv, TextView okTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
