/*
 * Abstract data-binding base for a layout with one ImageView and two bindable values, a
 * SuspensionItemEntity and an int position. An implementing subclass must supply both setters so
 * either value can be changed on its own.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.SuspensionItemEntity;

public abstract class ItemSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public SuspensionItemEntity mItem;

  /**
   * Defaults to 0 until a value is assigned.
   */
  @Bindable
  public int mPosition;

  public ItemSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable SuspensionItemEntity item);

  public abstract void setPosition(int position);
}
