/*
 * Abstract data-binding base for a tag row that keeps a single TextView reference. Subclasses pass
 * that view and the binding component up through the constructor.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskCplTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public ItemTaskCplTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
