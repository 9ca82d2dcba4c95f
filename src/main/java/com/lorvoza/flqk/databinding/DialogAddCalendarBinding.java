/*
 * Binds one inflated dialog layout with a LinearLayout root to nine typed child views: a
 * FrameLayout, three image views, a RecyclerView and four text views. bind checks them one by one
 * in a fixed order and stops at the first that is absent, so a holder exists only when the whole
 * set is present. The inflate overloads just produce the tree and hand it to bind, and the holder
 * does not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAddCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImageView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final NoDoubleClickTextView addTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the ten references in the order given; bind passes them in this same order.
   */
  public DialogAddCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView closeImageView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull NoDoubleClickTextView addTextView, @NonNull TextView tipTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImageView = closeImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.addTextView = addTextView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(2131493000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCalendarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id at that view's value, so the message names the first
    // missing one. For example, if every view up to firstTextView is found but addTextView is not,
    // six lookups succeed, the seventh breaks, and tipTextView and titleTextView are never
    // searched.
    missingId: {
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131297137;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131299151;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299451;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299468;
      NoDoubleClickTextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      // This id is read from the imported R class rather than written as a literal; the lookup
      // treats it like any other, so the layout needs a view with that same id value.
      id = R.id.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = 2131299755;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogAddCalendarBinding((LinearLayout) rootView, frameLayout, closeImageView,
          firstImageView, secondImageView, recyclerView, firstTextView, addTextView, tipTextView,
          titleTextView);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message; an
    // id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
