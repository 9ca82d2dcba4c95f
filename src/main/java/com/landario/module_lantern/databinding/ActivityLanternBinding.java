/*
 * Declares the data-binding class for the lantern activity layout: one final reference per view
 * with an ID, all assigned once in the constructor, plus the bindable model variable.
 * ActivityLanternBindingImpl supplies the views from its mapped array and implements setModel.
 */
package com.landario.module_lantern.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_lantern.LanternModle;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

/**
 * ActivityLanternBinding
 */
public abstract class ActivityLanternBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView imgBack;

  @NonNull
  public final ImageView imgFacai;

  @NonNull
  public final ImageView imgHaoyun;

  /**
   * Supplied from the view whose ID is spelled img_jiankaung.
   */
  @NonNull
  public final ImageView imgJiankuang;

  @NonNull
  public final ImageView imgRuyi;

  @NonNull
  public final ImageView imgStatus;

  /**
   * layoutOne to layoutFour come from the views with IDs ll1 to ll4.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout llBg;

  /**
   * llGo and llGoOne come from the IDs ll_go and ll_go1; tvStatusOne likewise comes from
   * tv_status1.
   */
  @NonNull
  public final NoDoubleClickLinearLayout llGo;

  @NonNull
  public final NoDoubleClickLinearLayout llGoOne;

  @NonNull
  public final AutoPollRecyclerView rvTopGun;

  /**
   * The only view the binding attaches behaviour to: its refresh listener calls the model's
   * refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesHou;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Read when a refresh fires; while it is null, a pull to refresh does nothing.
   */
  @Bindable
  public LanternModle mModel;

  /**
   * The Impl passes 0 for _localFieldCount, since it watches no observable fields, and fills every
   * view parameter from its mapped array.
   */
  public ActivityLanternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView imgBack, ImageView imgFacai, ImageView imgHaoyun,
      ImageView imgJiankuang, ImageView imgRuyi, ImageView imgStatus, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout llBg,
      NoDoubleClickLinearLayout llGo, NoDoubleClickLinearLayout llGoOne,
      AutoPollRecyclerView rvTopGun, SwipeRefreshLayout swipeRefresh, TextView tvDes,
      TextView tvDesHou, TextView tvNum, TextView tvStatus, TextView tvStatusOne, TextView tvTime,
      TextView tvTips, View view5, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFacai = imgFacai;
    this.imgHaoyun = imgHaoyun;
    this.imgJiankuang = imgJiankuang;
    this.imgRuyi = imgRuyi;
    this.imgStatus = imgStatus;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.llBg = llBg;
    this.llGo = llGo;
    this.llGoOne = llGoOne;
    this.rvTopGun = rvTopGun;
    this.swipeRefresh = swipeRefresh;
    this.tvDes = tvDes;
    this.tvDesHou = tvDesHou;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvStatusOne = tvStatusOne;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * The Impl stores the model and marks it dirty, but binds nothing from it to the views.
   */
  public abstract void setModel(@Nullable LanternModle model);

}
