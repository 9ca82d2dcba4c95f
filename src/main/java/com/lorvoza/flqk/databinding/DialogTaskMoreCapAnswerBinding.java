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

/**
 * Binding for a layout that includes two sub-layouts, exposed as their own binding objects rather
 * than as raw views. rootView and rootLl both refer to the root.
 */
public final class DialogTaskMoreCapAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final Group tipGroup;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding rewardCard;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CpaTuijianDataBottomBinding bottomData;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final RecyclerView xjDetailRv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NoDoubleClickTextView btnX;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final NoDoubleClickTextView btnOk;

  @NonNull
  public final ConstraintLayout rootLl;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * bind passes the same object for rootView and rootLl.
   */
  public DialogTaskMoreCapAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout rlBg,
      @NonNull Group tipGroup, @NonNull ImageView closeIv, @NonNull ImageView ivHead,
      @NonNull IncludeTaskRewardCardLeftBinding rewardCard, @NonNull ImageView arrowImage,
      @NonNull CpaTuijianDataBottomBinding bottomData, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout secondSection, @NonNull LinearLayout rewardLayout,
      @NonNull LinearLayout titleLl, @NonNull RecyclerView xjDetailRv,
      @NonNull TextView tvTitle, @NonNull TextView contentText,
      @NonNull NoDoubleClickTextView btnX, @NonNull TextView tipText,
      @NonNull NoDoubleClickTextView btnOk, @NonNull ConstraintLayout rootLl,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rlBg = rlBg;
    this.tipGroup = tipGroup;
    this.closeIv = closeIv;
    this.ivHead = ivHead;
    this.rewardCard = rewardCard;
    this.arrowImage = arrowImage;
    this.bottomData = bottomData;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.rewardLayout = rewardLayout;
    this.titleLl = titleLl;
    this.xjDetailRv = xjDetailRv;
    this.tvTitle = tvTitle;
    this.contentText = contentText;
    this.btnX = btnX;
    this.tipText = tipText;
    this.btnOk = btnOk;
    this.rootLl = rootLl;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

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
      ConstraintLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // A Group references other views by id to control their visibility; it does not contain
      // them.
      id = 2131296809;
      Group tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The included layout's root is found by id and then handed to that layout's own binding.
      // Any exception from that nested bind propagates before the remaining lookups here run.
      id = 2131296955;
      View rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }
      IncludeTaskRewardCardLeftBinding rewardCardBinding = IncludeTaskRewardCardLeftBinding.bind(rewardCard);

      id = 2131297029;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Bound the same way as the reward card. A failure inside it stops this method before the
      // section lookups.
      id = 2131298415;
      View bottomData = ViewBindings.findChildViewById(rootView, id);
      if (bottomData == null) {
        break missingId;
      }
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
      RecyclerView xjDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (xjDetailRv == null) {
        break missingId;
      }

      id = 2131299318;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131299362;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131299650;
      NoDoubleClickTextView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      // This id comes from the imported com.yj.zbsdk.R rather than a literal. bind fails here
      // unless a view with that id sits under this root.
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
      // ClassCastException even if firstView or secondView is also missing.
      ConstraintLayout rootLl = (ConstraintLayout) rootView;

      id = 2131299864;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131299872;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // rootLl is passed twice, once for rootView and once for the rootLl field.
      return new DialogTaskMoreCapAnswerBinding(rootLl, frameLayout, rlBg, tipGroup, closeIv,
          ivHead, rewardCardBinding, arrowImage, bottomDataBinding, firstSection, secondSection,
          rewardLayout, titleLl, xjDetailRv, tvTitle, contentText, btnX, tipText, btnOk, rootLl,
          firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout parameters for it without adding the
    // view.
    View root = inflater.inflate(2131493094, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
