/*
 * Wraps the dialog_tequan layout in typed public fields: a LinearLayout root holding a
 * VerticalBannerView, a NoDoubleClickImageView, an ImageView, a LinearLayout, a RelativeLayout and
 * a plain View. inflate produces the root and forwards it to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one it cannot find; otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_conmon.R;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogTequanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalBannerView bannerTequan;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final ImageView imgGuang;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Typed RelativeLayout despite its ll prefix; a LinearLayout under ll_bg in the layout would
   * fail the cast in bind.
   */
  @NonNull
  public final RelativeLayout llBg;

  /**
   * Declared as View, so the lookup accepts any widget with the view_go id.
   */
  @NonNull
  public final View viewGo;

  private DialogTequanBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalBannerView bannerTequan, @NonNull NoDoubleClickImageView imgClose,
      @NonNull ImageView imgGuang, @NonNull LinearLayout llBanner, @NonNull RelativeLayout llBg,
      @NonNull View viewGo) {
    this.rootView = rootView;
    this.bannerTequan = bannerTequan;
    this.imgClose = imgClose;
    this.imgGuang = imgGuang;
    this.llBanner = llBanner;
    this.llBg = llBg;
    this.viewGo = viewGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off in the inflater and adding by hand gives the same result as attaching,
    // but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_tequan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTequanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run from banner_tequan to view_go; the first null ends the block with id naming that
    // view, and nothing after it is checked.
    missingId: {
      id = R.id.banner_tequan;
      VerticalBannerView bannerTequan = rootView.findViewById(id);
      if (bannerTequan == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_guang;
      ImageView imgGuang = rootView.findViewById(id);
      if (imgGuang == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      RelativeLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.view_go;
      View viewGo = rootView.findViewById(id);
      if (viewGo == null) {
        break missingId;
      }

      return new DialogTequanBinding((LinearLayout) rootView, bannerTequan, imgClose, imgGuang,
          llBanner, llBg, viewGo);
    }
    // A missing img_guang, for example, gives a message ending in id/img_guang, the full name
    // getResourceName builds from the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
