/*
 * Holds typed references to the views of the dialog_game_bounty_cash layout. inflate creates the
 * layout without attaching it, optionally adds it to the given parent, and then passes it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at inflate
 * time instead of later on a null field.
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

public final class DialogGameBountyCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat llBenDes;

  @NonNull
  public final LinearLayout llShang;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat llShangCash;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat llShangDes;

  @NonNull
  public final DinTextView tvBenPrize;

  @NonNull
  public final TextView tvShangDes;

  @NonNull
  public final DinTextView tvShangPrize;

  public DialogGameBountyCashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickImageView imgClose, @NonNull NoDoubleClickLinearLayoutCompat llBen,
      @NonNull LinearLayout llBenCash, @NonNull NoDoubleClickLinearLayoutCompat llBenDes,
      @NonNull LinearLayout llShang, @NonNull NoDoubleClickLinearLayoutCompat llShangCash,
      @NonNull NoDoubleClickLinearLayoutCompat llShangDes, @NonNull DinTextView tvBenPrize,
      @NonNull TextView tvShangDes, @NonNull DinTextView tvShangPrize) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.llBenDes = llBenDes;
    this.llShang = llShang;
    this.llShangCash = llShangCash;
    this.llShangDes = llShangDes;
    this.tvBenPrize = tvBenPrize;
    this.tvShangDes = tvShangDes;
    this.tvShangPrize = tvShangPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBountyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBountyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params;
    // addView below does the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_game_bounty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBountyCashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step records the id before its lookup, so after a break id names the view that was not
    // found; for example, if ll_shang is absent, the lookups before it succeed and the error names
    // ll_shang.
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

      id = R$id.ll_ben;
      NoDoubleClickLinearLayoutCompat llBen = rootView.findViewById(id);
      if (llBen == null) {
        break missingId;
      }

      id = R$id.ll_ben_cash;
      LinearLayout llBenCash = rootView.findViewById(id);
      if (llBenCash == null) {
        break missingId;
      }

      id = R$id.ll_ben_des;
      NoDoubleClickLinearLayoutCompat llBenDes = rootView.findViewById(id);
      if (llBenDes == null) {
        break missingId;
      }

      id = R$id.ll_shang;
      LinearLayout llShang = rootView.findViewById(id);
      if (llShang == null) {
        break missingId;
      }

      id = R$id.ll_shang_cash;
      NoDoubleClickLinearLayoutCompat llShangCash = rootView.findViewById(id);
      if (llShangCash == null) {
        break missingId;
      }

      id = R$id.ll_shang_des;
      NoDoubleClickLinearLayoutCompat llShangDes = rootView.findViewById(id);
      if (llShangDes == null) {
        break missingId;
      }

      id = R$id.tv_ben_prize;
      DinTextView tvBenPrize = rootView.findViewById(id);
      if (tvBenPrize == null) {
        break missingId;
      }

      id = R$id.tv_shang_des;
      TextView tvShangDes = rootView.findViewById(id);
      if (tvShangDes == null) {
        break missingId;
      }

      id = R$id.tv_shang_prize;
      DinTextView tvShangPrize = rootView.findViewById(id);
      if (tvShangPrize == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogGameBountyCashBinding((LinearLayout) rootView, csjBanner, imgClose, llBen,
          llBenCash, llBenDes, llShang, llShangCash, llShangDes, tvBenPrize, tvShangDes,
          tvShangPrize);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
