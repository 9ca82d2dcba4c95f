/*
 * Wraps the dialog_lantern_page layout and holds its required views as fields. inflate builds the
 * layout and hands the root to bind, which finds each view by id in a fixed order. If every view
 * is found, bind builds the binding. The first id that is missing causes a NullPointerException
 * naming that id.
 */
package com.landario.module_lantern.databinding;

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

import com.landario.module_lantern.R$id;
import com.landario.module_lantern.R$layout;

public final class DialogLanternPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgCur;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvGo is a parameter only because bind requires the view to exist. Removing it here means
   * changing the call in bind as well.
   */
  public DialogLanternPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgAnim, @NonNull ImageView imgCur,
      @NonNull LinearLayout llGo, @NonNull TextView tvDes, @NonNull TextView tvGo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgAnim = imgAnim;
    this.imgCur = imgCur;
    this.llGo = llGo;
    this.tvDes = tvDes;
    // tvGo is required by the layout but not kept as a field
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanternPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, so its
    // layout params come out unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanternPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent. The parent only supplies layout params, and adding the view is done separately
    // below.
    View root = inflater.inflate(R$layout.dialog_lantern_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanternPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the failure path knows which view
    // was absent.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block always means failure.
    missingId: {
      id = R$id.csj_banner;
      FrameLayout csjBanner = (FrameLayout) rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R$id.img_anim;
      ImageView imgAnim = (ImageView) rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R$id.img_cur;
      ImageView imgCur = (ImageView) rootView.findViewById(id);
      if (imgCur == null) {
        break missingId;
      }

      id = R$id.ll_go;
      LinearLayout llGo = (LinearLayout) rootView.findViewById(id);
      if (llGo == null) {
        break missingId;
      }

      id = R$id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // tv_go is checked like the others even though the binding keeps no field for it.
      id = R$id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R$id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogLanternPageBinding((LinearLayout) rootView, csjBanner, imgAnim, imgCur,
          llGo, tvDes, tvGo, tvStatus);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.landario.module_lantern:id/tv_go".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
