/*
 * Gives typed access to the dialog_game_bounty_cash layout, whose root is a LinearLayout. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and end in
 * bind. bind resolves eleven child views by id in field order, including four
 * NoDoubleClickLinearLayoutCompat containers and three number text views, and passes them with the
 * cast root to the constructor. It throws with the first missing id's name rather than returning a
 * partial binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogGameBountyCashBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the cpl dialog bindings, so getRoot
   * returns LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A NoDoubleClickImageView, so the element with id imageView must be that class or a subclass.
   */
  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat layoutSecond;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat layoutThird;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat layoutFourth;

  /**
   * Filled from the view with id numTextFirst.
   */
  @NonNull
  public final DinTextView dinTextFirst;

  /**
   * Filled from id numTextSecond and typed only as TextView, unlike the other two number fields.
   */
  @NonNull
  public final TextView dinTextSecond;

  /**
   * Filled from id numTextThird; it is the third number view, typed DinTextView.
   */
  @NonNull
  public final DinTextView textView;

  public DialogGameBountyCashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageView,
      @NonNull NoDoubleClickLinearLayoutCompat layoutFirst,
      @NonNull LinearLayout linearLayoutFirst,
      @NonNull NoDoubleClickLinearLayoutCompat layoutSecond,
      @NonNull LinearLayout linearLayoutSecond,
      @NonNull NoDoubleClickLinearLayoutCompat layoutThird,
      @NonNull NoDoubleClickLinearLayoutCompat layoutFourth, @NonNull DinTextView dinTextFirst,
      @NonNull TextView dinTextSecond, @NonNull DinTextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.layoutFirst = layoutFirst;
    this.linearLayoutFirst = linearLayoutFirst;
    this.layoutSecond = layoutSecond;
    this.linearLayoutSecond = linearLayoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.dinTextFirst = dinTextFirst;
    this.dinTextSecond = dinTextSecond;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBountyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBountyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. When attachToParent is
    // true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_bounty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBountyCashBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so a break leaves it naming the view that was missing.
    // Lookups stop at the first miss: if layoutThird and numTextThird are both absent, only
    // layoutThird is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      NoDoubleClickImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      NoDoubleClickLinearLayoutCompat layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirst;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      NoDoubleClickLinearLayoutCompat layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecond;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutThird;
      NoDoubleClickLinearLayoutCompat layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layoutFourth;
      NoDoubleClickLinearLayoutCompat layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      // dinTextFirst and textView must be DinTextView elements in the XML, while dinTextSecond
      // only needs to be a TextView. A mismatched element class fails with ClassCastException at
      // the assignment.
      id = R.id.numTextFirst;
      DinTextView dinTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (dinTextFirst == null) {
        break missingId;
      }

      id = R.id.numTextSecond;
      TextView dinTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (dinTextSecond == null) {
        break missingId;
      }

      id = R.id.numTextThird;
      DinTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, e.g. when a view from another
      // layout is passed to bind.
      return new DialogGameBountyCashBinding((LinearLayout) rootView, frameLayout, imageView,
          layoutFirst, linearLayoutFirst, layoutSecond, linearLayoutSecond, layoutThird,
          layoutFourth, dinTextFirst, dinTextSecond, textView);
    }
    // Turns the numeric id into its resource name so the message shows the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
