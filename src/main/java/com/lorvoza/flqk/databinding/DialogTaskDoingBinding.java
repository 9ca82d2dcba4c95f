/*
 * Wraps one inflated dialog layout whose root is a LinearLayout and exposes thirteen of its
 * descendant views as final fields, so callers reach them without their own findViewById calls.
 * The usual path is inflate, which builds the view tree and then calls bind. bind resolves every
 * child by resource id and only then calls the constructor, so an instance built by bind holds a
 * real view in each field. A layout lacking any required child fails in bind with a
 * NullPointerException naming that child, instead of yielding a partly filled binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskDoingBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field is a descendant of it that bind found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final TextView extraRewardText;

  @NonNull
  public final TextView firstRewardText;

  @NonNull
  public final TextView totalRewardText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View title;

  public DialogTaskDoingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView logoImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout firstSection, @NonNull LinearLayout secondSection,
      @NonNull LinearLayout thirdSection, @NonNull TextView extraRewardText,
      @NonNull TextView firstRewardText, @NonNull TextView totalRewardText,
      @NonNull TextView closeButton, @NonNull TextView titleText, @NonNull TextView confirmButton,
      @NonNull View title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.extraRewardText = extraRewardText;
    this.firstRewardText = firstRewardText;
    this.totalRewardText = totalRewardText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants but not rootView itself. The lookups run in field order and
   * stop at the first miss.
   */
  @NonNull
  public static DialogTaskDoingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the value that was not found.
    missingId: {
      id = 2131296572;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131296835;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131297132;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298437;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = 2131298607;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = 2131298614;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = 2131299373;
      TextView extraRewardText = ViewBindings.findChildViewById(rootView, id);
      if (extraRewardText == null) {
        break missingId;
      }

      id = 2131299451;
      TextView firstRewardText = ViewBindings.findChildViewById(rootView, id);
      if (firstRewardText == null) {
        break missingId;
      }

      id = 2131299573;
      TextView totalRewardText = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardText == null) {
        break missingId;
      }

      id = 2131299715;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131299755;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299767;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131299872;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found. A root of another type
      // therefore throws ClassCastException only when no child is missing; a missing child is
      // reported first.
      return new DialogTaskDoingBinding((LinearLayout) rootView, adContainer, logoImage,
          iconImage, firstSection, secondSection, thirdSection, extraRewardText, firstRewardText,
          totalRewardText, closeButton, titleText, confirmButton, title);
    }
    // Turns the failed id into its full resource name in the package:type/entry form, so the
    // message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout_ attributes on the layout's root,
   * because there is no parent to build layout params from.
   */
  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated by that parent. attachToRoot stays
    // false so that inflate returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(2131493090, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }
}
