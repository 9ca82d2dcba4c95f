/*
 * View binding for a reward dialog layout with a LinearLayout root, holding a logo image, a title
 * text button, a close text button and a detail text view. inflate builds the tree from a fixed
 * layout resource and calls bind. bind resolves the four children by id in order and throws an
 * error naming the first one it cannot find.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogRegisterRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NoDoubleClickTextView tvTitle;

  @NonNull
  public final NoDoubleClickTextView btnClose;

  @NonNull
  public final TextView btnDetail;

  /**
   * Parameters follow the field order here, so bind passes the views in the order it looks them
   * up.
   */
  public DialogRegisterRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull NoDoubleClickTextView tvTitle, @NonNull NoDoubleClickTextView btnClose,
      @NonNull TextView btnDetail) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(2131493078, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. The first null breaks out of the labelled block with id
      // still set to the id that was searched for.
      id = 2131296900;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = 2131299563;
      NoDoubleClickTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131299577;
      NoDoubleClickTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131299755;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // Reached only after all four views are found. The cast requires the root to be a
      // LinearLayout.
      return new DialogRegisterRewardBinding((LinearLayout) rootView, ivLogo, tvTitle,
          btnClose, btnDetail);
    }
    // Converts the missing id to its resource name, which is included in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
