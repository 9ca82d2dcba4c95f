/*
 * Abstract data-binding class for the invite layout, holding references to its title bar,
 * background, tips and share images, scroll container and refresh layout. Its five @Bindable
 * fields store four click listeners and the InviteViewModel; the subclass implements the abstract
 * setters by storing the value, flagging it dirty and scheduling a rebind.
 */
package com.landario.module_invite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_invite.InviteViewModel;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final NoDoubleClickImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView vScroll;

  /**
   * These fields are written by the subclass setters and read back during executeBindings; set
   * them through the setters, because assigning directly sets no dirty bit and schedules no
   * rebind.
   */
  @Bindable
  public View.OnClickListener mInviteClickListener;

  @Bindable
  public View.OnClickListener mRightClickListener;

  @Bindable
  public View.OnClickListener mRuleClickListener;

  @Bindable
  public View.OnClickListener mShareClickListener;

  @Bindable
  public InviteViewModel mViewModel;

  /**
   * imgTips comes before imgShare in this parameter list while the fields are declared the other
   * way round, so callers must pass views in this constructor's order, not field order.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, NoDoubleClickImageView imgBack, ImageView imgBg, ImageView imgTips,
      ImageView imgShare, LinearLayout llRight, LinearLayout llTitle, SwipeRefreshLayout refreshLayout,
      TextView tvTitle, NestedScrollView vScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgTips = imgTips;
    this.imgShare = imgShare;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.vScroll = vScroll;
  }

  public abstract void setInviteClickListener(@Nullable View.OnClickListener inviteClickListener);

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  public abstract void setRuleClickListener(@Nullable View.OnClickListener ruleClickListener);

  public abstract void setShareClickListener(@Nullable View.OnClickListener shareClickListener);

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);
}
