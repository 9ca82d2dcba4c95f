/*
 * Declares the view references and the bindable GameBountyModel for the main bounty screen layout,
 * and leaves setModel to an implementing subclass. Every view field is final and is assigned once
 * from a constructor argument. The constructor takes its arguments by position, and a few fields
 * are filled from arguments whose names differ from the field names.
 */
package com.landario.module_game_bounty.databinding;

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

import com.landario.module_game_bounty.model.GameBountyModel;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Subclasses must pass the views in exactly the constructor's parameter order, since nothing
 * checks an argument against its field beyond its declared type.
 */
public abstract class ActivityGameBountyBinding extends ViewDataBinding {
  @NonNull
  public final VerticalBannerView bannerView;

  @NonNull
  public final NoDoubleClickImageView imageButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final NoDoubleClickLinearLayout buttonFirst;

  @NonNull
  public final NoDoubleClickLinearLayout buttonSecond;

  @NonNull
  public final LinearLayout layoutThird;

  /**
   * This is the only LinearLayoutCompat among the layouts; the constructor fills it from the
   * LayoutFourth1 argument, not from the LinearLayout argument named layoutFourth.
   */
  @NonNull
  public final LinearLayoutCompat layoutFourth;

  @NonNull
  public final NoDoubleClickLinearLayout buttonThird;

  @NonNull
  public final NoDoubleClickLinearLayout buttonFourth;

  /**
   * This field is filled from the layoutFifth1 argument, not from the earlier argument named
   * layoutFifth.
   */
  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomRecyclerView listFirst;

  @NonNull
  public final CustomRecyclerView listSecond;

  @NonNull
  public final CustomRecyclerView listThird;

  /**
   * This field is typed as AutoPollRecyclerView from the common_dear package, not as the
   * CustomRecyclerView used by the three lists above.
   */
  @NonNull
  public final AutoPollRecyclerView autoPollList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * dinScore is the only DinTextView; every other text field is a plain TextView.
   */
  @NonNull
  public final DinTextView dinScore;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * This field is filled from the lower-case labelEight argument. The constructor also takes a
   * differently capitalized LabelEight just before it, and that argument must still be passed in
   * its place.
   */
  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TitleView titleView;

  /**
   * The layout's binding expressions see this as the model variable; it starts out null.
   */
  @Bindable
  public GameBountyModel model;

  /**
   * The parameter order differs from the field order; for example, buttonThird and buttonFourth
   * come after the layoutFifth argument. Read each assignment below instead of matching by
   * position.
   */
  public ActivityGameBountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalBannerView bannerView, NoDoubleClickImageView imageButton, ImageView avatarImage,
      LinearLayout layoutFirst, LinearLayout layoutSecond, NoDoubleClickLinearLayout buttonFirst,
      NoDoubleClickLinearLayout buttonSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, LinearLayoutCompat LayoutFourth1,
      LinearLayout layoutFifth, NoDoubleClickLinearLayout buttonThird,
      NoDoubleClickLinearLayout buttonFourth, LinearLayout layoutFifth1,
      LinearLayout layoutSixth, ProgressBar progressBar, RelativeLayout headerLayout,
      RelativeLayout footerLayout, CustomRecyclerView listFirst, CustomRecyclerView listSecond,
      CustomRecyclerView listThird, AutoPollRecyclerView autoPollList,
      NestedScrollView scrollContainer, SwipeRefreshLayout swipeRefresh, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      DinTextView dinScore, TextView labelSix, TextView labelSeven, TextView LabelEight,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TitleView titleView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.imageButton = imageButton;
    this.avatarImage = avatarImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = LayoutFourth1;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.layoutFifth = layoutFifth1;
    this.layoutSixth = layoutSixth;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.autoPollList = autoPollList;
    this.scrollContainer = scrollContainer;
    this.swipeRefresh = swipeRefresh;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.dinScore = dinScore;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable GameBountyModel model);
}
