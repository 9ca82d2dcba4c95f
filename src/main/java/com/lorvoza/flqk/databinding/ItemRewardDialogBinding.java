/*
 * View binding for a ConstraintLayout root with an image, three text views and three divider
 * views, all required. bind looks up each child in turn, recording its id first. The first null
 * lookup breaks out, and the recorded id becomes the name in the thrown exception. inflate builds
 * the layout detached, attaches it to the parent only on request, then runs the same bind.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;

public final class ItemRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  public ItemRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull ConstraintLayout contentLayout,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout's own root; attachment happens
    // afterwards through addView.
    View root = inflater.inflate(2131493223, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception below.
    missingId: {
      id = 2131297122;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131297122);
      if (imageView == null) {
        break missingId;
      }

      id = 2131299591;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131299591);
      if (firstText == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than a literal, but it is checked the same
      // way.
      id = R.id.tv_tip;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (secondText == null) {
        break missingId;
      }

      id = 2131299768;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131299768);
      if (thirdText == null) {
        break missingId;
      }

      // The root is reused as contentLayout; it is cast rather than searched for, so it cannot
      // fail a null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131299861;
      // Dividers are looked up as plain Views, so a view of any type with this id satisfies the
      // binding.
      View firstDivider = ViewBindings.findChildViewById(rootView, 2131299861);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131299872;
      View secondDivider = ViewBindings.findChildViewById(rootView, 2131299872);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131299895;
      View thirdDivider = ViewBindings.findChildViewById(rootView, 2131299895);
      if (thirdDivider == null) {
        break missingId;
      }

      return new ItemRewardDialogBinding((ConstraintLayout) rootView, imageView, firstText,
          secondText, thirdText, contentLayout, firstDivider, secondDivider, thirdDivider);
    }
    // If, for example, the second text lookup fails, id still holds that lookup's value and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
