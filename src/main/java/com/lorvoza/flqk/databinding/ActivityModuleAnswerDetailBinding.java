/*
 * Declares the typed view references and the bindable AnswerDataDetailModel for the answer-detail
 * screen. The concrete subclass supplies the views, already cast, through this constructor. It
 * also implements setDetailModel, which stores the model and schedules a rebind.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.answer.model.AnswerDataDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public abstract class ActivityModuleAnswerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NoDoubleClickImageView backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final NoDoubleClickRelativeLayout headerLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView valueText;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass's binding pass and its refresh callback. Set it through setDetailModel: a
   * direct write skips the dirty flag, so no rebind follows.
   */
  @Bindable
  public AnswerDataDetailModel mDetailModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. The subclass
   * passes 2, one for the account LiveData and one for the detail LiveData.
   */
  public ActivityModuleAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, NoDoubleClickImageView backButton, ImageView icon,
      LinearLayout listLayout, NoDoubleClickRelativeLayout headerLayout,
      CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      DinTextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.icon = icon;
    this.listLayout = listLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.valueText = valueText;
    this.divider = divider;
  }

  public abstract void setDetailModel(@Nullable AnswerDataDetailModel detailModel);
}
