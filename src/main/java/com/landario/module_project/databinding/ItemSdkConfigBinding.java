/*
 * Declares two rounded image handles, a logo and a badge, and the bound MySDKEntity for one row. A
 * concrete subclass supplies both images to the constructor and implements setSdkEntity to fill
 * them.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.entity.MySDKEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSdkConfigBinding extends ViewDataBinding {
  /**
   * Entity shown by the row; the concrete subclass assigns it in setSdkEntity.
   */
  @Bindable
  public MySDKEntity sdkEntity;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RoundedImageView imgBadge;

  public ItemSdkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgLogo, RoundedImageView imgBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgBadge = imgBadge;
  }

  public abstract void setSdkEntity(@Nullable MySDKEntity sdkEntity);
}
