/*
 * Declares the bindable GameBountyBangEntity slot and the ivBang view for a row binding, leaving
 * setBangEntity to the implementing subclass. That subclass stores the entity and schedules a
 * rebind.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;

public abstract class ItemGameBountyBangBinding extends ViewDataBinding {
  @Bindable
  public GameBountyBangEntity mBangEntity;

  @NonNull
  public final ImageView ivBang;

  public ItemGameBountyBangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBang = ivBang;
  }

  public abstract void setBangEntity(@Nullable GameBountyBangEntity BangEntity);
}
