/*
 * Declares the binding for one disciple row. It holds three views handed in by the subclass
 * constructor, plus an entity and a click listener marked @Bindable that executeBindings reads.
 * The setters are abstract so the implementation can mark dirty bits and request a rebind after
 * storing each value.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemTotalDiscipleBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NoDoubleClickTextView confirmButton;

  @Bindable
  public TotalDiscipleEntity mEntity;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemTotalDiscipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incomeText, TextView nameText, NoDoubleClickTextView confirmButton) {
    // _localFieldCount is the number of observed local fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeText = incomeText;
    this.nameText = nameText;
    this.confirmButton = confirmButton;
  }

  public abstract void setEntity(@Nullable TotalDiscipleEntity entity);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
