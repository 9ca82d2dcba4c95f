/*
 * Abstract binding for the item_suspension layout that holds the image view reference and two
 * bindable variables, an entity and a position, read back through the getters. Their setters are
 * abstract, so storing a value and scheduling the view refresh happen in
 * ItemSuspensionBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_suspension, and both bind overloads end in ViewDataBinding.bind. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.common_conmon.R;
import com.belnelin.common_dear.bean.SuspensionItemEntity;

public abstract class ItemSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @Bindable
  public SuspensionItemEntity mEntity;

  @Bindable
  public int mPosition;

  public ItemSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * Implementations must store the entity and mark it dirty so that the title text is redrawn on
   * the next binding pass.
   */
  public abstract void setEntity(@Nullable SuspensionItemEntity entity);

  /**
   * The position is stored as given, zero-based; the implementation adds one only when it turns
   * the position into display text.
   */
  public abstract void setPosition(int position);

  @Nullable
  public SuspensionItemEntity getEntity() {
    return mEntity;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemSuspensionBinding>inflateInternal(inflater, R.layout.item_suspension, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionBinding>inflateInternal(inflater, R.layout.item_suspension, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // item_suspension.
    return (ItemSuspensionBinding)bind(component, view, R.layout.item_suspension);
  }
}
