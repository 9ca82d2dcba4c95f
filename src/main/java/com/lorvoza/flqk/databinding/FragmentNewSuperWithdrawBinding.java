/*
 * Declares typed view handles, bindable string fields and a view-model field for a withdraw screen
 * layout; all binding work lives in FragmentNewSuperWithdrawBindingImpl. The constructor receives
 * each view already cast from the bindings array and stores it in a final field, so these handles
 * never change after construction. Each abstract setter is implemented to store its value in the
 * matching m-prefixed field, mark a dirty bit and request a rebind. executeBindings later reads
 * those fields to fill the views. Values should go through the setters rather than the public
 * fields, because writing a field directly marks nothing dirty.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.withdraw.model.NewSuperWithdrawViewModel;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class FragmentNewSuperWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NoDoubleClickImageView bannerImage;

  @NonNull
  public final NoDoubleClickImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AutoPollRecyclerView autoPollList;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NoDoubleClickTextView actionText;

  @NonNull
  public final TitleView titleView;

  /**
   * Read by executeBindings when bit 0x40 or 0x100 is dirty. Its allEntity LiveData supplies the
   * expiry and daily-reward text, and its onLoadResult method is invoked on pull-to-refresh.
   */
  @Bindable
  public NewSuperWithdrawViewModel mViewModel;

  /**
   * executeBindings loads this URL into bannerImage, while mImageUrl goes to iconImage.
   */
  @Bindable
  public String mAvatarUrl;

  @Bindable
  public String mTitleText;

  @Bindable
  public String mRuleText;

  @Bindable
  public String mCountText;

  @Bindable
  public String mNoticeText;

  @Bindable
  public String mImageUrl;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 1, for the view model's LiveData. The views arrive in parameter order,
   * not in the order of their slots in the bindings array.
   */
  public FragmentNewSuperWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView backImage, ImageView closeImage,
      NoDoubleClickImageView bannerImage, NoDoubleClickImageView iconImage,
      LinearLayout headerLayout, NoDoubleClickLinearLayout contentLayout, LinearLayout footerLayout,
      RecyclerView recordList, AutoPollRecyclerView autoPollList, RecyclerView rewardList,
      SwipeRefreshLayout refreshLayout, NoDoubleClickTextView actionText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recordList = recordList;
    this.autoPollList = autoPollList;
    this.rewardList = rewardList;
    this.refreshLayout = refreshLayout;
    this.actionText = actionText;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable NewSuperWithdrawViewModel viewModel);

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setRuleText(@Nullable String ruleText);

  public abstract void setCountText(@Nullable String countText);

  public abstract void setNoticeText(@Nullable String noticeText);

  public abstract void setImageUrl(@Nullable String imageUrl);
}
