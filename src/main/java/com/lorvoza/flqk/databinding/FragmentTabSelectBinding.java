/*
 * Declares typed handles for ten views of a tabbed layout: a pager, two text views, a rounded
 * image, a click-guarded image and linear layout, and several containers. It has no bindable
 * variables or setters. FragmentTabSelectBindingImpl only fills these fields, and callers
 * configure the views directly.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class FragmentTabSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final NoDoubleClickImageView backButton;

  @NonNull
  public final LinearLayout leftTabLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final LinearLayout rightTabLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NoDoubleClickLinearLayout bottomLayout;

  @NonNull
  public final ViewPager tabPager;

  /**
   * The parameter order follows the field order, not the slot order in the bindings array; the
   * implementation maps slots 1 to 10 onto these parameters.
   */
  public FragmentTabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, NoDoubleClickImageView backButton, LinearLayout leftTabLayout,
      ConstraintLayout centerLayout, LinearLayout rightTabLayout, RoundedImageView avatarImage,
      TextView titleText, TextView subtitleText, NoDoubleClickLinearLayout bottomLayout,
      ViewPager tabPager) {
    // The implementation passes 0 for _localFieldCount, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.backButton = backButton;
    this.leftTabLayout = leftTabLayout;
    this.centerLayout = centerLayout;
    this.rightTabLayout = rightTabLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.tabPager = tabPager;
  }
}
