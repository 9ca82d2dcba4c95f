/*
 * Abstract binding for an SDK configuration item with an icon ImageView, a rounded logo view and a
 * nullable bindable MySDKEntity; a subclass sets the entity through setSdkConfig and supplies the
 * two views from its mapped array.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.MySDKEntity;

public abstract class ItemTaskSdkConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundedImageView logoView;

  @Bindable
  @Nullable
  public MySDKEntity mSdkConfig;

  public ItemTaskSdkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RoundedImageView logoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.logoView = logoView;
  }

  public abstract void setSdkConfig(@Nullable MySDKEntity sdkConfig);
}
