/*
 * Binds the dialog_participate_success layout: a banner container, a close button, a go control,
 * and text views for number, rule and time. inflate creates the root without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind checks six ids in order and throws
 * a NullPointerException naming the first one not found instead of returning a partial binding.
 */
package com.landario.module_game_bounty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_game_bounty.R$id;
import com.landario.module_game_bounty.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogParticipateSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  /**
   * Typed as NoDoubleClickLinearLayoutCompat, not TextView, despite its prefix.
   */
  @NonNull
  public final NoDoubleClickLinearLayoutCompat tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  public DialogParticipateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull NoDoubleClickImageView imgClose,
      @NonNull NoDoubleClickLinearLayoutCompat tvGo, @NonNull TextView tvNum,
      @NonNull TextView tvRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParticipateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParticipateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below handles that and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_participate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParticipateSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with tv_rule absent, the four earlier lookups succeed, id is left at tv_rule, and
    // the break skips the constructor.
    missingId: {
      id = R$id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R$id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.tv_go;
      NoDoubleClickLinearLayoutCompat tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R$id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R$id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogParticipateSuccessBinding((LinearLayout) rootView, csjBanner, imgClose, tvGo,
          tvNum, tvRule, tvTime);
    }
    // getResourceName turns the int id into package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
