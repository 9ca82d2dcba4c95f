/*
 * Binds a layout whose root is a LinearLayout to nine required children: two images, two panels,
 * two no-double-click buttons and three text views. inflate builds the tree and passes it to bind.
 * bind resolves each id in a fixed order and throws NullPointerException naming the first absent
 * one. The layout and every id come from the R class imported from a package other than this
 * file's, so they must be defined in that module's resources.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogLanternOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout panelTop;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final NoDoubleClickLinearLayout buttonConfirm;

  @NonNull
  public final NoDoubleClickLinearLayout buttonCancel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoDoubleClickTextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the views as given, and because every field is final a binding never points at a
   * different view after construction.
   */
  public DialogLanternOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imageIcon, @NonNull LinearLayout panelTop,
      @NonNull LinearLayout panelBottom, @NonNull NoDoubleClickLinearLayout buttonConfirm,
      @NonNull NoDoubleClickLinearLayout buttonCancel, @NonNull TextView titleText,
      @NonNull NoDoubleClickTextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.panelTop = panelTop;
    this.panelBottom = panelBottom;
    this.buttonConfirm = buttonConfirm;
    this.buttonCancel = buttonCancel;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanternOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanternOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_lantern_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanternOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id names the view that was missing.
    // When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.panel_top;
      LinearLayout panelTop = ViewBindings.findChildViewById(rootView, id);
      if (panelTop == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      // buttonConfirm is looked up under layout_body, not under a button id.
      id = R.id.layout_body;
      NoDoubleClickLinearLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      NoDoubleClickLinearLayout buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // titleText comes from text_title, and further down timeText comes from tv_time.
      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      NoDoubleClickTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here
      // even after all children were found.
      return new DialogLanternOpenBinding((LinearLayout) rootView, imageClose, imageIcon, panelTop,
          panelBottom, buttonConfirm, buttonCancel, titleText, contentText, timeText);
    }
    // The message is built from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
