/*
 * Wraps the item_lantern_poll row layout and holds references to its user image and its two text
 * views. inflate always inflates without attaching, adds the root to the parent only when asked,
 * then calls bind. bind looks up img_user, tv_des and tv_name in that order. The first one missing
 * ends the lookup with a NullPointerException that names it.
 */
package com.landario.module_lantern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_lantern.R$id;
import com.landario.module_lantern.R$layout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLanternPollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  public ItemLanternPollBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgUser, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanternPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. This lets bind
    // receive the row itself.
    View root = inflater.inflate(R$layout.item_lantern_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanternPollBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a lookup failed; id then still holds the id that
    // failed.
    missingId: {
      id = R$id.img_user;
      // The cast needs img_user to be a RoundedImageView in the layout, otherwise it throws
      // ClassCastException.
      RoundedImageView imgUser = (RoundedImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R$id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root itself must be a LinearLayout.
      return new ItemLanternPollBinding((LinearLayout) rootView, imgUser, tvDes, tvName);
    }
    // The resource name is looked up only after a failure, so a successful bind costs just the
    // three findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
