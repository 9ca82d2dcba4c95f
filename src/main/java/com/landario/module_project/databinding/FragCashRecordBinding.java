/*
 * Declares the views and model field for the cash record screen's binding: an image, a recycler
 * list and the swipe-refresh root, plus an abstract model setter.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.cashrecord.CashRecordModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragCashRecordBinding extends ViewDataBinding {

  /**
   * Holds the model set through setModel; FragCashRecordBindingImpl reads it when a refresh fires.
   */
  @Bindable
  public CashRecordModel mModel;

  /**
   * _localFieldCount is the number of observed fields, passed straight to the base class.
   */
  public FragCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivYin
        ,CustomRecyclerView rvData
        ,SwipeRefreshLayout swipeRefresh
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYin = ivYin;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public final ImageView ivYin;
  @NonNull
  public final CustomRecyclerView rvData;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public abstract void setModel(@Nullable CashRecordModel model);
}
