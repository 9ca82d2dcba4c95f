/*
 * Abstract data-binding base for a layout with two rounded images and a bindable MySDKEntity; an
 * implementing subclass stores the entity through setEntity and fills the views when bindings run.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.MySDKEntity;

public abstract class ItemSdkConfigBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final RoundedImageView commentImage;

  /**
   * Holds the bound entity; null until assigned.
   */
  @Bindable
  public MySDKEntity mEntity;

  public ItemSdkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView logoImage, RoundedImageView commentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.commentImage = commentImage;
  }

  public abstract void setEntity(@Nullable MySDKEntity entity);
}
