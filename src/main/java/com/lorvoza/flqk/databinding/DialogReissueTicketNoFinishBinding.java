/*
 * Wraps one inflated dialog layout that has a LinearLayout root, and exposes twenty of its child
 * views as final fields so callers don't have to look them up again. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up each child by resource id in a fixed order and
 * stops at the first one it can't find, throwing a NullPointerException that names that id. When
 * every lookup succeeds, it hands all the views to the constructor, which only stores them.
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

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogReissueTicketNoFinishBinding implements ViewBinding {
  /**
   * This is the same object as the root passed to bind, cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView textView1;

  /**
   * It is declared as the library's NoDoubleClickTextView, so the view under its id must be of
   * that class, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final NoDoubleClickTextView clickableTextView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoDoubleClickTextView clickableTextView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the references and checks nothing itself; the non-null guarantee comes from bind, which
   * reaches this call only after every lookup has succeeded.
   */
  public DialogReissueTicketNoFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView textView1,
      @NonNull NoDoubleClickTextView clickableTextView1, @NonNull TextView textView2,
      @NonNull NoDoubleClickTextView clickableTextView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.textView1 = textView1;
    this.clickableTextView1 = clickableTextView1;
    this.textView2 = textView2;
    this.clickableTextView2 = clickableTextView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Fulfils ViewBinding; because the field is final, this returns the same root for the whole life
   * of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout parameters
    // while inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(2131493079, parent, false);
    // The explicit add needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, not only one from inflate; the root must be a
   * LinearLayout, and all twenty ids must resolve somewhere beneath it.
   */
  @NonNull
  public static DialogReissueTicketNoFinishBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // This is a labelled block: each break skips the return and falls through to the error path
    // with id still set to the lookup that failed, while a full pass returns from inside the
    // block.
    missingId: {
      id = 2131296742;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of reaching the null check.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296835;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296836;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296837;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296838;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131296839;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131296840;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131296841;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296842;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131296843;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131296844;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = 2131298382;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131298383;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131299427;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131299489;
      NoDoubleClickTextView clickableTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (clickableTextView1 == null) {
        break missingId;
      }

      id = 2131299568;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299573;
      NoDoubleClickTextView clickableTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (clickableTextView2 == null) {
        break missingId;
      }

      id = 2131299594;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299755;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check, so a root of another type throws
      // ClassCastException here even after every child was found.
      return new DialogReissueTicketNoFinishBinding((LinearLayout) rootView, frameLayout,
          imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7,
          imageView8, imageView9, imageView10, imageView11, leftLayout, rightLayout, textView1,
          clickableTextView1, textView2, clickableTextView2, textView3, textView4);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message; if
    // these resources don't know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
