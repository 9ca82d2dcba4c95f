/*
 * Holds direct references to an item's image view and description text without data binding.
 * inflate creates the item_roll_nsw layout, and bind finds both children by id, throwing as soon
 * as either one is missing.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.module_new_super_withdraw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRollNswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivUser;

  @NonNull
  public final TextView tvDes;

  public ItemRollNswBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView rivUser,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.rivUser = rivUser;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollNswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters;
    // attachToParent decides whether it is then added by hand, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_roll_nsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollNswBinding bind(@NonNull View rootView) {
    int id;
    // When the block is left by break, id still holds the lookup that failed, so the exception
    // below can name the missing view.
    missingId: {
      id = R.id.riv_user;
      RoundedImageView rivUser = rootView.findViewById(id);
      if (rivUser == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new ItemRollNswBinding((LinearLayout) rootView, rivUser, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
