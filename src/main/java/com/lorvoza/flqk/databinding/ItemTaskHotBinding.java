/*
 * Abstract data binding for a hot task card. It exposes the rounded icon view and the bindable
 * TabHomeDoingListEntity. setEntity is implemented by the subclass, which also owns the title and
 * description views.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;

public abstract class ItemTaskHotBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iconImage;

  @Bindable
  public TabHomeDoingListEntity mEntity;

  public ItemTaskHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setEntity(@Nullable TabHomeDoingListEntity entity);
}
