/*
 * Plain view binding for the item_tequan_banner layout, with no bindable variables or rebinding.
 * inflate always inflates without attaching, then adds the root to the parent itself when asked
 * to. bind looks up three child views by id and wraps them with the root, which is also exposed as
 * vRoot. If a child is missing, bind throws a NullPointerException that names the missing
 * resource.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_conmon.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTequanBannerBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivFace;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final NoDoubleClickLinearLayout vRoot;

  private ItemTequanBannerBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull RoundedImageView ivFace, @NonNull TextView tvPrize, @NonNull TextView tvText,
      @NonNull NoDoubleClickLinearLayout vRoot) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvPrize = tvPrize;
    this.tvText = tvText;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTequanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTequanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps layout params from the parent without attaching, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tequan_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTequanBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block, so the error message
    // names the first view that was not found.
    missingId: {
      id = R.id.iv_face;
      RoundedImageView ivFace = (RoundedImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // vRoot is the same object as the root view, so getRoot() and vRoot always refer to one
      // layout.
      NoDoubleClickLinearLayout vRoot = (NoDoubleClickLinearLayout) rootView;

      return new ItemTequanBannerBinding((NoDoubleClickLinearLayout) rootView, ivFace, tvPrize,
          tvText, vRoot);
    }
    // Reached only after a break, with id still holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
