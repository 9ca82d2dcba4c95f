/*
 * Binds a dialog layout whose root is a ConstraintLayout and exposes thirteen descendants,
 * including a NoDoubleClickTextView button. Callers usually go through inflate, which inflates the
 * layout, optionally adds it to a parent and calls bind. bind walks the required ids in a fixed
 * order. It either builds the binding from all of them or throws a NullPointerException naming the
 * first id it did not find. The constructor does no lookups of its own and keeps only the
 * references passed in.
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

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Binding whose root is a ConstraintLayout. divider is a separate ConstraintLayout found among its
 * children, not the root itself.
 */
public final class DialogTaskHomeTongguoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout leftSection;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  /**
   * Declared as NoDoubleClickTextView, so bind requires the view under its id to be that class. A
   * plain TextView there throws ClassCastException during bind.
   */
  @NonNull
  public final NoDoubleClickTextView btnOk;

  /**
   * Typed as plain View, so any view class under its id satisfies the lookup.
   */
  @NonNull
  public final View title;

  /**
   * Several parameters share the TextView type, so a swapped argument still compiles. Direct
   * callers must keep this exact order.
   */
  public DialogTaskHomeTongguoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout divider,
      @NonNull ImageView iconImage, @NonNull ImageView ivHead, @NonNull LinearLayout leftSection,
      @NonNull LinearLayout rightSection, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull TextView actionText, @NonNull TextView statusText,
      @NonNull NoDoubleClickTextView btnOk, @NonNull View title) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.ivHead = ivHead;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.btnOk = btnOk;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout the constructor received, typed narrowly so no cast is
   * needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search the descendants of rootView, not rootView itself, and findChildViewById finds
   * nothing when rootView is not a ViewGroup. For example, passing a bare TextView makes the first
   * lookup return null, and the message names the frameLayout id.
   */
  @NonNull
  public static DialogTaskHomeTongguoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and keeps in id the value that failed.
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296575;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = 2131298420;
      LinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }

      id = 2131298422;
      LinearLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = 2131299362;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299427;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131299451;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299650;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131299755;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131299785;
      NoDoubleClickTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = 2131299864;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all thirteen children are found.
      return new DialogTaskHomeTongguoBinding((ConstraintLayout) rootView, frameLayout, divider,
          iconImage, ivHead, leftSection, rightSection, subtitleText, descriptionText, titleText,
          actionText, statusText, btnOk, title);
    }
    // getResourceName throws Resources.NotFoundException for an id missing from the resources, and
    // in that case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. Attaching is done
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493092, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure leaves the root inside parent.
    return bind(root);
  }
}
