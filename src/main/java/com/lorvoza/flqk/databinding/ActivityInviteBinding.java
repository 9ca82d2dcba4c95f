/*
 * Holds typed references to the invite screen's views and the variables its layout binds, on top
 * of androidx ViewDataBinding. A subclass looks each view up and passes it to the constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores every view in a final field. The m-prefixed @Bindable fields hold
 * the click listeners, the InviteViewModel and a ready flag. The abstract setters are where an
 * implementation records a new value and schedules a rebind, so assigning these public fields
 * directly changes nothing on screen until some other change triggers binding.
 */
package com.lorvoza.flqk.databinding;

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

import com.lorvoza.flqk.invite.model.InviteViewModel;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final NoDoubleClickImageView backButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoDoubleClickLinearLayout ruleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public View.OnClickListener mShareClickListener;

  @Bindable
  public View.OnClickListener mRuleClickListener;

  @Bindable
  public View.OnClickListener mCloseClickListener;

  @Bindable
  public InviteViewModel mViewModel;

  @Bindable
  public View.OnClickListener mWithdrawClickListener;

  /**
   * Has no abstract setter here, so code typed as ActivityInviteBinding can only set it through
   * ViewDataBinding.setVariable or by assigning the field.
   */
  @Bindable
  public boolean mDataReady;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed LiveData or observable fields; the
   * view arguments arrive in the order the subclass lists them and are declared non-null.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titleBarLayout, NoDoubleClickImageView backButton, ImageView bannerImage,
      ImageView posterImage, ImageView closeButton, LinearLayout headerLayout,
      LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, TextView titleText,
      NoDoubleClickLinearLayout ruleLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.backButton = backButton;
    this.bannerImage = bannerImage;
    this.posterImage = posterImage;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.ruleLayout = ruleLayout;
    this.scrollView = scrollView;
  }

  public abstract void setShareClickListener(@Nullable View.OnClickListener shareClickListener);

  public abstract void setRuleClickListener(@Nullable View.OnClickListener ruleClickListener);

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  public abstract void setWithdrawClickListener(@Nullable View.OnClickListener withdrawClickListener);
}
