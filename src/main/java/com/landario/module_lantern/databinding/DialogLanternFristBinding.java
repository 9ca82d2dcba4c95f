/*
 * Binds the dialog_lantern_frist layout without data expressions: inflate builds the view tree,
 * and bind looks up the three required children by ID. It returns them with the root LinearLayout,
 * or throws a NullPointerException that names the first missing one.
 */
package com.landario.module_lantern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_lantern.R$id;
import com.landario.module_lantern.R$layout;

/**
 * DialogLanternFristBinding
 */
public final class DialogLanternFristBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGo;

  public DialogLanternFristBinding(@NonNull LinearLayout root, @NonNull FrameLayout csjBanner,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llGo, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.csjBanner = csjBanner;
    this.llBg = llBg;
    this.llGo = llGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLanternFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanternFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand; with attachToParent true, the parent must
    // not be null.
    View root = inflater.inflate(R$layout.dialog_lantern_frist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanternFristBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, which the
    // error message below reports.
    missingId: {
      id = R$id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R$id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R$id.ll_go;
      LinearLayout llGo = rootView.findViewById(id);
      if (llGo == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, otherwise the cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogLanternFristBinding((LinearLayout) rootView, csjBanner, llBg, llGo,
          rootLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
