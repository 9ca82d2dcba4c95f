/*
 * Binds the views of a task row whose root is a LinearLayout. It looks up eleven child views by
 * id, in order, and fails fast on the first one that is absent. Only bind is offered, so the
 * caller supplies a view that is already inflated. getRoot and footerLayout both return that same
 * root. Several fields take ids that differ from their names; for example, titleText comes from
 * task_title_text.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.DinTextView;

public final class ItemTaskCplBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * The layout must declare this exact RoundedImageView class at the avatar id, or assigning the
   * lookup result fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Like avatar, the amount_text view must be a DinTextView in the layout for the typed assignment
   * in bind to succeed.
   */
  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView tipText;

  /**
   * Not looked up by id; bind passes the root view here, so this field and rootView refer to one
   * object.
   */
  @NonNull
  public final LinearLayout footerLayout;

  public ItemTaskCplBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull TextView rewardText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull DinTextView amountText, @NonNull TextView tipText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.rewardText = rewardText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplBinding bind(@NonNull View rootView) {
    // id follows the current lookup, so the exception after the block names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The title, status and time fields come from ids prefixed with task_, unlike the other
      // lookups in this method.
      id = R.id.task_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.task_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.task_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      DinTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The footer layout is the root view itself
      return new ItemTaskCplBinding((LinearLayout) rootView, nameText, priceText, avatar,
          infoLayout, titleText, descText, rewardText, statusText, timeText, amountText, tipText,
          (LinearLayout) rootView);
    }
    // Runs only when a lookup broke out of the block. For example, a layout lacking tip_text gives
    // a NullPointerException whose message names tip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
