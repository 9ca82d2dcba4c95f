/*
 * Declares typed references to every view of the game bounty screen, together with one bindable
 * model slot. A layout-specific subclass casts the views out of its binding array and passes them
 * through the single constructor, which stores each in a final field. The model is the only
 * mutable member: it stays null until the subclass's setModel implementation stores a value.
 * Callers reach views through these fields, in place of looking them up by id.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.bounty.model.GameBountyModel;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityGameBountyBinding extends ViewDataBinding {
  @NonNull
  public final VerticalBannerView bannerView;

  @NonNull
  public final NoDoubleClickImageView imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NoDoubleClickLinearLayout signLayout;

  @NonNull
  public final NoDoubleClickLinearLayout ruleLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NoDoubleClickLinearLayout inviteLayout;

  @NonNull
  public final NoDoubleClickLinearLayout shareLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Unlike most of the views, this one is a ProgressBar. Its type must match what the subclass
   * passes in the fifteenth position.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomRecyclerView bountyRecyclerView;

  @NonNull
  public final CustomRecyclerView rankRecyclerView;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  /**
   * The NestedScrollView and the SwipeRefreshLayout are held separately, so each can be reached
   * directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public GameBountyModel mModel;

  /**
   * Takes 37 views plus the three arguments that go to ViewDataBinding. The order is positional,
   * and many neighbours share the type TextView or CustomRecyclerView, so passing two of them
   * swapped compiles and silently misbinds them.
   */
  public ActivityGameBountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalBannerView bannerView, NoDoubleClickImageView imageButton, ImageView imageView,
      LinearLayout topLayout, LinearLayout bottomLayout, NoDoubleClickLinearLayout signLayout,
      NoDoubleClickLinearLayout ruleLayout, LinearLayout rewardLayout, LinearLayout rankLayout,
      LinearLayoutCompat tabLayout, LinearLayout infoLayout,
      NoDoubleClickLinearLayout inviteLayout, NoDoubleClickLinearLayout shareLayout,
      LinearLayout listLayout, LinearLayout emptyLayout, ProgressBar progressBar,
      RelativeLayout headerLayout, RelativeLayout contentLayout, CustomRecyclerView recyclerView,
      CustomRecyclerView bountyRecyclerView, CustomRecyclerView rankRecyclerView,
      AutoPollRecyclerView autoPollRecyclerView, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, TextView titleText, TextView tipText, TextView priceText,
      TextView nameText, TextView periodText, DinTextView moneyText, TextView countText,
      TextView rewardText, TextView statusText, TextView descText, TextView dateText,
      TextView hintText, TextView amountText, TitleView titleView) {
    // ViewDataBinding's constructor finishes before any field below is assigned, so code it runs
    // cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.signLayout = signLayout;
    this.ruleLayout = ruleLayout;
    this.rewardLayout = rewardLayout;
    this.rankLayout = rankLayout;
    this.tabLayout = tabLayout;
    this.infoLayout = infoLayout;
    this.inviteLayout = inviteLayout;
    this.shareLayout = shareLayout;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.bountyRecyclerView = bountyRecyclerView;
    this.rankRecyclerView = rankRecyclerView;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.tipText = tipText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.periodText = periodText;
    this.moneyText = moneyText;
    this.countText = countText;
    this.rewardText = rewardText;
    this.statusText = statusText;
    this.descText = descText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.amountText = amountText;
    this.titleView = titleView;
  }

  /**
   * The subclass decides how storing the model is tracked. This class only declares the slot.
   */
  public abstract void setModel(@Nullable GameBountyModel model);
}
