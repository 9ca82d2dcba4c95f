/*
 * Binds a larger dialog layout whose ConstraintLayout root holds plain views, a ConstraintLayout
 * Group, a RecyclerView and two included sub-layouts. bind looks up every id in turn. For each of
 * the two included sub-layouts it finds the included root view and hands it to that sub-layout's
 * own binding class, so those fields hold nested bindings rather than views. The root is stored
 * twice, as rootView and rootLl, and both refer to one object. Any missing id makes bind throw a
 * NullPointerException naming that id. inflate is the usual entry point and always ends in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskMoreCapAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout itemGroup;

  /**
   * A ConstraintLayout helper. It is looked up like any other view and must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Group tipGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivHead;

  /**
   * Not a view but the binding of an included layout, built by
   * IncludeTaskRewardCardLeftBinding.bind from the view found under its id.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCardBinding;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Also a nested binding, built by CpaTuijianDataBottomBinding.bind from the view under its id.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding bottomDataBinding;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Declared as NoDoubleClickTextView, unlike most text fields here, so bind requires that class
   * under its id or the assignment throws ClassCastException.
   */
  @NonNull
  public final NoDoubleClickTextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final NoDoubleClickTextView btnOk;

  /**
   * Same object as rootView. bind passes one cast reference for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLl;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondView;

  /**
   * rootView and rootLl are separate parameters, so direct callers could pass two different
   * objects, while bind always passes the same one. Several TextView parameters sit next to each
   * other, and swapping them compiles silently.
   */
  public DialogTaskMoreCapAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout itemGroup,
      @NonNull Group tipGroup, @NonNull ImageView iconImage, @NonNull ImageView ivHead,
      @NonNull IncludeTaskRewardCardLeftBinding rewardCardBinding, @NonNull ImageView arrowImage,
      @NonNull CpaTuijianDataBottomBinding bottomDataBinding, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout secondSection, @NonNull LinearLayout rewardLayout,
      @NonNull LinearLayout titleLl, @NonNull RecyclerView listView,
      @NonNull TextView confirmButton, @NonNull TextView subtitleText,
      @NonNull NoDoubleClickTextView titleText, @NonNull TextView tipText,
      @NonNull NoDoubleClickTextView btnOk, @NonNull ConstraintLayout rootLl,
      @NonNull View firstDivider, @NonNull View secondView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemGroup = itemGroup;
    this.tipGroup = tipGroup;
    this.iconImage = iconImage;
    this.ivHead = ivHead;
    this.rewardCardBinding = rewardCardBinding;
    this.arrowImage = arrowImage;
    this.bottomDataBinding = bottomDataBinding;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.rewardLayout = rewardLayout;
    this.titleLl = titleLl;
    this.listView = listView;
    this.confirmButton = confirmButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.btnOk = btnOk;
    this.rootLl = rootLl;
    this.firstDivider = firstDivider;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are tried from top to bottom, so when several children are missing only the first is
   * named. The two nested bind calls run partway through the sequence, so an exception from either
   * one stops the remaining lookups.
   */
  @NonNull
  public static DialogTaskMoreCapAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296575;
      ConstraintLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = 2131296809;
      Group tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = 2131296955;
      // Only presence is checked here, hence the plain View type. What the included layout must
      // contain is left to the nested binding.
      View rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind leaves this method directly and does not go
      // through the missing-id message below.
      IncludeTaskRewardCardLeftBinding rewardCardBinding = IncludeTaskRewardCardLeftBinding.bind(rewardCard);

      id = 2131297029;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131298415;
      View bottomData = ViewBindings.findChildViewById(rootView, id);
      if (bottomData == null) {
        break missingId;
      }
      // Same pattern as the reward card: presence is checked here, and the nested bind handles the
      // included layout's own children.
      CpaTuijianDataBottomBinding bottomDataBinding = CpaTuijianDataBottomBinding.bind(bottomData);

      id = 2131298420;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = 2131298422;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = 2131298548;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = 2131298591;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = 2131299151;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131299318;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131299362;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299650;
      NoDoubleClickTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from the imported R class of another package rather than a literal. It is
      // looked up the same way, and a miss is reported by its resource name like any other.
      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131299785;
      NoDoubleClickTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast before the last two lookups. A root of another type throws
      // ClassCastException even if firstDivider or secondView is also missing.
      ConstraintLayout rootLl = (ConstraintLayout) rootView;

      id = 2131299864;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131299872;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // rootLl fills both the rootView and rootLl parameters, so getRoot and rootLl return the
      // same view.
      return new DialogTaskMoreCapAnswerBinding(rootLl, frameLayout, itemGroup, tipGroup, iconImage,
          ivHead, rewardCardBinding, arrowImage, bottomDataBinding, firstSection, secondSection,
          rewardLayout, titleLl, listView, confirmButton, subtitleText, titleText, tipText, btnOk, rootLl,
          firstDivider, secondView);
    }
    // Converts the last tried id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(2131493094, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already in parent.
    return bind(root);
  }
}
