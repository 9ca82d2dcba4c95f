/*
 * Abstract data binding for a game config row: an icon view, a divider and the bindable
 * MyEarnAndWithdrawEntity, with setEntity left to a subclass.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class ItemTaskGameConfigBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final NoDoubleClickImageView iconView;

  @Bindable
  public MyEarnAndWithdrawEntity mEntity;

  /**
   * The constructor takes iconView before divider, the reverse of the field order; the subclass
   * passes slot 2 and then slot 1.
   */
  public ItemTaskGameConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView iconView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.divider = divider;
  }

  public abstract void setEntity(@Nullable MyEarnAndWithdrawEntity entity);
}
