/*
 * Binds the dialog_new_issue layout, exposing its banner container, close button, go control and
 * three text views. inflate creates the root without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind resolves six ids in order and constructs the binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogNewIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final DinTextView tvAdd;

  /**
   * Typed as NoDoubleClickLinearLayoutCompat rather than a TextView, so only layout methods are
   * available on it.
   */
  @NonNull
  public final NoDoubleClickLinearLayoutCompat tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  public DialogNewIssueBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickImageView imgClose, @NonNull DinTextView tvAdd,
      @NonNull NoDoubleClickLinearLayoutCompat tvGo, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.tvAdd = tvAdd;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.dialog_new_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before each lookup; if tv_num were absent, csj_banner, img_close, tv_add and
    // tv_go would be found and the message would name tv_num.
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

      id = R$id.tv_add;
      DinTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      id = R$id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogNewIssueBinding((LinearLayout) rootView, csjBanner, imgClose, tvAdd, tvGo,
          tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
