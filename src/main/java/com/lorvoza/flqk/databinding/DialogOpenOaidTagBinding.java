/*
 * Gives typed access to the views of the dialog_open_oaid_tag layout, whose root is a
 * LinearLayout. inflate creates the tree and bind collects nine required descendants by ID: two
 * layouts, two images and five text views. Lookups stop at the first absent ID and throw
 * NullPointerException with that ID's resource name. After a successful bind, the object only
 * holds references, and each one is set exactly once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

/**
 * Several field names differ from the IDs they are bound to, as marked in bind, so search by ID
 * rather than by field name when changing the layout.
 */
public final class DialogOpenOaidTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSmall;

  public DialogOpenOaidTagBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ImageView firstImage, @NonNull ImageView ivCouponBg,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvTitle, @NonNull TextView tvTitleSmall) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.couponLayout = couponLayout;
    this.firstImage = firstImage;
    this.ivCouponBg = ivCouponBg;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvCouponDesc = tvCouponDesc;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenOaidTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOaidTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added explicitly below,
    // and parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_open_oaid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenOaidTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The frameLayout field is looked up by R.id.frameLayout, so renaming that ID in the layout
      // breaks this binding even though the field name differs.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      // firstImage is bound to iv_announcement.
      id = R.id.iv_announcement;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      // firstText is bound to tv_announcement.
      id = R.id.tv_announcement;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is bound to tv_coupon, while tvCouponDesc is bound to the matching
      // tv_coupon_desc.
      id = R.id.tv_coupon;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // any other type.
      return new DialogOpenOaidTagBinding((LinearLayout) rootView, frameLayout, couponLayout,
          firstImage, ivCouponBg, firstText, secondText, tvCouponDesc, tvTitle,
          tvTitleSmall);
    }
    // Reports the ID of the first lookup that returned null, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
