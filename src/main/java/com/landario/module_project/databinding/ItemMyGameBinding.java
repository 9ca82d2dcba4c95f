/*
 * Declares the single image handle and the bound MyEarnAndWithdrawEntity for a game row; a
 * concrete subclass implements setEntity to load the entity's logo into imgGame.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMyGameBinding extends ViewDataBinding {
  /**
   * Entity shown by the row; the concrete subclass reads only its logo.
   */
  @Bindable
  public MyEarnAndWithdrawEntity entity;

  @NonNull
  public final RoundedImageView imgGame;

  public ItemMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGame = imgGame;
  }

  public abstract void setEntity(@Nullable MyEarnAndWithdrawEntity entity);
}
