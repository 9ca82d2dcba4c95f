/*
 * Declares the binding for a header that shows a disciple count. It keeps the count text view and
 * @Bindable fields for an entity and a click listener. Its abstract setters let an implementation
 * mark dirty bits and request a rebind.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;
import com.belnelin.common_dear.widget.DinTextView;

public abstract class ItemTotalDiscipleInviteNumHeadBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView numText;

  @Bindable
  public TotalDiscipleEntity mEntity;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemTotalDiscipleInviteNumHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DinTextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
  }

  public abstract void setEntity(@Nullable TotalDiscipleEntity entity);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
