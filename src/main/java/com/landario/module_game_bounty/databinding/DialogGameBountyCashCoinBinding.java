/*
 * Holds typed references to the banner container, close button and go control of the
 * dialog_game_bounty_cash_coin layout, built by bind after inflate optionally attaches the root to
 * a parent. bind checks the three ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.landario.module_game_bounty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_game_bounty.R$id;
import com.landario.module_game_bounty.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogGameBountyCashCoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat llGo;

  public DialogGameBountyCashCoinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull NoDoubleClickImageView imgClose,
      @NonNull NoDoubleClickLinearLayoutCompat llGo) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.llGo = llGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBountyCashCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBountyCashCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_game_bounty_cash_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBountyCashCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the missing view; with img_close
    // absent, csj_banner is found and the message names img_close.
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

      id = R$id.ll_go;
      NoDoubleClickLinearLayoutCompat llGo = rootView.findViewById(id);
      if (llGo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogGameBountyCashCoinBinding((LinearLayout) rootView, csjBanner, imgClose, llGo);
    }
    // getResourceName gives the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
